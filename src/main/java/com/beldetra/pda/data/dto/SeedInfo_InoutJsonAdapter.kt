/*
 * Converts between JSON objects and SeedInfo.Inout using Moshi, with one adapter per property type
 * shared by every property of that type. fromJson walks the object's keys, matches each against
 * options by position, decodes it with the matching adapter and clears that property's bit in a
 * presence mask. When every key was seen, the primary constructor is called directly. Otherwise a
 * defaults constructor, found by reflection, receives the mask so that absent properties take
 * their declared defaults. toJson writes each property back under the same key names, in the same
 * order as options.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeedInfo_InoutJsonAdapter(moshi: Moshi) : JsonAdapter<SeedInfo.Inout>() {

    /**
     * selectName returns a key's position in this list, so position n must match branch n in
     * fromJson and bit n of the mask. Inserting or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "buyer_message",
        "erp_remark",
        "io_id",                // Long
        "is_print_express",
        "items",
        "l_id",
        "lc_id",
        "lc_name",
        "o_id",
        "owner_id",
        "qty",
        "seeded_qty",
        "seller_remark",
        "shop_id",
        "status",


        "tags",
        "w_id",
        "wave_idx",
        "wh_id",
    )

    /**
     * Shared by every String property of the class, not only the one named in the call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "buyer_message")

    /**
     * The boxed java.lang.Long type lets a JSON null decode to null instead of failing, and the
     * Boolean, Double and Int adapters below work the same way. This adapter serves io_id, o_id,
     * owner_id and w_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "io_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_print_express")

    /**
     * MutableList::class.java is java.util.List, so this decodes a JSON array into List<SkuItem>,
     * each element going through whatever adapter Moshi holds for SkuItem.
     */
    private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SkuItem::class.java
            ),
            emptySet(),
            "items"
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "qty")

    /**
     * Serves shop_id and wave_idx. Moshi's Int adapter rejects a number with a fraction or outside
     * Int range rather than truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "shop_id")

    // Constructor cached for defaults
    @Volatile
    private var constructorRef: Constructor<SeedInfo.Inout>? = null

    /**
     * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 of class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SeedInfo.Inout").append(')')
    }

    /**
     * Reads one JSON object. Keys may come in any order, unknown keys are skipped, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SeedInfo.Inout {
        var buyer_message: String? = null
        var erp_remark: String? = null
        var io_id: Long? = null
        var is_print_express: Boolean? = null
        var items: List<SkuItem>? = null
        var l_id: String? = null
        var lc_id: String? = null
        var lc_name: String? = null
        var o_id: Long? = null
        var owner_id: Long? = null
        var qty: Double? = null
        var seeded_qty: Double? = null
        var seller_remark: String? = null
        var shop_id: Int? = null
        var status: String? = null



        var tags: String? = null
        var w_id: Long? = null
        var wave_idx: Int? = null
        var wh_id: String? = null

        // Starts with all 32 bits set, and each key read clears bit n for its options index n, so
        // a set bit marks a property absent from the JSON. A key sent as JSON null still clears
        // its bit, so that property stays null instead of taking a default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are consumed so the reader
                    // is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // 0xFFFFFFFE has only bit 0 clear. Each later branch uses a mask with only its own
                // bit clear; for example, branch 2 uses 0xFFFFFFFB for bit 2.
                0  -> { buyer_message = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1  -> { erp_remark = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2  -> { io_id = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3  -> { is_print_express = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4  -> { items = nullableListOfSkuItemAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5  -> { l_id = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6  -> { lc_id = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7  -> { lc_name = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8  -> { o_id = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9  -> { owner_id = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { qty = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { seeded_qty = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                12 -> { seller_remark = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFEFFF.toInt() }
                13 -> { shop_id = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFDFFF.toInt() }
                14 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFBFFF.toInt() }

                15 -> { tags = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFF7FFF.toInt() }
                16 -> { w_id = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFEFFFF.toInt() }
                17 -> { wave_idx = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFDFFFF.toInt() }
                18 -> { wh_id = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFBFFFF.toInt() }
                else -> { }
            }
        }
        reader.endObject()

        // Швидкий шлях — всі поля присутні
        if (mask == -524288) {
            // -524288 is -1 shifted left by 19, so it has bits 0 to 18 clear: every one of the 19
            // keys appeared, and the primary constructor runs without reflection. Bits 19 and up
            // are never cleared.
            return SeedInfo.Inout(
                buyer_message = buyer_message,
                erp_remark = erp_remark,
                io_id = io_id,
                is_print_express = is_print_express,
                items = items,
                l_id = l_id,
                lc_id = lc_id,
                lc_name = lc_name,
                o_id = o_id,
                owner_id = owner_id,
                qty = qty,
                seeded_qty = seeded_qty,
                seller_remark = seller_remark,
                shop_id = shop_id,
                status = status,

                tags = tags,
                w_id = w_id,
                wave_idx = wave_idx,
                wh_id = wh_id
            )
        }

        // Повільний шлях — через конструктор із масками
        val ctor = constructorRef ?: SeedInfo.Inout::class.java.getDeclaredConstructor(
            String::class.java,  String::class.java,  Long::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
            String::class.java,  String::class.java,  String::class.java,         Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java,
            String::class.java,  Long::class.javaObjectType, Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType, Double::class.javaObjectType,
            Int::class.java, // mask1
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Worked example: JSON holding only io_id and qty clears bits 2 and 10, giving 0xFFFFFBFB.
        // That is not -524288, so this path runs, and the other 17 properties, whose bits are
        // still set, get the class's declared defaults. The constructor is cached in
        // constructorRef after its first lookup; threads that race on the first call may each look
        // it up once.
        return ctor.newInstance(
            buyer_message, erp_remark, io_id, is_print_express, items,
            l_id, lc_id, lc_name, o_id, owner_id, qty, seeded_qty, seller_remark, shop_id, status,
            tags, w_id, wave_idx, wh_id,
            null, null,
            mask,
            null
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap this adapter with nullSafe() to
     * accept null.
     */
    override fun toJson(writer: JsonWriter, value: SeedInfo.Inout?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every property is passed to its adapter even when null. Whether a null one appears as a
        // key depends on the writer's serializeNulls setting.
        writer.name("buyer_message"); nullableStringAdapter.toJson(writer, value.buyer_message)
        writer.name("erp_remark"); nullableStringAdapter.toJson(writer, value.erp_remark)
        writer.name("io_id"); nullableLongAdapter.toJson(writer, value.io_id)
        writer.name("is_print_express"); nullableBooleanAdapter.toJson(writer, value.is_print_express)
        writer.name("items"); nullableListOfSkuItemAdapter.toJson(writer, value.items)
        writer.name("l_id"); nullableStringAdapter.toJson(writer, value.l_id)
        writer.name("lc_id"); nullableStringAdapter.toJson(writer, value.lc_id)
        writer.name("lc_name"); nullableStringAdapter.toJson(writer, value.lc_name)
        writer.name("o_id"); nullableLongAdapter.toJson(writer, value.o_id)
        writer.name("owner_id"); nullableLongAdapter.toJson(writer, value.owner_id)
        writer.name("qty"); nullableDoubleAdapter.toJson(writer, value.qty)
        writer.name("seeded_qty"); nullableDoubleAdapter.toJson(writer, value.seeded_qty)
        writer.name("seller_remark"); nullableStringAdapter.toJson(writer, value.seller_remark)
        writer.name("shop_id"); nullableIntAdapter.toJson(writer, value.shop_id)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)


        writer.name("tags"); nullableStringAdapter.toJson(writer, value.tags)
        writer.name("w_id"); nullableLongAdapter.toJson(writer, value.w_id)
        writer.name("wave_idx"); nullableIntAdapter.toJson(writer, value.wave_idx)
        writer.name("wh_id"); nullableStringAdapter.toJson(writer, value.wh_id)
        writer.endObject()
    }
}
