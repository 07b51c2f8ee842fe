/*
 * Maps LanguageReq to and from a JSON object with the keys languageId and originalContents,
 * skipping unknown keys. A present key clears its mask bit, and a missing key leaves its bit set
 * so the reflective default-arguments constructor supplies the default. When both keys are present
 * the ordinary constructor runs directly.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LanguageReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageId", "originalContents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageId")

  private val nullableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "originalContents")

  @Volatile
  private var constructorRef: Constructor<LanguageReq>? = null

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("LanguageReq").append(')') }

  override fun fromJson(reader: JsonReader): LanguageReq {
    var languageId: String? = null
    var originalContents: MutableMap<String, String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // languageId is non-null, so a JSON null throws rather than becoming null. When the key
          // is absent the local stays null and bit 0 stays set.
          languageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageId",
              "languageId", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          originalContents = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // The cast holds here because bit 0 is cleared only after a non-null value has been assigned
      // above.
      return LanguageReq(
        languageId as String,
        originalContents
      )
    }
    // With languageId absent the mask is 0xFFFFFFFE and null is passed for it, which the
    // default-arguments constructor replaces with the empty string.
    val localConstructor: Constructor<LanguageReq> = this.constructorRef ?:
        LanguageReq::class.java.getDeclaredConstructor(String::class.java,
        MutableMap::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      languageId,
      originalContents,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageId")
    stringAdapter.toJson(writer, value_.languageId)
    writer.name("originalContents")
    // The nullable map adapter accepts a null originalContents, so no check is needed here.
    nullableMapOfStringStringAdapter.toJson(writer, value_.originalContents)
    writer.endObject()
  }
}
