/*
 * Converts CheckData to and from a JSON object with Moshi, mapping sixteen snake_case keys onto
 * nullable properties of the same names. fromJson matches each key by its index in options and
 * reads it with one of five shared type adapters built from the Moshi instance. It also records in
 * a bitmask which keys appeared. When every key appeared it calls the normal constructor;
 * otherwise it calls, through reflection, the constructor that takes that mask and fills in
 * defaults, caching it in constructorRef. toJson writes all sixteen keys in a fixed order. The
 * options list, the when branches, the mask bits and the reflective argument order must stay in
 * step.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckDataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckData>() {

    /**
     * Filled by the first fromJson call that needs defaults; volatile so other threads see the
     * cached constructor, and a race only costs a second lookup that returns an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CheckData>? = null

    override fun fromJson(reader: JsonReader): CheckData {
        reader.beginObject()

        // Each bit of mask0 stays set while the matching field is absent from the JSON
        var mask0 = -1

        // 初始化所有字段
        var buyer_message: String? = null
        var erp_remark: String? = null
        var io_id: Long? = null
        var is_print_express: Boolean? = null
        var items: List<SkuItem>? = null
        var l_id: String? = null
        var lc_id: String? = null
        var lc_name: String? = null
        var o_id: Int? = null
        var owner_id: Long? = null
        var seller_remark: String? = null
        var shop_id: Int? = null
        var status: String? = null
        var tags: String? = null
        var w_id: Long? = null
        var wh_id: String? = null

        // Keys may arrive in any order and may repeat; a repeated key overwrites the earlier value
        // and just clears the same bit again.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so branch n must read the property at
            // position n of that list.
            when (reader.selectName(options)) {
                0 -> {
                    buyer_message = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so an explicit null
                    // replaces the property's default rather than letting the default apply.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    erp_remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    io_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    is_print_express = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    items = nullableListOfSkuItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    l_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    lc_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    lc_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    o_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    owner_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    seller_remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    shop_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    w_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    wh_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // 跳过未知字段
                    reader.skipName()
                    // On -1 Moshi has not consumed the name, so the name is skipped before the
                    // value; unknown keys are ignored, not rejected.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Sixteen keys clear bits 0 to 15, leaving only the upper sixteen bits set, 0xFFFF0000,
        // which is -65536 as an Int. For example, if io_id is missing, bit 0x4 stays set, mask0 is
        // -65532, and this check fails.
        if (mask0 == -65536) {
            return CheckData(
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
                seller_remark = seller_remark,
                shop_id = shop_id,
                status = status,
                tags = tags,
                w_id = w_id,
                wh_id = wh_id
            )
        }

        // Some fields were missing: use the synthetic defaults constructor so their default values apply
        val localConstructor: Constructor<CheckData> = this.constructorRef
            ?: CheckData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Long::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter types looked up above; the mask tells the constructor
        // which parameters get their defaults, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            buyer_message, erp_remark, io_id, is_print_express, items, l_id, lc_id, lc_name, o_id,
            owner_id, seller_remark, shop_id, status, tags, w_id, wh_id, mask0, null
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; wrapping the adapter with
     * nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: CheckData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // 序列化所有字段
        writer.name("buyer_message")
        // Every property is written, including null ones; whether a null one shows up as a key
        // with a null value depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.buyer_message)

        writer.name("erp_remark")
        nullableStringAdapter.toJson(writer, value_.erp_remark)

        writer.name("io_id")
        nullableLongAdapter.toJson(writer, value_.io_id)

        writer.name("is_print_express")
        nullableBooleanAdapter.toJson(writer, value_.is_print_express)

        writer.name("items")
        nullableListOfSkuItemAdapter.toJson(writer, value_.items)

        writer.name("l_id")
        nullableStringAdapter.toJson(writer, value_.l_id)

        writer.name("lc_id")
        nullableStringAdapter.toJson(writer, value_.lc_id)

        writer.name("lc_name")
        nullableStringAdapter.toJson(writer, value_.lc_name)

        writer.name("o_id")
        nullableIntAdapter.toJson(writer, value_.o_id)

        writer.name("owner_id")
        nullableLongAdapter.toJson(writer, value_.owner_id)

        writer.name("seller_remark")
        nullableStringAdapter.toJson(writer, value_.seller_remark)

        writer.name("shop_id")
        nullableIntAdapter.toJson(writer, value_.shop_id)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("tags")
        nullableStringAdapter.toJson(writer, value_.tags)

        writer.name("w_id")
        nullableLongAdapter.toJson(writer, value_.w_id)

        writer.name("wh_id")
        nullableStringAdapter.toJson(writer, value_.wh_id)

        writer.endObject()
    }

    /**
     * A name's position in this list is the index selectName returns, so adding or reordering
     * names means renumbering the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "buyer_message",
        "erp_remark",
        "io_id",
        "is_print_express",
        "items",
        "l_id",
        "lc_id",
        "lc_name",
        "o_id",
        "owner_id",
        "seller_remark",
        "shop_id",
        "status",
        "tags",
        "w_id",
        "wh_id"
    )

    /**
     * One string adapter serves all nine String properties; the last argument is only the name
     * Moshi reports for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "buyer_message")

    /**
     * Shared by io_id, owner_id and w_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "io_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_print_express")

    /**
     * The element type is built with Types so Moshi supplies a list adapter that hands each
     * element to the SkuItem adapter.
     */
    private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SkuItem::class.java),
            emptySet(),
            "items"
        )

    /**
     * Shared by o_id and shop_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "o_id")

    /**
     * Names the adapter and its target class; 31 is only the builder's initial capacity.
     */
    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("CheckData")
            append(')')
        }
    }
}
