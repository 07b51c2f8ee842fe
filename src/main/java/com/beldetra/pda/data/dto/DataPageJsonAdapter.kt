/*
 * Converts DataPage to and from JSON using Moshi adapters for Int, Boolean and a nullable
 * List<Int>. fromJson tracks which of the seven keys were read in a bit mask and rejects null for
 * the non-null Int and Boolean properties. It builds through the primary constructor when all keys
 * appeared, and otherwise through a cached synthetic constructor that applies DataPage's defaults.
 * toJson writes all seven properties in option order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.utils.GeneralUtils

class DataPageJsonAdapter(moshi: Moshi) : JsonAdapter<DataPage>() {

    /**
     * Default-applying constructor, looked up lazily and then reused by every later fromJson call
     * that misses a key.
     */
    @Volatile
    private var constructorRef: Constructor<DataPage>? = null

    /**
     * A name's index in this list is both its selectName result and its mask bit number, so
     * pageSize is bit 0x1 and dataCount is bit 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pageSize", "pageSizes", "isFirst", "isLast", "pageCount", "pageIndex", "dataCount"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "pageSize"
    )
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "pageSizes"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isFirst"
    )

    override fun toString(): String = GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(DataPage)", 30)

    override fun fromJson(reader: JsonReader): DataPage {
        // These starting values never reach the object for absent keys: a missing key keeps its
        // mask bit set and the constructor substitutes its own default, so pageSize becomes 20
        // rather than 0.
        var pageSize: Int = 0
        var pageSizes: List<Int>? = null
        var isFirst: Boolean = false
        var isLast: Boolean = false
        var pageCount: Int = 0
        var pageIndex: Int = 0
        var dataCount: Int = 0
        // Each cleared bit marks a property read from the JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a primitive property throws a JsonDataException naming the
                    // property and reader path, instead of falling back to the default.
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pageSizes = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isFirst = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirst", "isFirst", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isLast = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLast", "isLast", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount", "pageCount", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pageIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    dataCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataCount", "dataCount", reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is ~0x7F, meaning all seven low bits were cleared. For example, {"pageIndex":2}
        // gives -1 and ~0x20 = -33, so it takes the reflective path and gets pageSize 20 plus the
        // other defaults.
        if (mask0 == -128) {
            return DataPage(
                pageSize = pageSize,
                pageSizes = pageSizes,
                isFirst = isFirst,
                isLast = isLast,
                pageCount = pageCount,
                pageIndex = pageIndex,
                dataCount = dataCount,
            )
        }
        // Parameters are the seven property types in declaration order, then the primitive int
        // mask and the marker class. Their count and order must match DataPage's synthetic
        // constructor.
        val localConstructor: Constructor<DataPage> = this.constructorRef
            ?: DataPage::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            pageSize, pageSizes, isFirst, isLast, pageCount, pageIndex, dataCount, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven names. Only pageSizes can be null; the Int and Boolean properties are
        // always written as values.
        writer.beginObject()
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageSizes")
        nullableListOfIntAdapter.toJson(writer, value_.pageSizes)
        writer.name("isFirst")
        booleanAdapter.toJson(writer, value_.isFirst)
        writer.name("isLast")
        booleanAdapter.toJson(writer, value_.isLast)
        writer.name("pageCount")
        intAdapter.toJson(writer, value_.pageCount)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value_.pageIndex)
        writer.name("dataCount")
        intAdapter.toJson(writer, value_.dataCount)
        writer.endObject()
    }
}
