/*
 * Converts Language to and from a JSON object with the keys language_id, language_name, enabled
 * and checked, and skips unknown keys. Both strings share one nullable adapter and both flags
 * share one Boolean adapter. fromJson tracks which keys are present in a bit mask and picks either
 * the plain constructor or the cached reflective default-arguments constructor. toJson always
 * writes all four names.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Language>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language_id", "language_name",
      "enabled", "checked")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  @Volatile
  private var constructorRef: Constructor<Language>? = null

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Language").append(')') }

  override fun fromJson(reader: JsonReader): Language {
    var language_id: String? = null
    var language_name: String? = null
    var enabled: Boolean = false
    var checked: Boolean = false
    // Bits 0 to 3 follow the option order, and each present key clears its bit, so the set bits
    // mark the keys whose Kotlin defaults must apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          language_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // The flags are non-null Booleans, so an explicit JSON null throws an exception naming
          // the key and the reader path instead of being stored.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked",
              "checked", reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present the mask is 0xFFFFFFF0. If checked is missing the mask is
    // 0xFFFFFFF8, and the constructor below receives it with bit 3 set.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      return Language(
        language_id,
        language_name,
        enabled,
        checked
      )
    }
    // The lookup is cached in a volatile field; two threads racing here only repeat the same
    // lookup, and either result is valid.
    val localConstructor: Constructor<Language> = this.constructorRef ?:
        Language::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      language_id,
      language_name,
      enabled,
      checked,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language_id")
    nullableStringAdapter.toJson(writer, value_.language_id)
    writer.name("language_name")
    nullableStringAdapter.toJson(writer, value_.language_name)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("checked")
    booleanAdapter.toJson(writer, value_.checked)
    writer.endObject()
  }
}
