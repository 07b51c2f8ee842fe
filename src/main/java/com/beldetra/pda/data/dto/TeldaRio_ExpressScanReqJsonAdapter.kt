/*
 * Converts between JSON objects and TeldaRio.ExpressScanReq for Moshi, using one shared String
 * adapter for all three fields. fromJson records in a bitmask which of l_collect_id, v1 and v2
 * appear. That mask chooses between the plain constructor and a cached reflective default-argument
 * constructor. toJson writes the three fields in a fixed order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NAME_SHADOWING", "RedundantExplicitType", "LocalVariableName")
class TeldaRio_ExpressScanReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeldaRio.ExpressScanReq>() {
  /**
   * Indices 0, 1 and 2 here map to bits 0x1, 0x2 and 0x4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("l_collect_id", "v1",
      "v2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "l_collect_id")

  @Volatile
  private var constructorRef: Constructor<TeldaRio.ExpressScanReq>? = null

  override fun toString(): String =
      buildString(52) { append("GeneratedJsonAdapter(TeldaRio.ExpressScanReq)") }

  override fun fromJson(reader: JsonReader): TeldaRio.ExpressScanReq? {
    var l_collect_id: String? = null
    var v1: String? = null
    var v2: String? = null
    // Each field that is read clears its bit; bits still set mark fields left to their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          l_collect_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          v1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          v2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // When all three keys are present, the mask is 0xfffffff8; with only v1 present, mask0 is
    // 0xfffffffd and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return TeldaRio.ExpressScanReq(
          l_collect_id = l_collect_id,
          v1 = v1,
          v2 = v2
      )
    } else {
      // The three String parameters, then the Int mask and the marker, match the synthetic
      // constructor, which is stored in constructorRef after its first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = (this.constructorRef
          ?: TeldaRio.ExpressScanReq::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          )
      // Bits still set in mask0 make the constructor use the declared defaults, all null here, for
      // the missing keys.
      return localConstructor.newInstance(
          l_collect_id,
          v1,
          v2,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeldaRio.ExpressScanReq?) {
    // Callers must pass a non-null value, because JSON null is not written here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("l_collect_id")
    nullableStringAdapter.toJson(writer, value_.l_collect_id)
    writer.name("v1")
    nullableStringAdapter.toJson(writer, value_.v1)
    writer.name("v2")
    nullableStringAdapter.toJson(writer, value_.v2)
    writer.endObject()
  }
}
