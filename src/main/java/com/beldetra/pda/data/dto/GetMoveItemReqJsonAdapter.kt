/*
 * Converts GetMoveItemReq to and from JSON objects keyed by its five property names. fromJson
 * reads each known key through a shared String or Long adapter and clears that key's bit in mask0.
 * The final mask picks either the plain constructor or a cached reflective defaults constructor.
 * toJson writes all five keys in fixed order.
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
 * Generated JSON adapter for GetMoveItemReq.
 */
public class GetMoveItemReqJsonAdapter(moshi: Moshi) : JsonAdapter<GetMoveItemReq>() {
  /**
   * This order must match the when branches in fromJson: selectName gives 0 for move_from through
   * 4 for owner_id, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("move_from", "move_to",
      "pack_id", "to_bin", "owner_id")

  /**
   * Threads racing here may both look the constructor up, but both store the same one.
   */
  @Volatile
  private var constructorRef: Constructor<GetMoveItemReq>? = null

  /**
   * Shared by all four String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "move_from")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "owner_id")

  public override fun toString(): String = GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(GetMoveItemReq)", 36)

  public override fun fromJson(reader: JsonReader): GetMoveItemReq {
    reader.beginObject()
    var move_from: String? = null
    var move_to: String? = null
    var pack_id: String? = null
    var to_bin: String? = null
    var owner_id: Long? = null
    // Starts with all bits set; each key read clears its own bit, so a bit still set means that
    // key was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          move_from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          move_to = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          pack_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          to_bin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          owner_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five keys were read: -1 with 0x1F cleared equals 0xffffffe0.
    if (mask0 == 0xffffffe0.toInt()) {
      return GetMoveItemReq(
          move_from = move_from,
          move_to = move_to,
          pack_id = pack_id,
          to_bin = to_bin,
          owner_id = owner_id
      )
    } else {
      // For example, JSON with only move_from and owner_id leaves 0xffffffee; bits 0x2, 0x4 and
      // 0x8 make move_to, pack_id and to_bin take their null defaults.
      val localConstructor: Constructor<GetMoveItemReq> = this.constructorRef ?:
          GetMoveItemReq::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(move_from, move_to, pack_id, to_bin, owner_id, mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetMoveItemReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null values are still passed on; the writer's serializeNulls setting decides whether they
    // appear in the output.
    writer.name("move_from")
    nullableStringAdapter.toJson(writer, value_.move_from)
    writer.name("move_to")
    nullableStringAdapter.toJson(writer, value_.move_to)
    writer.name("pack_id")
    nullableStringAdapter.toJson(writer, value_.pack_id)
    writer.name("to_bin")
    nullableStringAdapter.toJson(writer, value_.to_bin)
    writer.name("owner_id")
    nullableLongAdapter.toJson(writer, value_.owner_id)
    writer.endObject()
  }
}
