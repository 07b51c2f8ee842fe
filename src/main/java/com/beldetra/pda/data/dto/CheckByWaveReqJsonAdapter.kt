/*
 * Reads and writes CheckByWaveReq as a JSON object with the keys "qty", "sku_id" and "w_id", each
 * through a nullable adapter of its type. While reading, each key found clears its own bit in
 * mask0. The plain constructor is used only when all three bits are cleared. Otherwise the
 * reflected defaults constructor, cached in constructorRef, lets absent keys take their declared
 * defaults.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CheckByWaveReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckByWaveReq>() {
  /**
   * The key order sets the indices that selectName returns: 0 for qty, 1 for sku_id, 2 for w_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qty", "sku_id", "w_id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "qty")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku_id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "w_id")

  @Volatile
  private var constructorRef: Constructor<CheckByWaveReq>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CheckByWaveReq").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckByWaveReq {
    var qty: Double? = null
    var sku_id: String? = null
    var w_id: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          qty = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sku_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          w_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only qty and sku_id gives -1 and ~1 and ~2 = 0xfffffffc, which is not
    // 0xfffffff8. Bit 2 stays set, so the defaults constructor gives w_id -1L instead of the null
    // local.
    return if (mask0 == 0xfffffff8.toInt()) {
        // Non-default constructor call
        CheckByWaveReq(
          qty = qty,
          sku_id = sku_id,
          w_id = w_id
        )
    } else {
        // Constructor call with default parameters
        val localConstructor = this.constructorRef ?: CheckByWaveReq::class.java.getDeclaredConstructor(
            Double::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The arguments must follow the looked-up signature: the three fields, then the mask, then
        // null for the marker.
        localConstructor.newInstance(
            qty,
            sku_id,
            w_id,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckByWaveReq?) {
    // Null values are rejected here; callers who need them must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qty")
    nullableDoubleAdapter.toJson(writer, value_.qty)
    writer.name("sku_id")
    nullableStringAdapter.toJson(writer, value_.sku_id)
    writer.name("w_id")
    nullableLongAdapter.toJson(writer, value_.w_id)
    writer.endObject()
  }
}
