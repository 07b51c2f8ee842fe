/*
 * Maps TeldaRioViewState to and from a six-key JSON object by delegating each field to a Moshi
 * adapter built once in the constructor. fromJson walks the keys, throws on explicit nulls for the
 * three lists and the boolean, and notes each key it sees in a bit mask. When all six keys were
 * seen it calls the full constructor; otherwise it uses the cached synthetic constructor so that
 * absent fields get defaults. toJson writes the six names in the same order as the options table.
 */
package com.beldetra.pda.ui.page.express_register

import com.beldetra.pda.data.dto.ExpressGroup
import com.beldetra.pda.data.dto.TeldaRio
import com.beldetra.pda.data.dto.ExpressScanItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes TeldaRioViewState. Absent fields fall back to the class's Kotlin
 * defaults through its synthetic constructor.
 */
class TeldaRioViewStateJsonAdapter(moshi: Moshi) : JsonAdapter<TeldaRioViewState>() {
    @Volatile
    var constructorCache: Constructor<TeldaRioViewState>? = null

    /**
     * Each name's index is the value selectName returns, so it drives both the when branch and the
     * mask bit (index n clears bit 1 shl n).
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "expressCompanyList", "expressCompanyGroup", "expressOrderIdList", "signNumber",
        "continueSignNumber", "signNumberData"
    )

    /**
     * MutableList resolves to java.util.List at runtime, so this adapter handles any JSON array of
     * items.
     */
    val expressCompanyListAdapter: JsonAdapter<List<SimplifyExpressItem>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            SimplifyExpressItem::class.java
        ), emptySet(), "expressCompanyList"
    )

    val expressCompanyGroupAdapter: JsonAdapter<List<ExpressGroup>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ExpressGroup::class.java
        ), emptySet(), "expressCompanyGroup"
    )

    val expressOrderIdListAdapter: JsonAdapter<List<ExpressScanItem>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ExpressScanItem::class.java
        ), emptySet(), "expressOrderIdList"
    )

    /**
     * Nullable String adapter: a JSON null yields null here instead of an error, unlike the list
     * and boolean fields.
     */
    val signNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "signNumber")

    val continueSignNumberAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "continueSignNumber")

    val signNumberDataAdapter: JsonAdapter<TeldaRio?> = moshi.adapter(TeldaRio::class.java, emptySet(), "signNumberData")

    override fun fromJson(reader: JsonReader): TeldaRioViewState {
        var expressCompanyList: List<SimplifyExpressItem>? = null
        var expressCompanyGroup: List<ExpressGroup>? = null
        var expressOrderIdList: List<ExpressScanItem>? = null
        var signNumber: String? = null
        // The false start value matters only when the key is absent, and then the set mask bit
        // makes the synthetic constructor apply the class default instead.
        var continueSignNumber: Boolean = false
        var signNumberData: TeldaRio? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null list throws a data exception naming the
                    // field and reader path instead of passing null on.
                    expressCompanyList = expressCompanyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expressCompanyList",
                        "expressCompanyList", reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    expressCompanyGroup = expressCompanyGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expressCompanyGroup",
                        "expressCompanyGroup", reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    expressOrderIdList = expressOrderIdListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expressOrderIdList",
                        "expressOrderIdList", reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    // A null result is accepted, since signNumber is nullable.
                    signNumber = signNumberAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // A JSON null for the primitive boolean is rejected in the same way as the
                    // lists.
                    continueSignNumber = continueSignNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "continueSignNumber",
                        "continueSignNumber", reader
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    // A null result is accepted, since signNumberData is nullable.
                    signNumberData = signNumberDataAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so every key was seen; if only signNumberData
        // is missing the mask is -32 and the defaults path runs.
        if (mask == -64) {
            // The casts hold because this branch is reached only when all three list keys were
            // read, and their branches throw on null.
            return TeldaRioViewState(
                expressCompanyList as List<SimplifyExpressItem>,
                expressCompanyGroup as List<ExpressGroup>, expressOrderIdList as List<ExpressScanItem>, signNumber,
                continueSignNumber, signNumberData
            )
        } else {
            var localConstructor = constructorCache
            if (localConstructor == null) {
                // The parameter list matches the synthetic constructor: the six field types, then
                // an int mask and the constructor marker.
                localConstructor = TeldaRioViewState::class.java.getDeclaredConstructor(
                    MutableList::class.java, MutableList::class.java, MutableList::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, TeldaRio::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            }
            // Lists still null here belong to absent keys whose mask bits are set, so the
            // constructor replaces them with defaults.
            return localConstructor!!.newInstance(
                expressCompanyList, expressCompanyGroup, expressOrderIdList, signNumber,
                continueSignNumber, signNumberData, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeldaRioViewState?) {
        if (value_ == null) {
            // A null value is rejected; callers must wrap the adapter with nullSafe to write
            // nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expressCompanyList")
        expressCompanyListAdapter.toJson(writer, value_.expressCompanyList)
        writer.name("expressCompanyGroup")
        expressCompanyGroupAdapter.toJson(writer, value_.expressCompanyGroup)
        writer.name("expressOrderIdList")
        expressOrderIdListAdapter.toJson(writer, value_.expressOrderIdList)
        writer.name("signNumber")
        signNumberAdapter.toJson(writer, value_.signNumber)
        writer.name("continueSignNumber")
        continueSignNumberAdapter.toJson(writer, value_.continueSignNumber)
        writer.name("signNumberData")
        signNumberDataAdapter.toJson(writer, value_.signNumberData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeldaRioViewState)"
    }
}
