/*
 * Converts AfterSaleItem.AfterSale objects to and from JSON objects with Moshi, using one key per
 * property under the snake_case names in options. Writing walks the properties in a fixed order
 * and passes each value to a per-type delegate adapter that is resolved once in init and shared by
 * every property of that type. Reading fills one local per property and clears one bit in mask0 or
 * mask1 for each key it sees. When every key appeared, it calls the primary constructor directly.
 * Otherwise it uses Kotlin's default-argument constructor, found by reflection and cached in
 * constructorRef, so absent keys take the class defaults.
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
 * Uses the Moshi instance only while constructing, to resolve the delegate adapters, and does not
 * keep it afterwards; one adapter instance serves any number of reads and writes.
 */
class AfterSaleItem_AfterSaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AfterSaleItem.AfterSale>() {
    /**
     * The index order here is what the when branches in fromJson rely on: selectName returns the
     * position of the matched key, so 0 is calc_weight, 30 is force_save and 35 is salesman.
     * Inserting or reordering a key shifts every later branch and its mask bit, and the
     * constructor argument order has to follow. Keys 0–31 map to bits of mask0, and keys 32–35 map
     * to the low four bits of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calc_weight", "co_id",
            "cod_amount", "free_amount", "freight_income", "item_amount", "amount",
            "paid_amount", "pay_amount", "so_id_idx", "sub_wh_id", "tags",
            "up_deliver_status", "buyer_id", "full_wh_id", "goods_status", "o_id",
            "sas_id", "skus", "ts", "as_id", "type", "so_id", "l_id", "items", "wh_id",
            "owner_id", "plf_buyer_id", "plf_id", "scan_type", "force_save",
            "question_type", "lc_name", "lc_id", "buyer_name", "salesman")

    /**
     * Every Double? property shares this one delegate: eight of them, from calc_weight through
     * pay_amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?>

    private val nullableLongAdapter: JsonAdapter<Long?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?>

    /**
     * The only delegate for a non-nullable type, resolved for the primitive boolean, so force_save
     * is the single key whose JSON value may not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean>

    @Volatile
    private var constructorRef: Constructor<AfterSaleItem.AfterSale>? = null

    init {
        // Requesting the boxed javaObjectType classes yields nullable Double, Long and Int
        // adapters, so a JSON null reads as null instead of failing. The last argument labels the
        // property in Moshi's error messages.
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "calc_weight")
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "co_id")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "so_id_idx")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "tags")
        // Asks for a List<SkuItem> adapter. At runtime MutableList and List are both
        // java.util.List, which matches the List parameter in the constructor lookup in fromJson.
        nullableListOfSkuItemAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            SkuItem::class.java), emptySet(), "items")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "force_save")
    }

    /**
     * Rejects a null object instead of writing JSON null; callers that need a null written wrap
     * the adapter with nullSafe(). Every property is written under its key, nulls included, and
     * whether a name with a null value survives in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AfterSaleItem.AfterSale?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calc_weight")
        nullableDoubleAdapter.toJson(writer, value.calc_weight)
        writer.name("co_id")
        nullableLongAdapter.toJson(writer, value.co_id)
        writer.name("cod_amount")
        nullableDoubleAdapter.toJson(writer, value.cod_amount)
        writer.name("free_amount")
        nullableDoubleAdapter.toJson(writer, value.free_amount)
        writer.name("freight_income")
        nullableDoubleAdapter.toJson(writer, value.freight_income)
        writer.name("item_amount")
        nullableDoubleAdapter.toJson(writer, value.item_amount)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("paid_amount")
        nullableDoubleAdapter.toJson(writer, value.paid_amount)
        writer.name("pay_amount")
        nullableDoubleAdapter.toJson(writer, value.pay_amount)
        writer.name("so_id_idx")
        nullableIntAdapter.toJson(writer, value.so_id_idx)
        writer.name("sub_wh_id")
        nullableLongAdapter.toJson(writer, value.sub_wh_id)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value.tags)
        writer.name("up_deliver_status")
        nullableStringAdapter.toJson(writer, value.up_deliver_status)
        writer.name("buyer_id")
        nullableStringAdapter.toJson(writer, value.buyer_id)
        writer.name("full_wh_id")
        nullableStringAdapter.toJson(writer, value.full_wh_id)
        writer.name("goods_status")
        nullableStringAdapter.toJson(writer, value.goods_status)
        writer.name("o_id")
        nullableLongAdapter.toJson(writer, value.o_id)
        writer.name("sas_id")
        nullableStringAdapter.toJson(writer, value.sas_id)
        writer.name("skus")
        nullableStringAdapter.toJson(writer, value.skus)
        writer.name("ts")
        nullableStringAdapter.toJson(writer, value.ts)
        writer.name("as_id")
        nullableIntAdapter.toJson(writer, value.as_id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("so_id")
        nullableStringAdapter.toJson(writer, value.so_id)
        writer.name("l_id")
        nullableStringAdapter.toJson(writer, value.l_id)
        writer.name("items")
        nullableListOfSkuItemAdapter.toJson(writer, value.items)
        writer.name("wh_id")
        nullableStringAdapter.toJson(writer, value.wh_id)
        writer.name("owner_id")
        nullableLongAdapter.toJson(writer, value.owner_id)
        writer.name("plf_buyer_id")
        nullableStringAdapter.toJson(writer, value.plf_buyer_id)
        writer.name("plf_id")
        nullableStringAdapter.toJson(writer, value.plf_id)
        writer.name("scan_type")
        nullableStringAdapter.toJson(writer, value.scan_type)
        writer.name("force_save")
        // force_save is a non-null Boolean, so this always writes true or false, never null.
        booleanAdapter.toJson(writer, value.force_save)
        writer.name("question_type")
        nullableStringAdapter.toJson(writer, value.question_type)
        writer.name("lc_name")
        nullableStringAdapter.toJson(writer, value.lc_name)
        writer.name("lc_id")
        nullableStringAdapter.toJson(writer, value.lc_id)
        writer.name("buyer_name")
        nullableStringAdapter.toJson(writer, value.buyer_name)
        writer.name("salesman")
        nullableStringAdapter.toJson(writer, value.salesman)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AfterSaleItem.AfterSale)"

    /**
     * Reads one JSON object with its keys in any order. A repeated key overwrites the earlier
     * value. A key whose value is JSON null still clears its bit, so an explicit null replaces the
     * class default, while an absent key keeps the default.
     */
    override fun fromJson(reader: JsonReader): AfterSaleItem.AfterSale {
        var calcWeight: Double? = null
        var coId: Long? = null
        var cODAmount: Double? = null
        var freeAmount: Double? = null
        var freightIncome: Double? = null
        var itemAmount: Double? = null
        var amount: Double? = null
        var paidAmount: Double? = null
        var payAmount: Double? = null
        var so_id_idx: Int? = null
        var subWhId: Long? = null
        var tags: String? = null
        var upDeliverStatus: String? = null
        var buyerId: String? = null
        var fullWhId: String? = null
        var goodsStatus: String? = null
        var oId: Long? = null
        var sasId: String? = null
        var skus: String? = null
        var ts: String? = null
        var asId: Int? = null
        var type: String? = null
        var soId: String? = null
        var lId: String? = null
        var items: List<SkuItem>? = null
        var whId: String? = null
        var ownerId: Long? = null
        var plfBuyerId: String? = null
        var plfId: String? = null
        var scanType: String? = null
        // Starts at false only to satisfy the Boolean? type. If force_save is absent, its bit
        // stays set and the default-argument constructor uses the class default instead of this
        // value.
        var forceSave: Boolean? = false
        var questionType: String? = null
        var lcName: String? = null
        var lcId: String? = null
        var buyerName: String? = null
        var salesman: String? = null
        reader.beginObject()
        // All bits start set, meaning every property is still absent; mask0 covers keys 0–31 and
        // mask1 covers keys 32–35.
        var mask0 = -1
        var mask1 = -1
        // Loops until the object ends; selectName returns the options index of the next key, or -1
        // for any key not listed.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown key's name and value together so that the reader lands
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    calcWeight = nullableDoubleAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and each later branch clears the bit matching its
                    // index; for example, index 10 uses 0xfffffbff to clear bit 10.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    coId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cODAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    freeAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    freightIncome = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    itemAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    paidAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    payAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    so_id_idx = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    subWhId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    upDeliverStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    buyerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    fullWhId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    goodsStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    oId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    sasId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    skus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    ts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    asId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    soId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    lId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    items = nullableListOfSkuItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    whId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    ownerId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    plfBuyerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    plfId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    scanType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    // Unlike every other key, a null result here ends the whole read with the
                    // exception from Util.unexpectedNull naming force_save.
                    forceSave = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("force_save", "force_save",
                            reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    questionType = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so no toInt is
                    // needed, and clearing this bit leaves mask0 non-negative.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    lcName = nullableStringAdapter.fromJson(reader)
                    // Index 32 and above no longer fit in mask0, so bit numbering restarts at 0 in
                    // mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    lcId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    buyerName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    salesman = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Takes the direct path when all 36 keys were present: mask0 has every bit cleared (0),
        // and mask1 has its low four bits cleared (0xfffffff0, which is -16). No default is
        // needed, so the primary constructor runs without reflection. forceSave!! holds because
        // its bit is cleared only after a non-null assignment.
        if (mask0 == 0 && mask1 == -16) {
            return AfterSaleItem.AfterSale(
                calc_weight = calcWeight,
                co_id = coId,
                cod_amount = cODAmount,
                free_amount = freeAmount,
                freight_income = freightIncome,
                item_amount = itemAmount,
                amount = amount,
                paid_amount = paidAmount,
                pay_amount = payAmount,
                so_id_idx = so_id_idx,
                sub_wh_id = subWhId,
                tags = tags,
                up_deliver_status = upDeliverStatus,
                buyer_id = buyerId,
                full_wh_id = fullWhId,
                goods_status = goodsStatus,
                o_id = oId,
                sas_id = sasId,
                skus = skus,
                ts = ts,
                as_id = asId,
                type = type,
                so_id = soId,
                l_id = lId,
                items = items,
                wh_id = whId,
                owner_id = ownerId,
                plf_buyer_id = plfBuyerId,
                plf_id = plfId,
                scan_type = scanType,
                force_save = forceSave!!,
                question_type = questionType,
                lc_name = lcName,
                lc_id = lcId,
                buyer_name = buyerName,
                salesman = salesman
            )
        }

        // Runs when at least one key was missing. For example, a body with only co_id leaves mask0
        // = -1 and 0xfffffffd = -3, and mask1 = -1. Each bit still set tells the constructor to
        // ignore the null passed for that property and use its default.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The lookup signature is the 36 property types in declaration order, then one Int
            // mask per 32 properties (two here), then the marker type. If a property is added to
            // AfterSale and this list does not match, getDeclaredConstructor throws
            // NoSuchMethodException.
            localConstructor = AfterSaleItem.AfterSale::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Long::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The arguments follow the lookup order. mask0 and mask1 pass the absent-key bits through
        // unchanged, and the trailing null fills the marker parameter.
        return localConstructor!!.newInstance(calcWeight, coId, cODAmount, freeAmount,
            freightIncome, itemAmount, amount, paidAmount, payAmount, so_id_idx, subWhId, tags,
            upDeliverStatus, buyerId, fullWhId, goodsStatus, oId, sasId, skus, ts, asId,
            type, soId, lId, items, whId, ownerId, plfBuyerId, plfId, scanType, forceSave,
            questionType, lcName, lcId, buyerName, salesman, mask0, mask1, null)
    }
}
