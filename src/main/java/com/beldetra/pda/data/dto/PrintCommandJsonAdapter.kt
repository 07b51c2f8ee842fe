/*
 * Maps JSON objects with optional w_id and command string keys to PrintCommand and back via Moshi.
 * fromJson records in a bitmask which of the two keys appeared. With both present it calls the
 * constructor directly; otherwise it passes the mask to a cached reflective constructor that fills
 * the missing properties with their null defaults. toJson writes both keys.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrintCommandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrintCommand>() {
  private val options: JsonReader.Options = JsonReader.Options.of("w_id", "command")

  /**
   * One String adapter serves both keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "w_id")

  @Volatile
  private var constructorRef: Constructor<PrintCommand>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(PrintCommand)") }

  override fun fromJson(reader: JsonReader): PrintCommand {
    reader.beginObject()
    var mask0 = -1
    var w_id: String? = null
    var command: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          w_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          command = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
    if (mask0 == -4) {
      return PrintCommand(
        w_id = w_id,
        command = command
      )
    } else {
      // Looked up once and cached; the Int mask and trailing DefaultConstructorMarker slot follow
      // the two String parameters, as in Kotlin's synthetic default-argument constructor.
      val localConstructor: Constructor<PrintCommand> = this.constructorRef ?:
          PrintCommand::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"command":"x"} leaves mask0 at -2 with bit 0 still set, so w_id takes its
      // default null.
      return localConstructor.newInstance(
          w_id,
          command,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrintCommand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("w_id")
    nullableStringAdapter.toJson(writer, value_.w_id)
    writer.name("command")
    nullableStringAdapter.toJson(writer, value_.command)
    writer.endObject()
  }
}
