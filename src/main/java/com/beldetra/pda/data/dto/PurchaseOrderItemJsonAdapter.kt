/*
 * Converts PurchaseOrderItem objects to and from JSON objects with Moshi, mapping 26 JSON keys
 * one-to-one onto constructor parameters of the same names. The nullable adapters are built once
 * in the constructor and shared by both directions. Reading fills local variables and keeps a bit
 * mask of which keys were seen. That mask chooses between a direct constructor call and a
 * reflective call that lets Kotlin defaults fill the gaps. Writing always emits all 26 keys in the
 * fixed order of the options table.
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
 * Each JSON key is matched by its position in the options table, so that position doubles as the
 * bit number in the presence mask and as the parameter's place in the reflective constructor call.
 */
class PurchaseOrderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseOrderItem>() {
  /**
   * The order here is a contract: index N must be handled by branch N in fromJson, and it must
   * match bit N and the Nth constructor argument. Inserting a key in the middle shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "item_count", "l_id", "lc_id", "lc_name", "modified", "owner_id",
      "plan_arrive_date", "po_date", "po_id", "outer_po_id", "purchaser_name",
      "remark", "rn__", "status", "supplier_id", "supplier_name", "tax_rate",
      "type", "wh_id", "wh_id__name", "owner_name", "owner_id__name", "items",
      "qty", "inout_qty")

  /**
   * Every adapter is nullable, so a JSON null in any field yields a Kotlin null instead of an
   * exception; the last argument is only a name for error messages.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "item_count")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "l_id")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "owner_id")

  /**
   * Element decoding is delegated to whatever adapter the Moshi instance holds for SkuItem.
   */
  private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkuItem::class.java),
          emptySet(), "items")

  /**
   * The defaults constructor is looked up on the first partial read and reused afterwards;
   * volatile makes a stored reference visible to other threads. Two threads may both do the
   * lookup, but both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PurchaseOrderItem>? = null

  /**
   * The capacity of 39 is only a buffer-size hint for the fixed text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PurchaseOrderItem").append(')') }

  /**
   * Unlike a missing key, a key that is present with a null value clears its bit, so null is
   * passed explicitly and the property's default is not used. If a key appears twice, the later
   * value wins.
   */
  override fun fromJson(reader: JsonReader): PurchaseOrderItem {
    // Each bit still set marks a parameter that was absent from the JSON
    var mask0 = -1
    var amount: Double? = null
    var item_count: Int? = null
    var l_id: String? = null
    var lc_id: String? = null
    var lc_name: String? = null
    var modified: String? = null
    var owner_id: Long? = null
    var plan_arrive_date: String? = null
    var po_date: String? = null
    var po_id: Long? = null
    var outer_po_id: String? = null
    var purchaser_name: String? = null
    var remark: String? = null
    var rn__: Int? = null
    var status: String? = null
    var supplier_id: Long? = null
    var supplier_name: String? = null
    var tax_rate: Double? = null
    var type: String? = null
    var wh_id: String? = null
    var wh_id__name: String? = null
    var owner_name: String? = null
    var owner_id__name: String? = null
    var items: List<SkuItem>? = null
    var qty: Double? = null
    var inout_qty: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's options index, or -1 for an unknown key without consuming the
      // name.
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          // Clears bit 0 to record that amount was present. For example, the mask starts as -1
          // (all 32 bits set) and becomes 0xFFFFFFFE.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          item_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          l_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          lc_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lc_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          modified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          owner_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          plan_arrive_date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          po_date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          po_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          outer_po_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          purchaser_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          rn__ = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          supplier_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          supplier_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          tax_rate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          wh_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          wh_id__name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          owner_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          owner_id__name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          items = nullableListOfSkuItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          qty = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          inout_qty = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        -1 -> {
          // The unmatched name is still pending, so it must be skipped before its value can be
          // skipped; ignored keys therefore never cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject fails if the reader is not at the object's closing brace, so the loop must have
    // drained every key first.
    reader.endObject()
    // Bits 26 to 31 have no parameter and are never cleared, so 0xfc000000 means bits 0 to 25 were
    // all cleared. If only amount and items were absent, bits 0 and 23 stay set, the test fails,
    // and the reflective path runs.
    if (mask0 == 0xfc000000.toInt()) {
      // Every parameter was present, so the primary constructor can be called directly
      return PurchaseOrderItem(
          amount = amount,
          item_count = item_count,
          l_id = l_id,
          lc_id = lc_id,
          lc_name = lc_name,
          modified = modified,
          owner_id = owner_id,
          plan_arrive_date = plan_arrive_date,
          po_date = po_date,
          po_id = po_id,
          outer_po_id = outer_po_id,
          purchaser_name = purchaser_name,
          remark = remark,
          rn__ = rn__,
          status = status,
          supplier_id = supplier_id,
          supplier_name = supplier_name,
          tax_rate = tax_rate,
          type = type,
          wh_id = wh_id,
          wh_id__name = wh_id__name,
          owner_name = owner_name,
          owner_id__name = owner_id__name,
          items = items,
          qty = qty,
          inout_qty = inout_qty
      )
    } else {
      // Missing parameters take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<PurchaseOrderItem> = this.constructorRef
          ?: PurchaseOrderItem::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, Long::class.javaObjectType,
              String::class.java, String::class.java, Long::class.javaObjectType,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
              String::class.java, Double::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The parameter list must match the synthetic constructor exactly: the 26 boxed
            // property types, then a primitive int mask, then the marker type. Adding or
            // reordering a PurchaseOrderItem property means updating this list, options, the
            // branches and both calls together.
            this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, so the
      // placeholder nulls passed for absent keys are ignored. The trailing null fills the marker
      // parameter, which is only used to tell this constructor apart from the others.
      return localConstructor.newInstance(
          amount,
          item_count,
          l_id,
          lc_id,
          lc_name,
          modified,
          owner_id,
          plan_arrive_date,
          po_date,
          po_id,
          outer_po_id,
          purchaser_name,
          remark,
          rn__,
          status,
          supplier_id,
          supplier_name,
          tax_rate,
          type,
          wh_id,
          wh_id__name,
          owner_name,
          owner_id__name,
          items,
          qty,
          inout_qty,
          mask0,
          null
      )
    }
  }

  /**
   * Moshi calls this directly only for non-null values; a null top-level value ends in the
   * exception below unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PurchaseOrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whatever order they were read in. Null properties are
    // still passed to the writer, so whether they appear as JSON nulls or are dropped depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value_.item_count)
    writer.name("l_id")
    nullableStringAdapter.toJson(writer, value_.l_id)
    writer.name("lc_id")
    nullableStringAdapter.toJson(writer, value_.lc_id)
    writer.name("lc_name")
    nullableStringAdapter.toJson(writer, value_.lc_name)
    writer.name("modified")
    nullableStringAdapter.toJson(writer, value_.modified)
    writer.name("owner_id")
    nullableLongAdapter.toJson(writer, value_.owner_id)
    writer.name("plan_arrive_date")
    nullableStringAdapter.toJson(writer, value_.plan_arrive_date)
    writer.name("po_date")
    nullableStringAdapter.toJson(writer, value_.po_date)
    writer.name("po_id")
    nullableLongAdapter.toJson(writer, value_.po_id)
    writer.name("outer_po_id")
    nullableStringAdapter.toJson(writer, value_.outer_po_id)
    writer.name("purchaser_name")
    nullableStringAdapter.toJson(writer, value_.purchaser_name)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("rn__")
    nullableIntAdapter.toJson(writer, value_.rn__)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("supplier_id")
    nullableLongAdapter.toJson(writer, value_.supplier_id)
    writer.name("supplier_name")
    nullableStringAdapter.toJson(writer, value_.supplier_name)
    writer.name("tax_rate")
    nullableDoubleAdapter.toJson(writer, value_.tax_rate)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("wh_id")
    nullableStringAdapter.toJson(writer, value_.wh_id)
    writer.name("wh_id__name")
    nullableStringAdapter.toJson(writer, value_.wh_id__name)
    writer.name("owner_name")
    nullableStringAdapter.toJson(writer, value_.owner_name)
    writer.name("owner_id__name")
    nullableStringAdapter.toJson(writer, value_.owner_id__name)
    writer.name("items")
    // A null list is written like any other null field, and a non-null list is written element by
    // element through the SkuItem adapter.
    nullableListOfSkuItemAdapter.toJson(writer, value_.items)
    writer.name("qty")
    nullableDoubleAdapter.toJson(writer, value_.qty)
    writer.name("inout_qty")
    nullableDoubleAdapter.toJson(writer, value_.inout_qty)
    // Closing the object completes the write, so each toJson call produces exactly one JSON
    // object.
    writer.endObject()
  }
}
