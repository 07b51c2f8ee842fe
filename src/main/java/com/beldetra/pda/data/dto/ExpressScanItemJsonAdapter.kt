/*
 * Converts between JSON objects and ExpressScanItem with Moshi, mapping 80 snake_case keys to
 * constructor parameters of the same names. fromJson matches each key against a fixed options
 * table by position, decodes its value through one of six shared type adapters, and records which
 * keys it saw in three Int masks. When all 80 keys were seen it calls the plain constructor
 * directly. Otherwise it passes the masks to Kotlin's defaults-aware constructor, which is looked
 * up once by reflection and cached in constructorRef, so absent properties take their declared
 * defaults. toJson writes every property back under the same keys, in the same order as the
 * options table.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, an instance keeps no state between calls, so one instance can
 * serve repeated reads and writes. The Moshi passed in is used only here, to look up the six value
 * adapters.
 */
public class ExpressScanItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressScanItem>() {
    /**
     * A name's position in this list is the index selectName returns. Each index is tied to a when
     * branch in fromJson and to a mask bit: index n uses bit n mod 32 of mask n/32. Inserting,
     * removing or reordering a name here without changing fromJson in step sends values into the
     * wrong property. Example: "co_id" sits at index 9, so it reaches branch 9 and clears bit 9 of
     * mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoid", "as_id",
            "bill_print_count", "bms_amount", "bms_paid_amount", "buyer_message", "buyer_name",
            "calc_weight", "cancel_date", "co_id", "cod_amount", "country_id", "created",
            "creator", "currency", "data", "drp_id_from", "erp_remark", "f_weight", "io_date",
            "io_id", "is_cod", "is_outer", "is_print_express", "is_print_order", "item_amount",
            "item_bms_amount", "l_id", "l_print_count", "l_status", "lc_id", "lc_name",
            "l_collect_id", "link_io_id", "link_sub_wh_id", "link_wh_id", "ltv_id", "modified",
            "modifier", "o_id", "order_time", "outer_io_id", "outer_u_name", "owner_id",
            "owner_name", "package_id", "paid_amount", "pay_amount", "pay_time",
            "plan_delivery_date", "plf_id", "raw_shop_id", "receiver_address", "receiver_city",
            "receiver_country", "receiver_district", "receiver_first_name", "receiver_last_name",
            "receiver_mobile", "receiver_phone", "receiver_province", "receiver_town",
            "receiver_zip", "seller_remark", "shop_id", "shop_wh_id", "sign_time", "skus", "so_id",
            "status", "sub_wh_id", "supplier_id", "supplier_name", "tags", "tpw_id", "ts", "type",
            "w_id", "wave_idx", "wh_id")

    /**
     * Shared by all seven Long properties: autoid, co_id, io_id, owner_id, sub_wh_id, supplier_id
     * and w_id. The third argument is only a property name Moshi can cite when reporting a lookup
     * failure. Asking for the boxed java.lang.Long type gives an adapter that maps JSON null to
     * null instead of failing. Moshi's nextLong also accepts a quoted numeric string such as "42",
     * while a fractional value like 4.5 fails with a JsonDataException.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "autoid")

    /**
     * Used for every property whose Kotlin type is Any?, so each value comes back as whatever
     * Moshi's Object adapter builds. A JSON number arrives as a Double (7 becomes 7.0), an object
     * as a Map, an array as a List, and null stays null. On write the same adapter picks a
     * delegate by the runtime class of the value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "as_id")

    /**
     * Covers the eight Int properties: bill_print_count, creator, drp_id_from, l_print_count,
     * modifier, o_id, shop_id and tpw_id. A number outside the Int range, or one with a fraction,
     * fails the whole read with a JsonDataException rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "bill_print_count")

    /**
     * Reads every String? property. Moshi's nextString also accepts a bare JSON number and returns
     * its text, so 123 under "lc_id" arrives as "123". A boolean, object or array value fails the
     * read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "buyer_name")

    /**
     * Serves calc_weight, cod_amount, item_amount, paid_amount and pay_amount. Integers are
     * widened, so 10 becomes 10.0, and a quoted numeric string is parsed as a number.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "calc_weight")

    /**
     * Serves is_cod, is_print_express and is_print_order. Only JSON true, false or null are
     * accepted, so 0, 1 or the text "true" make the read fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "is_cod")

    @Volatile
    private var constructorRef: Constructor<ExpressScanItem>? = null

    /**
     * Returns a fixed label naming the target type. The capacity 37 equals the label's length, so
     * the builder never has to grow.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ExpressScanItem)") }

    /**
     * Reads one JSON object into an ExpressScanItem in a single pass. Every property starts null
     * and a matched key overwrites it; after the object closes, the masks choose between a direct
     * constructor call and the reflective defaults path. An explicit JSON null still counts as
     * present: "buyer_name": null passes null to the constructor instead of the parameter's
     * default. Only an absent key lets the default apply.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ExpressScanItem {
        // A cleared bit marks a property that was present in the JSON; set bits fall back to defaults.
        var mask0 = -1
        // Bits 0-31 of mask1 stand for option indexes 32-63, starting with l_collect_id at bit 0.
        var mask1 = -1
        // Only bits 0-15 of mask2 are used for JSON keys (indexes 64-79), and bits 16-31 are never
        // cleared. Bit 16 is the slot of the constructor's extra boolean parameter, so that
        // parameter always receives its default.
        var mask2 = -1
        // Each local starts null so that a key missing from the JSON still has a value to pass to
        // either constructor. For a missing key the null is discarded, because that key's mask bit
        // stays set.
        var autoid: Long? = null
        var asId: Any? = null
        var billPrintCount: Int? = null
        var bmsAmount: Any? = null
        var bmsPaidAmount: Any? = null
        var buyerMessage: Any? = null
        var buyerName: String? = null
        var calcWeight: Double? = null
        var cancelDate: Any? = null
        var coId: Long? = null
        var codAmount: Double? = null
        var countryId: String? = null
        var created: String? = null
        var creator: Int? = null
        var currency: String? = null
        var `data`: String? = null
        var drpIdFrom: Int? = null
        var erpRemark: Any? = null
        var fWeight: Any? = null
        var ioDate: String? = null
        var ioId: Long? = null
        var isCod: Boolean? = null
        var isOuter: Any? = null
        var isPrintExpress: Boolean? = null
        var isPrintOrder: Boolean? = null
        var itemAmount: Double? = null
        var itemBmsAmount: Any? = null
        var lId: String? = null
        var lPrintCount: Int? = null
        var lStatus: String? = null
        var lcId: String? = null
        var lcName: String? = null
        var lCollectId: String? = null
        var linkIoId: Any? = null
        var linkSubWhId: Any? = null
        var linkWhId: Any? = null
        var ltvId: String? = null
        var modified: String? = null
        var modifier: Int? = null
        var oId: Int? = null
        var orderTime: String? = null
        var outerIoId: Any? = null
        var outerUName: Any? = null
        var ownerId: Long? = null
        var ownerName: Any? = null
        var packageId: String? = null
        var paidAmount: Double? = null
        var payAmount: Double? = null
        var payTime: String? = null
        var planDeliveryDate: String? = null
        var plfId: String? = null
        var rawShopId: Any? = null
        var receiverAddress: String? = null
        var receiverCity: String? = null
        var receiverCountry: String? = null
        var receiverDistrict: String? = null
        var receiverFirstName: String? = null
        var receiverLastName: Any? = null
        var receiverMobile: String? = null
        var receiverPhone: String? = null
        var receiverProvince: String? = null
        var receiverTown: Any? = null
        var receiverZip: Any? = null
        var sellerRemark: Any? = null
        var shopId: Int? = null
        var shopWhId: Any? = null
        var signTime: Any? = null
        var skus: String? = null
        var soId: String? = null
        var status: String? = null
        var subWhId: Long? = null
        var supplierId: Long? = null
        var supplierName: Any? = null
        var tags: String? = null
        var tpwId: Int? = null
        var ts: String? = null
        var type: String? = null
        var wId: Long? = null
        var waveIdx: Any? = null
        var whId: String? = null
        // Requires the next token to be a JSON object; a top-level array, string or number makes
        // Moshi throw before any property is read. A JSON null here is not turned into a null
        // result; that needs a nullSafe() wrapper around this adapter.
        reader.beginObject()
        // Keys may arrive in any order. If a key repeats, its later value overwrites the earlier
        // one, and the bit already cleared stays cleared.
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its position in options. For any
            // other name it returns -1 without consuming the name, which is why the -1 branch
            // calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // Each branch reads exactly one value. A branch that left its value unread
                    // would throw the reader out of step with every later key.
                    autoid = nullableLongAdapter.fromJson(reader)
                    // (1 shl 0).inv() has every bit set except bit 0, so the and clears only that
                    // bit. After this key alone, mask0 is -2 (0xfffffffe).
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    // as_id keeps whatever JSON shape arrives: a string id stays a String, while a
                    // numeric id becomes a Double.
                    asId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    billPrintCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    bmsAmount = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    bmsPaidAmount = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    buyerMessage = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    buyerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    // calc_weight goes through the Double adapter, so an integer weight such as 3
                    // is stored as 3.0.
                    calcWeight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    cancelDate = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    coId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    codAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    countryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    creator = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    `data` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    drpIdFrom = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    erpRemark = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    fWeight = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    ioDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    ioId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    isCod = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    isOuter = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }

                23 -> {
                    isPrintExpress = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }

                24 -> {
                    isPrintOrder = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }

                25 -> {
                    itemAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }

                26 -> {
                    itemBmsAmount = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }

                27 -> {
                    lId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }

                28 -> {
                    lPrintCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }

                29 -> {
                    lStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }

                30 -> {
                    lcId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }

                31 -> {
                    lcName = nullableStringAdapter.fromJson(reader)
                    // Index 31 is the last bit of mask0. 1 shl 31 is Int.MIN_VALUE, so this step
                    // clears the sign bit, and once indexes 0-31 have all been read mask0 is
                    // exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }

                32 -> {
                    lCollectId = nullableStringAdapter.fromJson(reader)
                    // From index 32 on, the bit number restarts at 0 in mask1 (bit = index - 32),
                    // so l_collect_id clears bit 0 of mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }

                33 -> {
                    linkIoId = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }

                34 -> {
                    linkSubWhId = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }

                35 -> {
                    linkWhId = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }

                36 -> {
                    ltvId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }

                37 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }

                38 -> {
                    modifier = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }

                39 -> {
                    // o_id goes through the Int adapter while io_id and owner_id use the Long one,
                    // so an o_id above 2147483647 fails the read.
                    oId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }

                40 -> {
                    orderTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }

                41 -> {
                    outerIoId = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }

                42 -> {
                    outerUName = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }

                43 -> {
                    ownerId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }

                44 -> {
                    ownerName = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }

                45 -> {
                    packageId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }

                46 -> {
                    paidAmount = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }

                47 -> {
                    payAmount = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }

                48 -> {
                    payTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }

                49 -> {
                    planDeliveryDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }

                50 -> {
                    plfId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }

                51 -> {
                    rawShopId = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }

                52 -> {
                    receiverAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }

                53 -> {
                    receiverCity = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }

                54 -> {
                    receiverCountry = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }

                55 -> {
                    receiverDistrict = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }

                56 -> {
                    receiverFirstName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }

                57 -> {
                    // receiver_last_name is Any? while receiver_first_name is String?. A numeric
                    // last name is therefore kept as a Double, while a numeric first name becomes
                    // its text.
                    receiverLastName = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }

                58 -> {
                    receiverMobile = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }

                59 -> {
                    receiverPhone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }

                60 -> {
                    receiverProvince = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }

                61 -> {
                    receiverTown = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }

                62 -> {
                    receiverZip = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }

                63 -> {
                    sellerRemark = nullableAnyAdapter.fromJson(reader)
                    // Index 63 clears the sign bit of mask1. With indexes 32-63 all present, mask1
                    // reaches 0.
                    mask1 = mask1 and (1 shl 31).inv()
                }

                64 -> {
                    shopId = nullableIntAdapter.fromJson(reader)
                    // mask2 starts at index 64 with bit 0 (bit = index - 64).
                    mask2 = mask2 and (1 shl 0).inv()
                }

                65 -> {
                    shopWhId = nullableAnyAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }

                66 -> {
                    signTime = nullableAnyAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 2).inv()
                }

                67 -> {
                    // skus is read as a single String?. A JSON array here is rejected by the
                    // String adapter and fails the read.
                    skus = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 3).inv()
                }

                68 -> {
                    soId = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 4).inv()
                }

                69 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 5).inv()
                }

                70 -> {
                    subWhId = nullableLongAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 6).inv()
                }

                71 -> {
                    supplierId = nullableLongAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 7).inv()
                }

                72 -> {
                    supplierName = nullableAnyAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 8).inv()
                }

                73 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 9).inv()
                }

                74 -> {
                    tpwId = nullableIntAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 10).inv()
                }

                75 -> {
                    ts = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 11).inv()
                }

                76 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 12).inv()
                }

                77 -> {
                    wId = nullableLongAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 13).inv()
                }

                78 -> {
                    waveIdx = nullableAnyAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 14).inv()
                }

                79 -> {
                    whId = nullableStringAdapter.fromJson(reader)
                    // wh_id, at index 79, is the last key and clears bit 15. If every key from 64
                    // to 79 was seen, mask2 equals 0xffff0000 (-65536), which is the value the
                    // fast-path check looks for.
                    mask2 = mask2 and (1 shl 15).inv()
                }

                -1 -> {
                    // After selectName returned -1, the unknown name is still pending. It is
                    // consumed first, then its value is skipped however deeply nested it is.
                    // Dropping either call would leave the reader out of step with the next key. A
                    // reader with failOnUnknown set throws in skipValue instead of skipping.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before either constructor path runs, so the caller's reader
        // is positioned after this object.
        reader.endObject()
        // True only when all 80 keys were present. mask0 and mask1 must be fully cleared, and
        // mask2 must have bits 0-15 cleared with bits 16-31 still set. Example: a payload without
        // "ts" leaves bit 11 of mask2 set, giving 0xffff0800, so the reflective path runs and ts
        // gets its default instead of null.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xffff0000.toInt()) {
            // Named arguments call the ordinary constructor without reflection. The extra boolean
            // parameter is not passed here, so it takes its declared default.
            return ExpressScanItem(
                autoid = autoid,
                as_id = asId,
                bill_print_count = billPrintCount,
                bms_amount = bmsAmount,
                bms_paid_amount = bmsPaidAmount,
                buyer_message = buyerMessage,
                buyer_name = buyerName,
                calc_weight = calcWeight,
                cancel_date = cancelDate,
                co_id = coId,
                cod_amount = codAmount,
                country_id = countryId,
                created = created,
                creator = creator,
                currency = currency,
                `data` = `data`,
                drp_id_from = drpIdFrom,
                erp_remark = erpRemark,
                f_weight = fWeight,
                io_date = ioDate,
                io_id = ioId,
                is_cod = isCod,
                is_outer = isOuter,
                is_print_express = isPrintExpress,
                is_print_order = isPrintOrder,
                item_amount = itemAmount,
                item_bms_amount = itemBmsAmount,
                l_id = lId,
                l_print_count = lPrintCount,
                l_status = lStatus,
                lc_id = lcId,
                lc_name = lcName,
                l_collect_id = lCollectId,
                link_io_id = linkIoId,
                link_sub_wh_id = linkSubWhId,
                link_wh_id = linkWhId,
                ltv_id = ltvId,
                modified = modified,
                modifier = modifier,
                o_id = oId,
                order_time = orderTime,
                outer_io_id = outerIoId,
                outer_u_name = outerUName,
                owner_id = ownerId,
                owner_name = ownerName,
                package_id = packageId,
                paid_amount = paidAmount,
                pay_amount = payAmount,
                pay_time = payTime,
                plan_delivery_date = planDeliveryDate,
                plf_id = plfId,
                raw_shop_id = rawShopId,
                receiver_address = receiverAddress,
                receiver_city = receiverCity,
                receiver_country = receiverCountry,
                receiver_district = receiverDistrict,
                receiver_first_name = receiverFirstName,
                receiver_last_name = receiverLastName,
                receiver_mobile = receiverMobile,
                receiver_phone = receiverPhone,
                receiver_province = receiverProvince,
                receiver_town = receiverTown,
                receiver_zip = receiverZip,
                seller_remark = sellerRemark,
                shop_id = shopId,
                shop_wh_id = shopWhId,
                sign_time = signTime,
                skus = skus,
                so_id = soId,
                status = status,
                sub_wh_id = subWhId,
                supplier_id = supplierId,
                supplier_name = supplierName,
                tags = tags,
                tpw_id = tpwId,
                ts = ts,
                type = type,
                w_id = wId,
                wave_idx = waveIdx,
                wh_id = whId
            )
        }
        // Reads the volatile field once into a local, so the null check and the later use see the
        // same reference.
        val cachedConstructor: Constructor<ExpressScanItem>? = constructorRef
        // Reached only when at least one key was absent from the JSON.
        val localConstructor: Constructor<ExpressScanItem> = if (cachedConstructor == null) {
            // Looks up Kotlin's defaults-aware constructor. Its parameters are the 80 property
            // types in declaration order, then the extra boolean, then one Int mask per 32
            // parameters (81 parameters need three), then the DefaultConstructorMarker class.
            // Boxed classes stand for nullable properties and primitive classes for the boolean
            // and the masks, because the JVM signature must match exactly. Any mismatch throws
            // NoSuchMethodException on the first read that takes this path.
            val newConstructor: Constructor<ExpressScanItem> =
                    ExpressScanItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            Any::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java,
                            Any::class.java, String::class.java, Double::class.javaObjectType, Any::class.java,
                            Long::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaObjectType, Any::class.java, Any::class.java, String::class.java,
                            Long::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Double::class.javaObjectType,
                            Any::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java, Any::class.java, Any::class.java,
                            Any::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, Any::class.java, Any::class.java,
                            Long::class.javaObjectType, Any::class.java, String::class.java, Double::class.javaObjectType,
                            Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                            Any::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Any::class.java, String::class.java,
                            String::class.java, String::class.java, Any::class.java, Any::class.java, Any::class.java,
                            Int::class.javaObjectType, Any::class.java, Any::class.java, String::class.java,
                            String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                            Any::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                            String::class.java, Long::class.javaObjectType, Any::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Stored only after a successful lookup, so a failed lookup is tried again on the next
            // read that takes this path.
            this.constructorRef = newConstructor
            newConstructor
        } else {
            // Later reads that miss keys reuse this Constructor and skip the reflective lookup.
            cachedConstructor
        }
        // Arguments follow the same order as the parameter types above. For each set mask bit, the
        // constructor ignores the value passed and computes that parameter's default. Example:
        // with "wh_id" missing, bit 15 of mask2 is set and the null passed for whId is discarded.
        // The false fills the boolean slot, whose bit 16 in mask2 is always set, and the trailing
        // null fills the marker slot. Exceptions thrown inside the constructor reach the caller
        // wrapped in InvocationTargetException.
        return localConstructor.newInstance(autoid,
                asId,
                billPrintCount,
                bmsAmount,
                bmsPaidAmount,
                buyerMessage,
                buyerName,
                calcWeight,
                cancelDate,
                coId,
                codAmount,
                countryId,
                created,
                creator,
                currency,
                `data`,
                drpIdFrom,
                erpRemark,
                fWeight,
                ioDate,
                ioId,
                isCod,
                isOuter,
                isPrintExpress,
                isPrintOrder,
                itemAmount,
                itemBmsAmount,
                lId,
                lPrintCount,
                lStatus,
                lcId,
                lcName,
                lCollectId,
                linkIoId,
                linkSubWhId,
                linkWhId,
                ltvId,
                modified,
                modifier,
                oId,
                orderTime,
                outerIoId,
                outerUName,
                ownerId,
                ownerName,
                packageId,
                paidAmount,
                payAmount,
                payTime,
                planDeliveryDate,
                plfId,
                rawShopId,
                receiverAddress,
                receiverCity,
                receiverCountry,
                receiverDistrict,
                receiverFirstName,
                receiverLastName,
                receiverMobile,
                receiverPhone,
                receiverProvince,
                receiverTown,
                receiverZip,
                sellerRemark,
                shopId,
                shopWhId,
                signTime,
                skus,
                soId,
                status,
                subWhId,
                supplierId,
                supplierName,
                tags,
                tpwId,
                ts,
                type,
                wId,
                waveIdx,
                whId,
                false,
                mask0,
                mask1,
                mask2,
                null)
    }

    /**
     * Writes every property under its JSON key, in the same order as options. If the writer omits
     * null values, those keys are missing when the output is read back. The slow path then runs
     * and those properties take their defaults rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: ExpressScanItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 80 names are written even when the value is null. Whether a name and its null reach
        // the output depends on the writer's serializeNulls flag: when that flag is off, Moshi
        // drops a pending name whose value is null.
        writer.beginObject()
        writer.name("autoid")
        // Each Long?, Int?, Double? and Boolean? property is written with the same adapter that
        // read it, so its type is unchanged after a write and read cycle.
        nullableLongAdapter.toJson(writer, value_.autoid)
        writer.name("as_id")
        // Any? values are written by their runtime class: a Double read earlier comes out as a
        // number, a Map as an object and a List as an array.
        nullableAnyAdapter.toJson(writer, value_.as_id)
        writer.name("bill_print_count")
        nullableIntAdapter.toJson(writer, value_.bill_print_count)
        writer.name("bms_amount")
        nullableAnyAdapter.toJson(writer, value_.bms_amount)
        writer.name("bms_paid_amount")
        nullableAnyAdapter.toJson(writer, value_.bms_paid_amount)
        writer.name("buyer_message")
        nullableAnyAdapter.toJson(writer, value_.buyer_message)
        writer.name("buyer_name")
        nullableStringAdapter.toJson(writer, value_.buyer_name)
        writer.name("calc_weight")
        nullableDoubleAdapter.toJson(writer, value_.calc_weight)
        writer.name("cancel_date")
        nullableAnyAdapter.toJson(writer, value_.cancel_date)
        writer.name("co_id")
        nullableLongAdapter.toJson(writer, value_.co_id)
        writer.name("cod_amount")
        nullableDoubleAdapter.toJson(writer, value_.cod_amount)
        writer.name("country_id")
        nullableStringAdapter.toJson(writer, value_.country_id)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("creator")
        nullableIntAdapter.toJson(writer, value_.creator)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.`data`)
        writer.name("drp_id_from")
        nullableIntAdapter.toJson(writer, value_.drp_id_from)
        writer.name("erp_remark")
        nullableAnyAdapter.toJson(writer, value_.erp_remark)
        writer.name("f_weight")
        nullableAnyAdapter.toJson(writer, value_.f_weight)
        writer.name("io_date")
        nullableStringAdapter.toJson(writer, value_.io_date)
        writer.name("io_id")
        nullableLongAdapter.toJson(writer, value_.io_id)
        writer.name("is_cod")
        nullableBooleanAdapter.toJson(writer, value_.is_cod)
        writer.name("is_outer")
        nullableAnyAdapter.toJson(writer, value_.is_outer)
        writer.name("is_print_express")
        nullableBooleanAdapter.toJson(writer, value_.is_print_express)
        writer.name("is_print_order")
        nullableBooleanAdapter.toJson(writer, value_.is_print_order)
        writer.name("item_amount")
        nullableDoubleAdapter.toJson(writer, value_.item_amount)
        writer.name("item_bms_amount")
        nullableAnyAdapter.toJson(writer, value_.item_bms_amount)
        writer.name("l_id")
        nullableStringAdapter.toJson(writer, value_.l_id)
        writer.name("l_print_count")
        nullableIntAdapter.toJson(writer, value_.l_print_count)
        writer.name("l_status")
        nullableStringAdapter.toJson(writer, value_.l_status)
        writer.name("lc_id")
        nullableStringAdapter.toJson(writer, value_.lc_id)
        writer.name("lc_name")
        nullableStringAdapter.toJson(writer, value_.lc_name)
        writer.name("l_collect_id")
        nullableStringAdapter.toJson(writer, value_.l_collect_id)
        writer.name("link_io_id")
        nullableAnyAdapter.toJson(writer, value_.link_io_id)
        writer.name("link_sub_wh_id")
        nullableAnyAdapter.toJson(writer, value_.link_sub_wh_id)
        writer.name("link_wh_id")
        nullableAnyAdapter.toJson(writer, value_.link_wh_id)
        writer.name("ltv_id")
        nullableStringAdapter.toJson(writer, value_.ltv_id)
        writer.name("modified")
        nullableStringAdapter.toJson(writer, value_.modified)
        writer.name("modifier")
        nullableIntAdapter.toJson(writer, value_.modifier)
        writer.name("o_id")
        nullableIntAdapter.toJson(writer, value_.o_id)
        writer.name("order_time")
        nullableStringAdapter.toJson(writer, value_.order_time)
        writer.name("outer_io_id")
        nullableAnyAdapter.toJson(writer, value_.outer_io_id)
        writer.name("outer_u_name")
        nullableAnyAdapter.toJson(writer, value_.outer_u_name)
        writer.name("owner_id")
        nullableLongAdapter.toJson(writer, value_.owner_id)
        writer.name("owner_name")
        nullableAnyAdapter.toJson(writer, value_.owner_name)
        writer.name("package_id")
        nullableStringAdapter.toJson(writer, value_.package_id)
        writer.name("paid_amount")
        nullableDoubleAdapter.toJson(writer, value_.paid_amount)
        writer.name("pay_amount")
        nullableDoubleAdapter.toJson(writer, value_.pay_amount)
        writer.name("pay_time")
        nullableStringAdapter.toJson(writer, value_.pay_time)
        writer.name("plan_delivery_date")
        nullableStringAdapter.toJson(writer, value_.plan_delivery_date)
        writer.name("plf_id")
        nullableStringAdapter.toJson(writer, value_.plf_id)
        writer.name("raw_shop_id")
        nullableAnyAdapter.toJson(writer, value_.raw_shop_id)
        writer.name("receiver_address")
        nullableStringAdapter.toJson(writer, value_.receiver_address)
        writer.name("receiver_city")
        nullableStringAdapter.toJson(writer, value_.receiver_city)
        writer.name("receiver_country")
        nullableStringAdapter.toJson(writer, value_.receiver_country)
        writer.name("receiver_district")
        nullableStringAdapter.toJson(writer, value_.receiver_district)
        writer.name("receiver_first_name")
        nullableStringAdapter.toJson(writer, value_.receiver_first_name)
        writer.name("receiver_last_name")
        nullableAnyAdapter.toJson(writer, value_.receiver_last_name)
        writer.name("receiver_mobile")
        nullableStringAdapter.toJson(writer, value_.receiver_mobile)
        writer.name("receiver_phone")
        nullableStringAdapter.toJson(writer, value_.receiver_phone)
        writer.name("receiver_province")
        nullableStringAdapter.toJson(writer, value_.receiver_province)
        writer.name("receiver_town")
        nullableAnyAdapter.toJson(writer, value_.receiver_town)
        writer.name("receiver_zip")
        nullableAnyAdapter.toJson(writer, value_.receiver_zip)
        writer.name("seller_remark")
        nullableAnyAdapter.toJson(writer, value_.seller_remark)
        writer.name("shop_id")
        nullableIntAdapter.toJson(writer, value_.shop_id)
        writer.name("shop_wh_id")
        nullableAnyAdapter.toJson(writer, value_.shop_wh_id)
        writer.name("sign_time")
        nullableAnyAdapter.toJson(writer, value_.sign_time)
        writer.name("skus")
        nullableStringAdapter.toJson(writer, value_.skus)
        writer.name("so_id")
        nullableStringAdapter.toJson(writer, value_.so_id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("sub_wh_id")
        nullableLongAdapter.toJson(writer, value_.sub_wh_id)
        writer.name("supplier_id")
        nullableLongAdapter.toJson(writer, value_.supplier_id)
        writer.name("supplier_name")
        nullableAnyAdapter.toJson(writer, value_.supplier_name)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value_.tags)
        writer.name("tpw_id")
        nullableIntAdapter.toJson(writer, value_.tpw_id)
        writer.name("ts")
        nullableStringAdapter.toJson(writer, value_.ts)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("w_id")
        nullableLongAdapter.toJson(writer, value_.w_id)
        writer.name("wave_idx")
        nullableAnyAdapter.toJson(writer, value_.wave_idx)
        writer.name("wh_id")
        // The last key written matches the last options entry, index 79.
        nullableStringAdapter.toJson(writer, value_.wh_id)
        writer.endObject()
    }
}
