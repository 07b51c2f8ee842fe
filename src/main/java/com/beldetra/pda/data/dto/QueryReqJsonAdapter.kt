/*
 * Converts QueryReq to and from JSON with Moshi, going by field name and field type. Reading fills
 * one local per field and keeps a bit mask of which names appeared. It then builds the object
 * either through the normal constructor or through Kotlin's default-argument constructor, found by
 * reflection and cached. Writing always emits all nineteen names in the same order as the options
 * table. The options table, the read branches and the write order must stay aligned index by
 * index.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the given Moshi instance and shared by every field of
 * the same type.
 */
class QueryReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryReq>() {
    /**
     * selectName returns the position in this list, so index 0 is "v" and index 18 is "Remark";
     * reordering or inserting names shifts every branch and mask bit in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "v",
            "v1",
            "v2",
            "v3",
            "v4",
            "code",
            "w_id",
            "sku_id",
            "bin",
            "pack_id",
            "po_id",
            "to_bin",
            "items",
            "cart",
            "lc_ids",
            "owner_id",
            "pickItems",
            "actionName",
            "Remark",
        )

    /**
     * Moshi's Any adapter yields maps, lists, strings, booleans or doubles, so a JSON number in v
     * through v4 comes back as Double. The trailing argument is only the property name passed to
     * Moshi with the lookup.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "v")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    /**
     * The boxed java.lang.Long type is requested so that a JSON null can map to a null Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "w_id")

    /**
     * One list adapter serves both items and pickItems, and a second serves lc_ids; each element
     * goes through whatever adapter Moshi has for SkuItem or String.
     */
    private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
        moshi.adapter<List<SkuItem>?>(
            Types.newParameterizedType(List::class.java, SkuItem::class.java),
            emptySet(),
            "items",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "lc_ids",
        )

    /**
     * Filled on the first read that lacks a field. Volatile lets other threads see the stored
     * constructor; if two threads race, both look up the same constructor and either result may be
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<QueryReq>? = null

    /**
     * Capacity 30 is only a size hint for the builder.
     */
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("QueryReq").append(')')
        }

    /**
     * Reads one JSON object; a name that appears twice keeps its last value, and an explicit JSON
     * null still counts as present for the mask.
     */
    override fun fromJson(reader: JsonReader): QueryReq {
        var v: Any? = null
        var v1: Any? = null
        var v2: Any? = null
        var v3: Any? = null
        var v4: Any? = null
        var code: String? = null
        var wId: Long? = null
        var skuId: String? = null
        var bin: String? = null
        var packId: String? = null
        var poId: Long? = null
        var toBin: String? = null
        var items: List<SkuItem>? = null
        var cart: String? = null
        var lcIds: List<String>? = null
        var ownerId: Long? = null
        var pickItems: List<SkuItem>? = null
        var actionName: String? = null
        var remark: String? = null

        // Each cleared bit marks a field that was present in the JSON
        var mask = -1
        // Throws if the next token is not an object start, so a top-level null or array fails
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names return -1; their value is skipped whole, nested objects
                    // included, and the mask is left unchanged.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                // Each branch parses through the adapter for that field's type and clears bit n
                // for options index n.
                0 -> {
                    v = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    v1 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    v2 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    v3 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    v4 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    wId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    skuId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    bin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    packId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    poId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    toBin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    items = nullableListOfSkuItemAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    cart = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    lcIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    ownerId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    pickItems = nullableListOfSkuItemAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }

                17 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfff80000 is -1 with the low 19 bits cleared, meaning every field was seen. Example:
        // JSON holding only "code" and "bin" clears 0x20 and 0x100, giving 0xfffffedf, so the else
        // branch runs.
        if (mask == 0xfff80000.toInt()) {
            return QueryReq(
                v = v,
                v1 = v1,
                v2 = v2,
                v3 = v3,
                v4 = v4,
                code = code,
                w_id = wId,
                sku_id = skuId,
                bin = bin,
                pack_id = packId,
                po_id = poId,
                to_bin = toBin,
                items = items,
                cart = cart,
                lc_ids = lcIds,
                owner_id = ownerId,
                pickItems = pickItems,
                actionName = actionName,
                Remark = remark,
            )
        } else {
            // The synthetic constructor takes the nineteen fields, an Int whose set bits mark
            // parameters that should take their declared defaults, and a marker parameter that
            // disambiguates it. Its parameter types must match QueryReq's declaration exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: (
                    QueryReq::class.java.getDeclaredConstructor(
                        Any::class.java,
                        Any::class.java,
                        Any::class.java,
                        Any::class.java,
                        Any::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        Long::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // The cache is written only after a successful lookup, so a failed lookup
                        // is retried on the next call.
                        this.constructorRef = it
                    }
                    )
            // Absent fields still have their bits set in mask, so the constructor applies the
            // declared defaults for them; present fields, even those holding null, take the parsed
            // value. The marker argument is passed as null.
            return localConstructor.newInstance(
                v,
                v1,
                v2,
                v3,
                v4,
                code,
                wId,
                skuId,
                bin,
                packId,
                poId,
                toBin,
                items,
                cart,
                lcIds,
                ownerId,
                pickItems,
                actionName,
                remark,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property unconditionally; whether a null property appears as "name": null or is
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: QueryReq?,
    ) {
        // A null QueryReq is rejected rather than written as JSON null; callers wanting that must
        // use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Property names here are written literally and must match the options table so that a
        // written object reads back into the same fields.
        writer.beginObject()
        writer.name("v")
        nullableAnyAdapter.toJson(writer, value_.v)
        writer.name("v1")
        nullableAnyAdapter.toJson(writer, value_.v1)
        writer.name("v2")
        nullableAnyAdapter.toJson(writer, value_.v2)
        writer.name("v3")
        nullableAnyAdapter.toJson(writer, value_.v3)
        writer.name("v4")
        nullableAnyAdapter.toJson(writer, value_.v4)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("w_id")
        nullableLongAdapter.toJson(writer, value_.w_id)
        writer.name("sku_id")
        nullableStringAdapter.toJson(writer, value_.sku_id)
        writer.name("bin")
        nullableStringAdapter.toJson(writer, value_.bin)
        writer.name("pack_id")
        nullableStringAdapter.toJson(writer, value_.pack_id)
        writer.name("po_id")
        nullableLongAdapter.toJson(writer, value_.po_id)
        writer.name("to_bin")
        nullableStringAdapter.toJson(writer, value_.to_bin)
        writer.name("items")
        // The list adapter writes each element in order; a null list is treated like any other
        // null value under the writer's null policy.
        nullableListOfSkuItemAdapter.toJson(writer, value_.items)
        writer.name("cart")
        nullableStringAdapter.toJson(writer, value_.cart)
        writer.name("lc_ids")
        nullableListOfStringAdapter.toJson(writer, value_.lc_ids)
        writer.name("owner_id")
        nullableLongAdapter.toJson(writer, value_.owner_id)
        writer.name("pickItems")
        nullableListOfSkuItemAdapter.toJson(writer, value_.pickItems)
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value_.actionName)
        // The JSON name keeps the capital R of the Kotlin property, unlike the other snake_case or
        // camelCase keys.
        writer.name("Remark")
        nullableStringAdapter.toJson(writer, value_.Remark)
        writer.endObject()
    }
}
