/*
 * Converts GetPickItemReq to and from JSON objects keyed by its nine property names. fromJson
 * reads each known key through a shared String or Long adapter, clears that key's bit in mask0,
 * and skips unknown keys. When any key is absent, a cached reflective defaults constructor
 * receives the mask. Absent fields then get their empty-string default, while a key explicitly set
 * to null keeps null. toJson writes all nine keys in declared order.
 */
package com.beldetra.pda.data.dto

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import app.utils.GeneralUtils

/**
 * Generated JSON adapter for GetPickItemReq.
 */
public class GetPickItemReqJsonAdapter(moshi: Moshi) : JsonAdapter<GetPickItemReq>() {
  /**
   * Indices 0 to 8 follow this order and must match the when branches below; reordering would
   * store values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_bin", "from_pack_id",
      "pick_from", "pick_qty", "pick_to", "sku_id", "to_bin", "to_pack_id", "owner_id")

  /**
   * Looked up on the first partial object and reused; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetPickItemReq>? = null

  /**
   * Used for all eight String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "from_bin")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "owner_id")

  public override fun toString(): String = GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(GetPickItemReq)", 36)

  public override fun fromJson(reader: JsonReader): GetPickItemReq {
    reader.beginObject()
    var from_bin: String? = null
    var from_pack_id: String? = null
    var pick_from: String? = null
    var pick_qty: String? = null
    var pick_to: String? = null
    var sku_id: String? = null
    var to_bin: String? = null
    var to_pack_id: String? = null
    var owner_id: Long? = null
    // A set bit n means key n was not seen; the option order gives bits 0x1 for from_bin up to
    // 0x100 for owner_id.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          from_bin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          from_pack_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          pick_from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          pick_qty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          pick_to = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sku_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          to_bin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          to_pack_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          owner_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value must be consumed before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nine low bits cleared means every key was read: 0xfffffe00 is -1 with 0x1FF cleared.
    if (mask0 == 0xfffffe00.toInt()) {
      return GetPickItemReq(
          from_bin = from_bin,
          from_pack_id = from_pack_id,
          pick_from = pick_from,
          pick_qty = pick_qty,
          pick_to = pick_to,
          sku_id = sku_id,
          to_bin = to_bin,
          to_pack_id = to_pack_id,
          owner_id = owner_id
      )
    } else {
      // For example, JSON with only sku_id and pick_qty clears 0x20 and 0x8, leaving 0xffffffd7.
      // The other seven fields then take their defaults: empty strings for the Strings and null
      // for owner_id.
      val localConstructor: Constructor<GetPickItemReq> = this.constructorRef ?:
          GetPickItemReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 and a null marker fill the extra Int and marker parameters of the defaults
      // constructor.
      return localConstructor.newInstance(from_bin, from_pack_id, pick_from, pick_qty, pick_to,
          sku_id, to_bin, to_pack_id, owner_id, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetPickItemReq?) {
    if (value_ == null) {
      // Callers with a possibly null value must wrap this adapter in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null Strings are handed to the writer as null; its serializeNulls setting decides whether
    // they are emitted.
    writer.name("from_bin")
    nullableStringAdapter.toJson(writer, value_.from_bin)
    writer.name("from_pack_id")
    nullableStringAdapter.toJson(writer, value_.from_pack_id)
    writer.name("pick_from")
    nullableStringAdapter.toJson(writer, value_.pick_from)
    writer.name("pick_qty")
    nullableStringAdapter.toJson(writer, value_.pick_qty)
    writer.name("pick_to")
    nullableStringAdapter.toJson(writer, value_.pick_to)
    writer.name("sku_id")
    nullableStringAdapter.toJson(writer, value_.sku_id)
    writer.name("to_bin")
    nullableStringAdapter.toJson(writer, value_.to_bin)
    writer.name("to_pack_id")
    nullableStringAdapter.toJson(writer, value_.to_pack_id)
    writer.name("owner_id")
    nullableLongAdapter.toJson(writer, value_.owner_id)
    writer.endObject()
  }
}
