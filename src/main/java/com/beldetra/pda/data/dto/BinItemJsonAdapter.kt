/*
 * Converts BinItem to and from a JSON object with the single key "bin", using a nullable String
 * adapter. While reading, a bit mask records whether "bin" appeared. If it did, the plain
 * constructor is used; if not, a defaults constructor found by reflection is used and cached for
 * later calls.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class BinItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BinItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bin")

  @Volatile
  private var constructorRef: Constructor<BinItem>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("BinItem").append(')')
  }

  override fun fromJson(reader: JsonReader): BinItem {
    var bin: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bin = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks "bin" as given, so even an explicit null replaces BinItem's
          // default.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "bin" leaves the mask at -1. The defaults constructor then gets that mask and a
    // null marker, so BinItem applies its own default for bin.
    return if (mask0 == 0xfffffffe.toInt()) {
        // Non-default constructor call
        BinItem(bin)
    } else {
        // Constructor call with default parameters
        val localConstructor = this.constructorRef ?: BinItem::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
            bin,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BinItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value_.bin)
    writer.endObject()
  }
}
