/*
 * Converts SubmitPurchaseInReq to and from JSON with Moshi, passing each value to a per-type
 * adapter built once in the constructor. Reading walks the object key by key, storing each matched
 * value and clearing that field's bit in a mask. When all seven keys appear, the primary
 * constructor is called directly. Otherwise a Kotlin defaults constructor, looked up by reflection
 * and cached, receives the mask so that absent fields take their declared defaults.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubmitPurchaseInReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitPurchaseInReq>() {
  /**
   * The order of these names fixes the indexes returned by selectName and must match the branches
   * in fromJson: in_enabled is 0 and erp_remark is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("in_enabled", "items", "po_id",
      "supplier_id", "supplier_name", "in_type", "erp_remark")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "in_enabled")

  private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkuItem::class.java), emptySet(),
      "items")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "po_id")

  /**
   * The Long adapter serves po_id and supplier_id, and this one serves supplier_name, in_type and
   * erp_remark.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "supplier_name")

  @Volatile
  private var constructorRef: Constructor<SubmitPurchaseInReq>? = null

  /**
   * The capacity of 41 equals the finished text's length: 21 characters of prefix, 19 of class
   * name and 1 closing parenthesis.
   */
  public override fun toString(): kotlin.String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SubmitPurchaseInReq").append(')') }

  public override fun fromJson(reader: JsonReader): SubmitPurchaseInReq {
    var `in_enabled`: kotlin.Boolean? = null
    var `items`: List<SkuItem>? = null
    var `po_id`: kotlin.Long? = null
    var `supplier_id`: kotlin.Long? = null
    var `supplier_name`: kotlin.String? = null
    var `in_type`: kotlin.String? = null
    var `erp_remark`: kotlin.String? = null
    // Starts with all bits set; bit n is cleared when the key at options index n is read, so a bit
    // that stays set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // in_enabled
          `in_enabled` = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // items
          `items` = nullableListOfSkuItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // po_id
          `po_id` = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // supplier_id
          `supplier_id` = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // supplier_name
          `supplier_name` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // in_type
          `in_type` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // erp_remark
          `erp_remark` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, meaning every key was seen, even if some
    // held null.
    return if (mask0 == 0xffffff80.toInt()) {
      // Every parameter was present in the JSON
      SubmitPurchaseInReq(
        `in_enabled`,
        `items`,
        `po_id`,
        `supplier_id`,
        `supplier_name`,
        `in_type`,
        `erp_remark`
      )
    } else {
      val localConstructor: Constructor<SubmitPurchaseInReq> = this.constructorRef ?:
          SubmitPurchaseInReq::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set mask bits make the constructor use the default instead of the passed value. For
      // example, with only items and po_id present, mask0 is 0xfffffff9 and the other five fields
      // fall back to null.
      localConstructor.newInstance(
        `in_enabled`,
        `items`,
        `po_id`,
        `supplier_id`,
        `supplier_name`,
        `in_type`,
        `erp_remark`,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every key even when its value is null; whether those null pairs reach the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SubmitPurchaseInReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("in_enabled")
    nullableBooleanAdapter.toJson(writer, value_.`in_enabled`)
    writer.name("items")
    nullableListOfSkuItemAdapter.toJson(writer, value_.`items`)
    writer.name("po_id")
    nullableLongAdapter.toJson(writer, value_.`po_id`)
    writer.name("supplier_id")
    nullableLongAdapter.toJson(writer, value_.`supplier_id`)
    writer.name("supplier_name")
    nullableStringAdapter.toJson(writer, value_.`supplier_name`)
    writer.name("in_type")
    nullableStringAdapter.toJson(writer, value_.`in_type`)
    writer.name("erp_remark")
    nullableStringAdapter.toJson(writer, value_.`erp_remark`)
    writer.endObject()
  }
}
