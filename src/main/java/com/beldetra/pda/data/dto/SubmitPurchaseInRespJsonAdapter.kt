/*
 * Converts SubmitPurchaseInResp to and from JSON with Moshi, using one string adapter for both
 * fields. Reading records in a bit mask which keys appeared. It then calls the primary constructor
 * when both keys are present and the cached reflective defaults constructor otherwise. Writing
 * always emits type and then o_id.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubmitPurchaseInRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitPurchaseInResp>() {
  /**
   * Index 0 is type and index 1 is o_id, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "o_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SubmitPurchaseInResp>? = null

  public override fun toString(): kotlin.String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubmitPurchaseInResp").append(')') }

  public override fun fromJson(reader: JsonReader): SubmitPurchaseInResp {
    var `type`: kotlin.String? = null
    var `o_id`: kotlin.String? = null
    // Clearing bit 0 records that type was read, and clearing bit 1 records that o_id was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type
          `type` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // o_id
          `o_id` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, so both keys were present.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Every parameter was present in the JSON
      SubmitPurchaseInResp(
        `type` = `type`,
        `o_id` = `o_id`
      )
    } else {
      val localConstructor: Constructor<SubmitPurchaseInResp> = this.constructorRef ?:
          SubmitPurchaseInResp::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A field whose bit is still set gets its empty-string default, so a missing key yields an
      // empty string while an explicit JSON null yields null. For example, with only o_id present,
      // mask0 is 0xfffffffd and type becomes empty.
      localConstructor.newInstance(
        `type`,
        `o_id`,
        mask0,
        null
      )
    }
  }

  /**
   * Each key is written even when it holds null, subject to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SubmitPurchaseInResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.`type`)
    writer.name("o_id")
    nullableStringAdapter.toJson(writer, value_.`o_id`)
    writer.endObject()
  }
}
