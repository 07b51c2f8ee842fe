/*
 * Converts SkuItem objects to and from JSON objects with Moshi. It maps 120 snake_case keys
 * one-to-one onto SkuItem properties and hands each value to a shared per-type adapter for Long,
 * Int, Double, String, Boolean, List<String> or List<SkuItem>. fromJson walks the object once and
 * matches each key against the options table by position. It stores the decoded value in a local
 * and clears that parameter's bit in one of four 32-bit masks. If every key was seen, it calls the
 * primary constructor directly. Otherwise it passes the values and masks to Kotlin's
 * default-arguments constructor, found by reflection and cached, so absent keys take their
 * declared defaults while keys present with null stay null.
 */
package com.beldetra.pda.data.dto

import android.text.SpannableString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds the state that both directions share: the key table, one delegate adapter per value type
 * resolved from the given Moshi when this adapter is built, and the reflectively found
 * constructor. The delegates never change after construction, so one instance can serve any number
 * of reads and writes. The only field written later is constructorRef.
 */
class SkuItemJsonAdapter(moshi: Moshi) : JsonAdapter<SkuItem>() {
    /**
     * The position of each name here is the number selectName returns and the case label in
     * fromJson, so the two must stay in step. Appending a key needs one new case at index 120,
     * while inserting one in the middle shifts every later case number and mask bit. Matching is
     * exact, so LogName only matches that capitalisation and orther_amount must arrive spelled as
     * it is here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoid", "asi_id", "as_id", "amount",
            "co_id", "i_id", "sku_id", "sku_tags", "sku_type", "sku_code", "virtual_qty",
            "type", "type__name", "name", "short_name", "unit", "pn", "pv", "tags", "vc",
            "price", "base_price", "sale_price", "cost_price", "weight", "length", "width",
            "height", "cube", "pic", "remark", "supplier_name", "origin_co_id", "safe_stock",
            "pack_qty", "bin_qty", "created", "modified", "enabled", "creator", "modifier",
            "data", "keyword", "ts", "status", "brand", "c_name", "owner_name", "owner_id",
            "drp_price_1", "drp_price_2", "drp_price_3", "drp_price_4", "drp_price_5",
            "barcodes", "qty", "checked_qty", "pack_id", "from_bin", "from_other_bins", "to_bin",
            "move_to", "from_pack_id", "to_pack_id", "pick_qty", "pick_to", "pick_from",
            "from_qty", "w_id", "wave_idx",
            "wi_id", "o_id", "io_id", "ioi_id", "oi_id", "so_id", "soi_id", "orther_amount"
            , "item_type", "qty_type", "seeded_qty", "seed_qty", "wh_id", "r_qty", "seed_list",
            "items", "all_count", "in_count", "input_count", "LogName"
            , "pb_date", "pb_id", "sub_wh_id__name", "sub_wh_id",
            "bin", "shop_i_id", "shop_id", "shop_package_id", "shop_sku_id", "l_id", "lc_name", "lc_id",
            "skus", "combine_sku_id",
            "supplier_id", "wh_id__name", "owner_id__name"
            , "order_lock", "pick_lock", "defective_qty", "in_qty", "inout_qty", "return_qty", "allocation_qty",
            "purchase_qty", "lock_qty", "order_able_qty", "old_qty", "item_owner_id", "log_remark")

    /**
     * One delegate per value type is shared by every property of that type. This Long adapter also
     * reads co_id, origin_co_id, creator, modifier, owner_id, the order and wave ids, sub_wh_id,
     * supplier_id and item_owner_id. Asking for the boxed class rather than the primitive lets it
     * hand back null for a JSON null. The trailing name only describes the lookup to Moshi and
     * does not limit which properties use the adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType, emptySet(), "autoid")

    /**
     * Shared by asi_id, as_id, virtual_qty, checked_qty, wave_idx, oi_id, qty_type and the three
     * count keys. Moshi's Int reading rejects a fractional number such as 2.5 with a
     * JsonDataException instead of truncating it. Those keys must therefore carry whole numbers
     * within Int range.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType, emptySet(), "asi_id")

    /**
     * Shared by every price, size and quantity key, from amount through old_qty. A JSON integer
     * such as 3 is accepted and becomes 3.0, so the server may send quantities with or without a
     * decimal part.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
            Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Shared by every text-valued key. That includes ids this class keeps as text, such as wh_id,
     * so_id, pack_id and shop_id, while sub_wh_id and supplier_id go through the Long adapter
     * instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "i_id")

    /**
     * Only enabled uses this adapter. It expects a JSON true or false, so a numeric 0 or 1 fails
     * in the reader instead of mapping to false or true.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "enabled")
    /**
     * Reads barcodes as a JSON array whose elements go through the String adapter. A JSON null
     * yields null rather than an empty list, so callers must handle both a null and an empty
     * barcodes.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "barcodes")
    /**
     * Both seed_list and items use this adapter. Each array element is another SkuItem object,
     * decoded by the adapter Moshi resolves for SkuItem, so nesting can go as deep as the JSON
     * does.
     */
    private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SkuItem::class.java),
                emptySet(), "seed_list")
    @Volatile
    private var constructorRef: Constructor<SkuItem>? = null

    /**
     * The capacity 29 is the exact length of the text: 20 characters for GeneratedJsonAdapter plus
     * 9 for (SkuItem).
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(SkuItem)") }

    /**
     * Reads one JSON object into a SkuItem in a single pass; keys may arrive in any order and in
     * any subset. A key repeated in the object overwrites the earlier value and leaves its mask
     * bit cleared. A set bit means the parameter was never seen, and a cleared bit means the key
     * was present, even with a null value. So {"autoid": null} yields a null autoid, while an
     * object lacking autoid gets the declared default.
     */
    override fun fromJson(reader: JsonReader): SkuItem {
        // All four masks start at -1, with every bit set, so every parameter begins as defaulted.
        // Bit n of localMask1 stands for constructor parameter n, localMask2 for 32 + n,
        // localMask3 for 64 + n and localMask4 for 96 + n. That is why the 123 parameters need
        // four masks.
        var localMask1 = -1
        var localMask2 = -1
        var localMask3 = -1
        var localMask4 = -1
        // Every local starts as null. That null only reaches the constructor unchanged for a
        // parameter whose bit has been cleared. Where the bit stays set, the defaults constructor
        // replaces it with the declared default.
        var autoid: Long? = null
        var asi_id: Int? = null
        var as_id: Int? = null
        var amount: Double? = null
        var co_id: Long? = null
        var i_id: String? = null
        var sku_id: String? = null
        var sku_tags: String? = null
        var sku_type: String? = null
        var sku_code: String? = null
        var virtual_qty: Int? = null
        var type: String? = null
        var type__name: String? = null
        var name: String? = null
        var short_name: String? = null
        var unit: String? = null
        var pn: String? = null
        var pv: String? = null
        var tags: String? = null
        var vc: String? = null
        var price: Double? = null
        var base_price: Double? = null
        var sale_price: Double? = null
        var cost_price: Double? = null
        var weight: Double? = null
        var length: Double? = null
        var width: Double? = null
        var height: Double? = null
        var cube: Double? = null
        var pic: String? = null
        var remark: String? = null
        var supplier_name: String? = null
        var origin_co_id: Long? = null
        var safe_stock: Double? = null
        var pack_qty: Double? = null
        var bin_qty: Double? = null
        var created: String? = null
        var modified: String? = null
        var enabled: Boolean? = null
        var creator: Long? = null
        var modifier: Long? = null
        var data: String? = null
        var keyword: String? = null
        var ts: String? = null
        var status: String? = null
        var brand: String? = null
        var c_name: String? = null
        var owner_name: String? = null
        var owner_id: Long? = null
        var drp_price_1: Double? = null
        var drp_price_2: Double? = null
        var drp_price_3: Double? = null
        var drp_price_4: Double? = null
        var drp_price_5: Double? = null
        var barcodes: List<String>? = null
        var qty: Double? = null
        var checked_qty: Int? = null
        var pack_id: String? = null
        var from_bin: String? = null
        var from_other_bins: String? = null
        var to_bin: String? = null
        var move_to: String? = null
        var from_pack_id: String? = null
        var to_pack_id: String? = null
        var pick_qty: Double? = null

        var pick_to: String? = null
        var pick_from: String? = null
        var from_qty: Double? = null
        var w_id: Long? = null
        var wave_idx: Int? = null
        var wi_id: Long? = null
        var o_id: Long? = null
        var io_id: Long? = null
        var ioi_id: Long? = null
        var oi_id: Int? = null
        var so_id: String? = null
        var soi_id: String? = null
        var orther_amount: String? = null
        var item_type: String? = null
        var qty_type: Int? = null
        var seeded_qty: Double? = null
        var seed_qty: Double? = null
        var wh_id: String? = null
        var r_qty: Double? = null
        // The two nested lists are kept in separate locals although one adapter reads both,
        // because they are different constructor parameters with their own mask bits.
        var seed_list: List<SkuItem>? = null
        var items:   List<SkuItem>? = null
        var all_count: Int? = null
        var in_count: Int? = null
        var input_count: Int? = null
        var LogName: String? = null
        var pb_date: String? = null
        var pb_id: String? = null
        var sub_wh_id__name: String? = null
        var sub_wh_id: Long? = null
        var bin: String? = null
        var shop_i_id: String? = null
        var shop_id: String? = null
        var shop_package_id: String? = null
        var shop_sku_id: String? = null
        var l_id: String? = null
        var lc_name: String? = null
        var lc_id: String? = null
        var skus: String? = null
        var combine_sku_id: String? = null
        var supplier_id: Long? = null
        var wh_id__name: String? = null
        var owner_id__name: String? = null
        var order_lock: Double? = null
        var pick_lock: Double? = null
        var defective_qty: Double? = null
        var in_qty: Double? = null
        var inout_qty: Double? = null
        var return_qty: Double? = null
        var allocation_qty: Double? = null
        var purchase_qty: Double? = null
        var lock_qty: Double? = null
        var order_able_qty: Double? = null
        var old_qty: Double? = null
        var item_owner_id: Long? = null
        var log_remark:String? = null

        // Requires the next token to be an object. A top-level array, string or JSON null makes
        // the reader throw here, before any local is assigned.
        reader.beginObject()
        // Runs once per key until the closing brace. Each branch must consume exactly one value,
        // or the next selectName would try to read a value as a name and fail.
        while (reader.hasNext()) {
            // Compares the upcoming key with the options table and returns its index from 0 to
            // 119, or -1 when the key is not in the table. On -1 the name has not been consumed
            // yet.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including nested
                    // objects or arrays, so extra fields from the server do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Index 0 maps to bit 0. 1.inv() is all ones except the lowest bit, so the AND
                    // clears only the autoid bit and leaves the other 31 untouched.
                    autoid = this.nullableLongAdapter.fromJson(reader)
                    localMask1 = localMask1 and 1.inv()
                }
                1 -> {
                    asi_id = this.nullableIntAdapter.fromJson(reader)
                    localMask1 = localMask1 and 2.inv()
                }
                2 -> {
                    // Up to index 31, the key index, the constructor parameter number and the bit
                    // in localMask1 are all the same number. as_id, key 2, clears mask 4, which is
                    // 1 shl 2.
                    as_id = this.nullableIntAdapter.fromJson(reader)
                    localMask1 = localMask1 and 4.inv()
                }
                3 -> {
                    // amount is key 3 and clears 8 (1 shl 3). The pattern continues in
                    // hexadecimal, for example key 20 clearing 0x100000, which is 1 shl 20.
                    amount = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 8.inv()
                }
                4 -> {
                    co_id = this.nullableLongAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x10.inv()
                }
                5 -> {
                    // Text keys go through the String adapter. A JSON null leaves i_id null and
                    // still clears bit 5 (0x20), so the value counts as present and no default
                    // replaces it.
                    i_id = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x20.inv()
                }
                6 -> {
                    sku_id = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x40.inv()
                }
                7 -> {
                    sku_tags = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x80.inv()
                }
                8 -> {
                    sku_type = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x100.inv()
                }
                9 -> {
                    sku_code = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x200.inv()
                }
                10 -> {
                    // virtual_qty is key 10 and bit 10 (0x400). It must be a whole number, since
                    // it goes through the Int adapter.
                    virtual_qty = this.nullableIntAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x400.inv()
                }
                11 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x800.inv()
                }
                12 -> {
                    // Double-underscore names such as type__name are matched literally against the
                    // table, with both underscores.
                    type__name = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x1000.inv()
                }
                13 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x2000.inv()
                }
                14 -> {
                    short_name = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x4000.inv()
                }
                15 -> {
                    unit = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x8000.inv()
                }
                16 -> {
                    pn = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x10000.inv()
                }
                17 -> {
                    pv = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x20000.inv()
                }
                18 -> {
                    tags = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x40000.inv()
                }
                19 -> {
                    vc = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x80000.inv()
                }
                20 -> {
                    // price is key 20 and bit 20 (0x100000). A JSON integer price such as 12
                    // arrives as 12.0.
                    price = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x100000.inv()
                }
                21 -> {
                    base_price = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x200000.inv()
                }
                22 -> {
                    sale_price = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x400000.inv()
                }
                23 -> {
                    cost_price = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x800000.inv()
                }
                24 -> {
                    weight = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x1000000.inv()
                }
                25 -> {
                    length = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x2000000.inv()
                }
                26 -> {
                    width = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x4000000.inv()
                }
                27 -> {
                    // height is key 27 and clears 0x8000000, which is 1 shl 27; cube and pic
                    // follow at bits 28 and 29.
                    height = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x8000000.inv()
                }
                28 -> {
                    cube = this.nullableDoubleAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x10000000.inv()
                }
                29 -> {
                    pic = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x20000000.inv()
                }
                30 -> {
                    remark = this.nullableStringAdapter.fromJson(reader)
                    localMask1 = localMask1 and 0x40000000.inv()
                }
                31 -> {
                    supplier_name = this.nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so instead of writing (1 shl 31).inv() the code ANDs
                    // with 0x7fffffff, which has every bit except 31 set and so clears only
                    // supplier_name's bit. When all keys 0 to 31 arrive, localMask1 ends at
                    // exactly 0.
                    localMask1 = localMask1 and 0x7fffffff
                }
                32 -> {
                    // Key 32 opens the second mask: 32 - 32 = 0, so origin_co_id clears bit 0 of
                    // localMask2. Every key up to 63 clears bit (index - 32) there.
                    origin_co_id = this.nullableLongAdapter.fromJson(reader)
                    localMask2 = localMask2 and 1.inv()
                }
                33 -> {
                    safe_stock = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 2.inv()
                }
                34 -> {
                    pack_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 4.inv()
                }
                35 -> {
                    bin_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 8.inv()
                }
                36 -> {
                    // created and modified are kept as raw strings, with no date parsing in this
                    // adapter. Any text the server sends is stored as it is.
                    created = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x10.inv()
                }
                37 -> {
                    modified = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x20.inv()
                }
                38 -> {
                    // enabled is key 38, so 38 - 32 = 6 gives bit 6 (0x40) of the second mask.
                    enabled = this.nullableBooleanAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x40.inv()
                }
                39 -> {
                    creator = this.nullableLongAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x80.inv()
                }
                40 -> {
                    modifier = this.nullableLongAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x100.inv()
                }
                41 -> {
                    data = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x200.inv()
                }
                42 -> {
                    keyword = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x400.inv()
                }
                43 -> {
                    ts = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x800.inv()
                }
                44 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x1000.inv()
                }
                45 -> {
                    brand = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x2000.inv()
                }
                46 -> {
                    c_name = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x4000.inv()
                }
                47 -> {
                    owner_name = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x8000.inv()
                }
                48 -> {
                    // owner_id is key 48, which gives bit 16 (0x10000) of the second mask.
                    owner_id = this.nullableLongAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x10000.inv()
                }

                49 -> {
                    // drp_price_1 is key 49, which gives bit 17 (0x20000). The five drp_price keys
                    // take bits 17 to 21 in a row.
                    drp_price_1 = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x20000.inv()
                }
                50 -> {
                    drp_price_2 = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x40000.inv()
                }
                51 -> {
                    drp_price_3 = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x80000.inv()
                }
                52 -> {
                    drp_price_4 = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x100000.inv()
                }
                53 -> {
                    drp_price_5 = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x200000.inv()
                }
                54 -> {
                    // barcodes is key 54, which gives bit 22 (0x400000). The list adapter consumes
                    // the entire JSON array before the loop moves to the next key.
                    barcodes = this.nullableListOfStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x400000.inv()
                }
                55 -> {
                    qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x800000.inv()
                }
                56 -> {
                    // checked_qty is key 56, which gives bit 24 (0x1000000). Unlike qty, which is
                    // a Double, this count goes through the Int adapter.
                    checked_qty = this.nullableIntAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x1000000.inv()
                }
                57 -> {
                    pack_id = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x2000000.inv()
                }
                58 -> {
                    from_bin = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x4000000.inv()
                }
                59 -> {
                    from_other_bins = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x8000000.inv()
                }
                60 -> {
                    to_bin = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x10000000.inv()
                }
                61 -> {
                    move_to = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x20000000.inv()
                }
                62 -> {
                    // from_pack_id is key 62, which gives bit 30 (0x40000000), the highest bit
                    // that can still be cleared with an inv() pattern.
                    from_pack_id = this.nullableStringAdapter.fromJson(reader)
                    localMask2 = localMask2 and 0x40000000.inv()
                }
                63 -> {
                    to_pack_id = this.nullableStringAdapter.fromJson(reader)
                    // to_pack_id, key 63, hits the same sign-bit case as supplier_name, so
                    // 0x7fffffff clears bit 31. A full set of keys 32 to 63 leaves localMask2 at
                    // 0.
                    localMask2 = localMask2 and 0x7fffffff
                }
                64 -> {
                    // Key 64 opens the third mask at bit 0. Up to r_qty at key 83, the key index
                    // still equals the parameter number, so the bit is index - 64.
                    pick_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask3 = localMask3 and 1.inv()
                }
                65 -> {
                    pick_to = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 2.inv()
                }
                66 -> {
                    pick_from = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 4.inv()
                }
                67 -> {
                    from_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask3 = localMask3 and 8.inv()
                }
                68 -> {
                    // w_id is key 68, which gives bit 4 (0x10) of the third mask.
                    w_id = this.nullableLongAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x10.inv()
                }
                69 -> {
                    wave_idx = this.nullableIntAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x20.inv()
                }
                70 -> {
                    wi_id = this.nullableLongAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x40.inv()
                }
                71 -> {
                    o_id = this.nullableLongAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x80.inv()
                }
                72 -> {
                    io_id = this.nullableLongAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x100.inv()
                }
                73 -> {
                    ioi_id = this.nullableLongAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x200.inv()
                }
                74 -> {
                    oi_id = this.nullableIntAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x400.inv()
                }
                75 -> {
                    so_id = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x800.inv()
                }
                76 -> {
                    soi_id = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x1000.inv()
                }
                77 -> {
                    // orther_amount is read as text, not as a number, so a numeric amount in this
                    // key is not converted to a Double.
                    orther_amount = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x2000.inv()
                }
                78 -> {
                    item_type = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x4000.inv()
                }
                79 -> {
                    // qty_type is key 79, which gives bit 15 (0x8000) of the third mask, and must
                    // be a whole number.
                    qty_type = this.nullableIntAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x8000.inv()
                }
                80 -> {
                    seeded_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x10000.inv()
                }
                81 -> {
                    seed_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x20000.inv()
                }
                82 -> {
                    wh_id = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x40000.inv()
                }
                83 -> {
                    // r_qty is key 83 and parameter 83, clearing bit 19 (0x80000). Parameter 84
                    // has no key in the table, so no case ever clears bit 20 (0x100000).
                    r_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x80000.inv()
                }
                84 -> {
                    // From here on, key index and parameter number differ. seed_list is key 84 but
                    // parameter 85, so it clears bit 21 (0x200000), not bit 20.
                    seed_list = this.nullableListOfSkuItemAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x200000.inv()
                }
                85 -> {
                    // items is key 85 and parameter 86, so it clears bit 22 (0x400000). Its
                    // elements are decoded the same way as seed_list's.
                    items = this.nullableListOfSkuItemAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x400000.inv()
                }
                86 -> {
                    // all_count is key 86 and parameter 87, which gives bit 23 (0x800000).
                    all_count = this.nullableIntAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x800000.inv()
                }
                87 -> {
                    in_count = this.nullableIntAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x1000000.inv()
                }
                88 -> {
                    input_count = this.nullableIntAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x2000000.inv()
                }
                89 -> {
                    // LogName is key 89 and parameter 90, which gives bit 26 (0x4000000).
                    LogName = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x4000000.inv()
                }
                90 -> {
                    pb_date = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x8000000.inv()
                }
                91 -> {
                    // pb_id is key 91 and parameter 92, which gives bit 28 (0x10000000).
                    // Parameters 93 and 94, at bits 29 and 30, have no key either, so after this
                    // case the gap between key and parameter grows to three.
                    pb_id = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x10000000.inv()
                }
                92 -> {
                    // sub_wh_id__name is key 92 and parameter 95, the top bit of the third mask,
                    // cleared with 0x7fffffff as in the other masks.
                    sub_wh_id__name = this.nullableStringAdapter.fromJson(reader)
                    localMask3 = localMask3 and 0x7fffffff
                }
                93 -> {
                    // Key 93 is parameter 96, bit 0 of the fourth mask. Every later key clears bit
                    // (index - 93).
                    sub_wh_id = this.nullableLongAdapter.fromJson(reader)
                    localMask4 = localMask4 and 1.inv()
                }
                94 -> {
                    bin = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 2.inv()
                }
                95 -> {
                    shop_i_id = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 4.inv()
                }
                96 -> {
                    shop_id = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 8.inv()
                }
                97 -> {
                    shop_package_id = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x10.inv()
                }
                98 -> {
                    shop_sku_id = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x20.inv()
                }
                99 -> {
                    l_id = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x40.inv()
                }
                100 -> {
                    lc_name = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x80.inv()
                }
                101 -> {
                    lc_id = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x100.inv()
                }
                102 -> {
                    // skus is read as a single string, not as a list of SkuItem, so any structure
                    // inside it is left for the caller to interpret.
                    skus = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x200.inv()
                }
                103 -> {
                    combine_sku_id = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x400.inv()
                }
                104 -> {
                    // supplier_id is key 104, so 104 - 93 = 11 gives bit 11 (0x800).
                    supplier_id = this.nullableLongAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x800.inv()
                }
                105 -> {
                    wh_id__name = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x1000.inv()
                }
                106 -> {
                    owner_id__name = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x2000.inv()
                }
                107 -> {
                    // order_lock is key 107, which gives bit 14 (0x4000). The quantity keys after
                    // it take consecutive bits up to old_qty at bit 24.
                    order_lock = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x4000.inv()
                }
                108 -> {
                    pick_lock = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x8000.inv()
                }
                109 -> {
                    defective_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x10000.inv()
                }
                110 -> {
                    in_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x20000.inv()
                }
                111 -> {
                    inout_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x40000.inv()
                }
                112 -> {
                    return_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x80000.inv()
                }
                113 -> {
                    allocation_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x100000.inv()
                }
                114 -> {
                    purchase_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x200000.inv()
                }
                115 -> {
                    // lock_qty is key 115, which gives bit 22 (0x400000).
                    lock_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x400000.inv()
                }
                116 -> {
                    order_able_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x800000.inv()
                }
                117 -> {
                    old_qty = this.nullableDoubleAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x1000000.inv()
                }
                118 -> {
                    // item_owner_id is key 118, which gives bit 25 (0x2000000).
                    item_owner_id = this.nullableLongAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x2000000.inv()
                }
                119 -> {
                    // log_remark, key 119 and parameter 122, clears bit 26 (0x4000000). Bits 27 to
                    // 31 of this mask match no parameter, and no case clears them.
                    log_remark = this.nullableStringAdapter.fromJson(reader)
                    localMask4 = localMask4 and 0x4000000.inv()
                }

            }
        }
        // Consumes the closing brace, so it must follow the loop. When all 120 keys arrive, the
        // first two masks reach 0. localMask3 keeps bits 20, 29 and 30 (0x100000 + 0x20000000 +
        // 0x40000000 = 0x60100000). localMask4 keeps bits 27 to 31 (0xF8000000). These are the
        // values the check below compares against.
        reader.endObject()
        // Every JSON property was present; the bits still set belong to constructor parameters that JSON never fills.
        if (localMask1 == 0 && localMask2 == 0 && localMask3 == 0x60100000 && localMask4 == 0xF8000000.toInt()) {
            // Fast path without reflection. Arguments are positional up to r_qty and named from
            // seed_list on, because a positional list cannot skip the keyless parameter 84. Naming
            // them lets Kotlin supply the defaults for parameters 84, 93 and 94 itself. A change
            // to SkuItem's parameter order must be mirrored here, in the type list and in the
            // reflective call below.
            return SkuItem(autoid, asi_id, as_id, amount, co_id, i_id, sku_id, sku_tags, sku_type, sku_code, virtual_qty, type, type__name, name, short_name, unit, pn, pv, tags, vc, price, base_price, sale_price, cost_price, weight, length, width, height, cube, pic, remark, supplier_name, origin_co_id, safe_stock, pack_qty, bin_qty, created, modified, enabled, creator, modifier, data, keyword, ts, status, brand, c_name, owner_name, owner_id, drp_price_1, drp_price_2, drp_price_3, drp_price_4, drp_price_5, barcodes, qty, checked_qty, pack_id, from_bin, from_other_bins, to_bin, move_to, from_pack_id, to_pack_id, pick_qty, pick_to, pick_from, from_qty, w_id, wave_idx, wi_id, o_id, io_id, ioi_id, oi_id, so_id, soi_id, orther_amount, item_type, qty_type, seeded_qty, seed_qty, wh_id, r_qty,
                    seed_list = seed_list, items = items, all_count = all_count, in_count = in_count, input_count = input_count, LogName = LogName, pb_date = pb_date, pb_id = pb_id, sub_wh_id__name = sub_wh_id__name, sub_wh_id = sub_wh_id, bin = bin, shop_i_id = shop_i_id, shop_id = shop_id, shop_package_id = shop_package_id, shop_sku_id = shop_sku_id, l_id = l_id, lc_name = lc_name, lc_id = lc_id, skus = skus, combine_sku_id = combine_sku_id, supplier_id = supplier_id, wh_id__name = wh_id__name, owner_id__name = owner_id__name
                    , order_lock = order_lock, pick_lock = pick_lock, defective_qty = defective_qty, in_qty = in_qty, inout_qty = inout_qty, return_qty = return_qty, allocation_qty = allocation_qty, purchase_qty = purchase_qty, lock_qty = lock_qty, order_able_qty = order_able_qty, old_qty = old_qty, item_owner_id = item_owner_id, log_remark = log_remark)
        }
        // Reads the volatile field once into a local, so the null check and the later call see the
        // same value.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The types must match the defaults constructor exactly and in order. First come the
            // 123 parameter types with generics erased, so List<String> and List<SkuItem> both
            // appear as List, and SpannableString sits at position 84. Then come four primitive
            // int masks and the marker class. A mismatch raises NoSuchMethodException the first
            // time an incomplete object is read, not when the adapter is built.
            localConstructor = SkuItem::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    List::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    SpannableString::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Arguments follow the same 123-slot order as the type list, with null in the three
        // keyless slots, then the four masks and null for the marker. The constructor applies the
        // declared default wherever a mask bit is set and ignores the null passed there. An
        // exception thrown inside SkuItem's constructor arrives wrapped in
        // InvocationTargetException.
        return localConstructor!!.newInstance(
                autoid,
                asi_id,
                as_id,
                amount,
                co_id,
                i_id,
                sku_id,
                sku_tags,
                sku_type,
                sku_code,
                virtual_qty,
                type,
                type__name,
                name,
                short_name,
                unit,
                pn,
                pv,
                tags,
                vc,
                price,
                base_price,
                sale_price,
                cost_price,
                weight,
                length,
                width,
                height,
                cube,
                pic,
                remark,
                supplier_name,
                origin_co_id,
                safe_stock,
                pack_qty,
                bin_qty,
                created,
                modified,
                enabled,
                creator,
                modifier,
                data,
                keyword,
                ts,
                status,
                brand,
                c_name,
                owner_name,
                owner_id,
                drp_price_1,
                drp_price_2,
                drp_price_3,
                drp_price_4,
                drp_price_5,
                barcodes,
                qty,
                checked_qty,
                pack_id,
                from_bin,
                from_other_bins,
                to_bin,
                move_to,
                from_pack_id,
                to_pack_id,
                pick_qty,
                pick_to,
                pick_from,
                from_qty,
                w_id,
                wave_idx,
                wi_id,
                o_id,
                io_id,
                ioi_id,
                oi_id,
                so_id,
                soi_id,
                orther_amount,
                item_type,
                qty_type,
                seeded_qty,
                seed_qty,
                wh_id,
                r_qty,
                // not read from JSON, left to its default
                null,
                seed_list,
                items,
                all_count,
                in_count,
                input_count,
                LogName,
                pb_date,
                pb_id,
                // not read from JSON, left to their defaults
                null,
                null,
                sub_wh_id__name,
                sub_wh_id,
                bin,
                shop_i_id,
                shop_id,
                shop_package_id,
                shop_sku_id,
                l_id,
                lc_name,
                lc_id,
                skus,
                combine_sku_id,
                supplier_id,
                wh_id__name,
                owner_id__name,
                order_lock,
                pick_lock,
                defective_qty,
                in_qty,
                inout_qty,
                return_qty,
                allocation_qty,
                purchase_qty,
                lock_qty,
                order_able_qty,
                old_qty,
                item_owner_id,
                log_remark,
                localMask1,
                localMask2,
                localMask3,
                localMask4,
                null
        )
    }

    /**
     * Writes one SkuItem as a JSON object with the same 120 keys in table order, each value
     * through the delegate that reads it. A null value produces a name and null only when the
     * writer serializes nulls; with Moshi's default setting the name is dropped too. The three
     * keyless parameters are never written, so writing then reading gives them their defaults
     * again.
     */
    override fun toJson(writer: JsonWriter, value_: SkuItem?) {
        // A null SkuItem is rejected rather than written as JSON null. Callers that may pass null
        // need the nullSafe() wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // This call must be paired with endObject at the end of the method, or the writer is left
        // with an unclosed object.
        writer.beginObject()
        // Names and adapters here must stay identical to the options table and the fromJson cases.
        // Otherwise a written document will not read back into the same values.
        writer.name("autoid")
        this.nullableLongAdapter.toJson(writer, value_.autoid)
        writer.name("asi_id")
        this.nullableIntAdapter.toJson(writer, value_.asi_id)
        writer.name("as_id")
        this.nullableIntAdapter.toJson(writer, value_.as_id)
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("co_id")
        this.nullableLongAdapter.toJson(writer, value_.co_id)
        writer.name("i_id")
        this.nullableStringAdapter.toJson(writer, value_.i_id)
        writer.name("sku_id")
        this.nullableStringAdapter.toJson(writer, value_.sku_id)
        writer.name("sku_tags")
        this.nullableStringAdapter.toJson(writer, value_.sku_tags)
        writer.name("sku_type")
        this.nullableStringAdapter.toJson(writer, value_.sku_type)
        writer.name("sku_code")
        this.nullableStringAdapter.toJson(writer, value_.sku_code)
        writer.name("virtual_qty")
        this.nullableIntAdapter.toJson(writer, value_.virtual_qty)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("type__name")
        this.nullableStringAdapter.toJson(writer, value_.type__name)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("short_name")
        this.nullableStringAdapter.toJson(writer, value_.short_name)
        writer.name("unit")
        this.nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("pn")
        this.nullableStringAdapter.toJson(writer, value_.pn)
        writer.name("pv")
        this.nullableStringAdapter.toJson(writer, value_.pv)
        writer.name("tags")
        this.nullableStringAdapter.toJson(writer, value_.tags)
        writer.name("vc")
        this.nullableStringAdapter.toJson(writer, value_.vc)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("base_price")
        this.nullableDoubleAdapter.toJson(writer, value_.base_price)
        writer.name("sale_price")
        this.nullableDoubleAdapter.toJson(writer, value_.sale_price)
        writer.name("cost_price")
        this.nullableDoubleAdapter.toJson(writer, value_.cost_price)
        writer.name("weight")
        this.nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.name("length")
        this.nullableDoubleAdapter.toJson(writer, value_.length)
        writer.name("width")
        this.nullableDoubleAdapter.toJson(writer, value_.width)
        writer.name("height")
        this.nullableDoubleAdapter.toJson(writer, value_.height)
        writer.name("cube")
        this.nullableDoubleAdapter.toJson(writer, value_.cube)
        writer.name("pic")
        this.nullableStringAdapter.toJson(writer, value_.pic)
        writer.name("remark")
        this.nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("supplier_name")
        this.nullableStringAdapter.toJson(writer, value_.supplier_name)
        writer.name("origin_co_id")
        this.nullableLongAdapter.toJson(writer, value_.origin_co_id)
        writer.name("safe_stock")
        this.nullableDoubleAdapter.toJson(writer, value_.safe_stock)
        writer.name("pack_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.pack_qty)
        writer.name("bin_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.bin_qty)
        writer.name("created")
        this.nullableStringAdapter.toJson(writer, value_.created)
        writer.name("modified")
        this.nullableStringAdapter.toJson(writer, value_.modified)
        writer.name("enabled")
        // enabled is written as a JSON true or false, the only form the reading side accepts for
        // it.
        this.nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("creator")
        this.nullableLongAdapter.toJson(writer, value_.creator)
        writer.name("modifier")
        this.nullableLongAdapter.toJson(writer, value_.modifier)
        writer.name("data")
        this.nullableStringAdapter.toJson(writer, value_.data)
        writer.name("keyword")
        this.nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("ts")
        this.nullableStringAdapter.toJson(writer, value_.ts)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("c_name")
        this.nullableStringAdapter.toJson(writer, value_.c_name)
        writer.name("owner_name")
        this.nullableStringAdapter.toJson(writer, value_.owner_name)
        writer.name("owner_id")
        this.nullableLongAdapter.toJson(writer, value_.owner_id)
        writer.name("drp_price_1")
        this.nullableDoubleAdapter.toJson(writer, value_.drp_price_1)
        writer.name("drp_price_2")
        this.nullableDoubleAdapter.toJson(writer, value_.drp_price_2)
        writer.name("drp_price_3")
        this.nullableDoubleAdapter.toJson(writer, value_.drp_price_3)
        writer.name("drp_price_4")
        this.nullableDoubleAdapter.toJson(writer, value_.drp_price_4)
        writer.name("drp_price_5")
        this.nullableDoubleAdapter.toJson(writer, value_.drp_price_5)
        writer.name("barcodes")
        // barcodes is written as a JSON array of strings, each element through the String adapter.
        this.nullableListOfStringAdapter.toJson(writer, value_.barcodes)
        writer.name("qty")
        this.nullableDoubleAdapter.toJson(writer, value_.qty)
        writer.name("checked_qty")
        this.nullableIntAdapter.toJson(writer, value_.checked_qty)
        writer.name("pack_id")
        this.nullableStringAdapter.toJson(writer, value_.pack_id)
        writer.name("from_bin")
        this.nullableStringAdapter.toJson(writer, value_.from_bin)
        writer.name("from_other_bins")
        this.nullableStringAdapter.toJson(writer, value_.from_other_bins)
        writer.name("to_bin")
        this.nullableStringAdapter.toJson(writer, value_.to_bin)
        writer.name("move_to")
        this.nullableStringAdapter.toJson(writer, value_.move_to)
        writer.name("from_pack_id")
        this.nullableStringAdapter.toJson(writer, value_.from_pack_id)
        writer.name("to_pack_id")
        this.nullableStringAdapter.toJson(writer, value_.to_pack_id)
        writer.name("pick_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.pick_qty)
        writer.name("pick_to")
        this.nullableStringAdapter.toJson(writer, value_.pick_to)
        writer.name("pick_from")
        this.nullableStringAdapter.toJson(writer, value_.pick_from)
        writer.name("from_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.from_qty)
        writer.name("w_id")
        this.nullableLongAdapter.toJson(writer, value_.w_id)
        writer.name("wave_idx")
        this.nullableIntAdapter.toJson(writer, value_.wave_idx)
        writer.name("wi_id")
        this.nullableLongAdapter.toJson(writer, value_.wi_id)
        writer.name("o_id")
        this.nullableLongAdapter.toJson(writer, value_.o_id)
        writer.name("io_id")
        this.nullableLongAdapter.toJson(writer, value_.io_id)
        writer.name("ioi_id")
        this.nullableLongAdapter.toJson(writer, value_.ioi_id)
        writer.name("oi_id")
        this.nullableIntAdapter.toJson(writer, value_.oi_id)
        writer.name("so_id")
        this.nullableStringAdapter.toJson(writer, value_.so_id)
        writer.name("soi_id")
        this.nullableStringAdapter.toJson(writer, value_.soi_id)
        writer.name("orther_amount")
        // orther_amount is written as text, matching the String adapter that reads it.
        this.nullableStringAdapter.toJson(writer, value_.orther_amount)
        writer.name("item_type")
        this.nullableStringAdapter.toJson(writer, value_.item_type)
        writer.name("qty_type")
        this.nullableIntAdapter.toJson(writer, value_.qty_type)
        writer.name("seeded_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.seeded_qty)
        writer.name("seed_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.seed_qty)
        writer.name("wh_id")
        this.nullableStringAdapter.toJson(writer, value_.wh_id)
        writer.name("r_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.r_qty)
        writer.name("seed_list")
        // Each nested SkuItem in seed_list and items is written through the List<SkuItem> adapter,
        // so SkuItem serialization runs again for every element. The output is as deep as the
        // object graph.
        this.nullableListOfSkuItemAdapter.toJson(writer, value_.seed_list)
        writer.name("items")
        this.nullableListOfSkuItemAdapter.toJson(writer, value_.items)
        writer.name("all_count")
        this.nullableIntAdapter.toJson(writer, value_.all_count)
        writer.name("in_count")
        this.nullableIntAdapter.toJson(writer, value_.in_count)
        writer.name("input_count")
        this.nullableIntAdapter.toJson(writer, value_.input_count)
        writer.name("LogName")
        this.nullableStringAdapter.toJson(writer, value_.LogName)
        writer.name("pb_date")
        this.nullableStringAdapter.toJson(writer, value_.pb_date)
        writer.name("pb_id")
        this.nullableStringAdapter.toJson(writer, value_.pb_id)
        // sub_wh_id__name and sub_wh_id are written next to each other, as keys 92 and 93 of the
        // table, with the name as text and the id as a Long.
        writer.name("sub_wh_id__name")
        this.nullableStringAdapter.toJson(writer, value_.sub_wh_id__name)
        writer.name("sub_wh_id")
        this.nullableLongAdapter.toJson(writer, value_.sub_wh_id)
        writer.name("bin")
        this.nullableStringAdapter.toJson(writer, value_.bin)
        writer.name("shop_i_id")
        this.nullableStringAdapter.toJson(writer, value_.shop_i_id)
        writer.name("shop_id")
        this.nullableStringAdapter.toJson(writer, value_.shop_id)
        writer.name("shop_package_id")
        this.nullableStringAdapter.toJson(writer, value_.shop_package_id)
        writer.name("shop_sku_id")
        this.nullableStringAdapter.toJson(writer, value_.shop_sku_id)
        writer.name("l_id")
        this.nullableStringAdapter.toJson(writer, value_.l_id)
        writer.name("lc_name")
        this.nullableStringAdapter.toJson(writer, value_.lc_name)
        writer.name("lc_id")
        this.nullableStringAdapter.toJson(writer, value_.lc_id)
        writer.name("skus")
        this.nullableStringAdapter.toJson(writer, value_.skus)
        writer.name("combine_sku_id")
        this.nullableStringAdapter.toJson(writer, value_.combine_sku_id)
        writer.name("supplier_id")
        this.nullableLongAdapter.toJson(writer, value_.supplier_id)
        writer.name("wh_id__name")
        this.nullableStringAdapter.toJson(writer, value_.wh_id__name)
        writer.name("owner_id__name")
        this.nullableStringAdapter.toJson(writer, value_.owner_id__name)
        writer.name("order_lock")
        // The lock and quantity keys from order_lock to old_qty all go through the Double adapter,
        // so a value such as 5.0 appears as a number, not as text.
        this.nullableDoubleAdapter.toJson(writer, value_.order_lock)
        writer.name("pick_lock")
        this.nullableDoubleAdapter.toJson(writer, value_.pick_lock)
        writer.name("defective_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.defective_qty)
        writer.name("in_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.in_qty)
        writer.name("inout_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.inout_qty)
        writer.name("return_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.return_qty)
        writer.name("allocation_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.allocation_qty)
        writer.name("purchase_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.purchase_qty)
        writer.name("lock_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.lock_qty)
        writer.name("order_able_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.order_able_qty)
        writer.name("old_qty")
        this.nullableDoubleAdapter.toJson(writer, value_.old_qty)
        writer.name("item_owner_id")
        this.nullableLongAdapter.toJson(writer, value_.item_owner_id)
        // log_remark is the last key in the table, so it is also the last property written.
        writer.name("log_remark")
        this.nullableStringAdapter.toJson(writer, value_.log_remark)
        // Closes the object opened at the start of the method. Only after this call is the written
        // SkuItem a complete JSON object.
        writer.endObject()
    }
}
