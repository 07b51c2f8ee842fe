/*
 * Converts JSON objects to WarehouseSkuItem and back with Moshi. fromJson walks the object once
 * and sends each known key through one of three shared nullable adapters, for Long, String and
 * Double. It records in a bit mask which keys were seen. It then builds the item with the plain
 * constructor, or, when any key was absent, with a reflectively found constructor that takes the
 * mask so unread properties keep their defaults. toJson writes all 21 properties in the same order
 * as the key table.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
class WarehouseSkuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WarehouseSkuItem>() {

    /**
     * Filled on the first read that lacks a key and reused afterwards. Two threads racing here may
     * each look the constructor up, and the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<WarehouseSkuItem>? = null

    /**
     * The position of each name is its selectName index, its when branch and its mask bit. For
     * example, "qty" is index 5 and bit 32. Reordering or inserting a name means renumbering all
     * three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rn__", "co_id",
        "sku_id", "wh_id__name", "owner_id__name", "qty", "order_lock", "pick_lock",
        "defective_qty", "in_qty", "return_qty", "allocation_qty", "purchase_qty", "lock_qty",
        "i_id", "name", "pv", "pic", "wh_id", "owner_id", "order_able_qty")

    /**
     * One adapter per value type is shared by every property of that type. The name argument only
     * labels the adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "rn__")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sku_id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "qty")

    /**
     * A duplicated key overwrites the earlier value, and its bit is simply cleared again. A JSON
     * null still counts as present, so that property gets null rather than its default.
     */
    override fun fromJson(reader: JsonReader): WarehouseSkuItem {
        var rn__: Long? = null
        var co_id: Long? = null
        var sku_id: String? = null
        var wh_id__name: String? = null
        var owner_id__name: String? = null
        var qty: Double? = null
        var order_lock: Double? = null
        var pick_lock: Double? = null
        var defective_qty: Double? = null
        var in_qty: Double? = null
        var return_qty: Double? = null
        var allocation_qty: Double? = null
        var purchase_qty: Double? = null
        var lock_qty: Double? = null
        var i_id: String? = null
        var name: String? = null
        var pv: String? = null
        var pic: String? = null
        var wh_id: String? = null
        var owner_id: Long? = null
        var order_able_qty: Double? = null
        // Starts with all 32 bits set. Each key read clears its own bit, so a bit that is still
        // set marks a property that was never read.
        var mask0 = 0.inv()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped together with their whole value,
                    // nested objects included, so unknown server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, reading "rn__" clears bit 0. mask0 goes from 0xFFFFFFFF to
                // 0xFFFFFFFE.
                0 -> {
                    rn__ = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    co_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sku_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    wh_id__name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    owner_id__name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    order_lock = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    pick_lock = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    defective_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    in_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    return_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    allocation_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    purchase_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    lock_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    i_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    pv = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    pic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    wh_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    owner_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    // This is the highest bit used, 1 shl 20. Bits 21 to 31 are never cleared,
                    // which is why the full-read mask below is 0xFFE00000 rather than 0.
                    order_able_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
            }
        }
        // Must follow the loop so the reader is positioned after this object for whatever the
        // caller reads next.
        reader.endObject()

        // All 21 fields present: use the primary constructor directly.
        if (mask0 == 0xffe00000.toInt()) {
            // For example, if only "pic" is absent, bit 17 stays set. mask0 becomes 0xFFE20000,
            // this branch is skipped and the lookup below runs instead.
            return WarehouseSkuItem(
                rn__, co_id, sku_id, wh_id__name, owner_id__name,
                qty, order_lock, pick_lock,
                defective_qty, in_qty, return_qty,
                allocation_qty, purchase_qty, lock_qty,
                i_id, name, pv, pic, wh_id, owner_id,
                order_able_qty
            )
        }
        // Some fields missing: call the synthetic defaults constructor so Kotlin default values apply.
        val localConstructor: Constructor<WarehouseSkuItem> = this.constructorRef
            ?: WarehouseSkuItem::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // Passes mask0 unchanged, with the upper bits still set, so the constructor can see which
        // parameters to replace with defaults. The trailing null fills the
        // DefaultConstructorMarker slot. The parameter list and order must match the
        // getDeclaredConstructor types exactly, or the lookup or the call fails.
        return localConstructor.newInstance(
            rn__, co_id, sku_id, wh_id__name, owner_id__name,
            qty, order_lock, pick_lock,
            defective_qty, in_qty, return_qty,
            allocation_qty, purchase_qty, lock_qty,
            i_id, name, pv, pic, wh_id, owner_id,
            order_able_qty, mask0, null
        )
    }

    /**
     * Rejects a null item instead of writing a JSON null. A caller that needs nulls wraps this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WarehouseSkuItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, even when its property is null. The value still goes through the
        // nullable adapter, so whether a null key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("rn__")
        nullableLongAdapter.toJson(writer, value.rn__)
        writer.name("co_id")
        nullableLongAdapter.toJson(writer, value.co_id)
        writer.name("sku_id")
        nullableStringAdapter.toJson(writer, value.sku_id)
        writer.name("wh_id__name")
        nullableStringAdapter.toJson(writer, value.wh_id__name)
        writer.name("owner_id__name")
        nullableStringAdapter.toJson(writer, value.owner_id__name)
        writer.name("qty")
        nullableDoubleAdapter.toJson(writer, value.qty)
        writer.name("order_lock")
        nullableDoubleAdapter.toJson(writer, value.order_lock)
        writer.name("pick_lock")
        nullableDoubleAdapter.toJson(writer, value.pick_lock)
        writer.name("defective_qty")
        nullableDoubleAdapter.toJson(writer, value.defective_qty)
        writer.name("in_qty")
        nullableDoubleAdapter.toJson(writer, value.in_qty)
        writer.name("return_qty")
        nullableDoubleAdapter.toJson(writer, value.return_qty)
        writer.name("allocation_qty")
        nullableDoubleAdapter.toJson(writer, value.allocation_qty)
        writer.name("purchase_qty")
        nullableDoubleAdapter.toJson(writer, value.purchase_qty)
        writer.name("lock_qty")
        nullableDoubleAdapter.toJson(writer, value.lock_qty)
        writer.name("i_id")
        nullableStringAdapter.toJson(writer, value.i_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("pv")
        nullableStringAdapter.toJson(writer, value.pv)
        writer.name("pic")
        nullableStringAdapter.toJson(writer, value.pic)
        writer.name("wh_id")
        nullableStringAdapter.toJson(writer, value.wh_id)
        writer.name("owner_id")
        nullableLongAdapter.toJson(writer, value.owner_id)
        writer.name("order_able_qty")
        nullableDoubleAdapter.toJson(writer, value.order_able_qty)
        // Closes the object opened above. An exception from any property adapter leaves the writer
        // inside an unfinished object.
        writer.endObject()
    }

    /**
     * Identifies the adapter in Moshi's error messages and logs. It has no effect on reading or
     * writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(WarehouseSkuItem)"
}
