/*
 * Reads and writes the JSON envelope for BaseResponse<T>, whose keys end in an underscore, with
 * the payload type taken from the single type argument. fromJson walks the object, sends each
 * known key to a per-type delegate adapter and clears one bit in a mask for each key it sees. When
 * every key is present, it calls the primary constructor directly. Otherwise it looks up, caches
 * and calls the defaults constructor, so that BaseResponse's own default values fill the absent
 * properties. toJson writes all six keys in a fixed order.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.DataPage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T> (moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseResponse<T>>() {
    init {
        // types holds the type arguments of BaseResponse<T>; dataAdapter is built from types[0],
        // so exactly one is required.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * selectName returns the index into this list, so the when branches 0 to 5 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success_", "data_", "data_page_", "error_code_", "error_", "message_")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")
    private val nullableDataPageAdapter: JsonAdapter<DataPage?> = moshi.adapter(DataPage::class.java, emptySet(), "dataPage")
    /**
     * This one adapter is shared by error_code_, error_ and message_.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "errorCode")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseResponse<T>>? = null

    override fun fromJson(reader: JsonReader): BaseResponse<T>? {
        var success: Boolean = false
        reader.beginObject()
        // Each bit still set marks a property that was absent from the JSON
        var seenFlags = -1
        var data: T? = null
        var mDataPage: DataPage? = null
        var mErrorCode: String? = null
        var mError: String? = null
        var mMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for success_ throws, because success is non-nullable.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "success",
                            "success_",
                            reader
                        )
                    seenFlags = seenFlags and 1.inv()
                }

                1 -> {
                    data = dataAdapter.fromJson(reader)
                    seenFlags = seenFlags and 2.inv()
                }

                2 -> {
                    mDataPage = nullableDataPageAdapter.fromJson(reader)
                    seenFlags = seenFlags and 4.inv()
                }

                3 -> {
                    mErrorCode = nullableStringAdapter.fromJson(reader)
                    seenFlags = seenFlags and 8.inv()
                }

                4 -> {
                    mError = nullableStringAdapter.fromJson(reader)
                    seenFlags = seenFlags and 16.inv()
                }

                5 -> {
                    mMessage = nullableStringAdapter.fromJson(reader)
                    seenFlags = seenFlags and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, meaning all six keys arrived. For example, if
        // only success_ and data_ arrive, then -1 and not 3 gives -4, and the defaults path runs.
        return if (seenFlags == -64) {
            BaseResponse(
                success,
                data,
                mDataPage,
                mErrorCode,
                mError,
                mMessage
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = BaseResponse::class.java.getDeclaredConstructor(
                    Boolean::class.java,
                    Any::class.java,
                    DataPage::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<BaseResponse<T>>
                this.constructorRef = localConstructor
            }
            // Each bit still set in seenFlags makes the constructor use that property's default in
            // place of the null or false passed here.
            localConstructor.newInstance(
                success,
                data,
                mDataPage,
                mErrorCode,
                mError,
                mMessage,
                seenFlags,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
        // Nullable values must go through nullSafe(), which handles null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in the same order as options.
        writer.name("success_")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data_")
        dataAdapter.toJson(writer, value.data)
        writer.name("data_page_")
        nullableDataPageAdapter.toJson(writer, value.dataPage)
        writer.name("error_code_")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("error_")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("message_")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(BaseResponse)") }
    }
}
