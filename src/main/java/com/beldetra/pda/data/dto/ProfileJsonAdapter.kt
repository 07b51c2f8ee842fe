/*
 * Maps JSON objects with Auths, Expires, Name and VersionNo keys to Profile and back via Moshi.
 * Each key is optional, but its value must be a non-null string: an explicit null throws. An
 * absent key leaves its mask bit set, so the reflective constructor substitutes the empty-string
 * default. When all four keys appear, the constructor is called directly.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Profile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Auths", "Expires", "Name",
      "VersionNo")

  /**
   * Shared by all four keys; the Elvis checks below turn a null result from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Auths")

  @Volatile
  private var constructorRef: Constructor<Profile>? = null

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Profile)") }

  override fun fromJson(reader: JsonReader): Profile {
    reader.beginObject()
    var mask0 = -1
    var auths: String? = null
    var expires: String? = null
    var name: String? = null
    var versionNo: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key and
          // the reader's path; the bit is never cleared because the throw ends parsing.
          auths = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Auths", "Auths", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          expires = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Expires", "Expires",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Name", "Name", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          versionNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("VersionNo",
              "VersionNo", reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, so all four locals were assigned non-null values and the
    // casts cannot fail.
    if (mask0 == -16) {
      return Profile(
        Auths = auths as String,
        Expires = expires as String,
        Name = name as String,
        VersionNo = versionNo as String
      )
    } else {
      val localConstructor: Constructor<Profile> = this.constructorRef ?:
          Profile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Example: {"Name":"a"} leaves mask0 at -5 with bits 0, 1 and 3 set, so Auths, Expires and
      // VersionNo become empty strings; the nulls passed for them are ignored by the constructor.
      return localConstructor.newInstance(
          auths,
          expires,
          name,
          versionNo,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is non-null, so each key is written with a string value.
   */
  override fun toJson(writer: JsonWriter, value_: Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Auths")
    stringAdapter.toJson(writer, value_.Auths)
    writer.name("Expires")
    stringAdapter.toJson(writer, value_.Expires)
    writer.name("Name")
    stringAdapter.toJson(writer, value_.Name)
    writer.name("VersionNo")
    stringAdapter.toJson(writer, value_.VersionNo)
    writer.endObject()
  }
}
