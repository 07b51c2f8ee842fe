/*
 * Converts between JSON objects and TeldaRio instances for Moshi. fromJson walks the object's keys
 * and matches each one against options by index. It decodes each value with one of four delegate
 * adapters and records in a bitmask which keys were seen. That mask then picks either the plain
 * constructor or a cached reflective default-argument constructor. toJson writes all eleven
 * properties in a fixed order through the same delegates. The options order, the when branches,
 * the mask bits and the reflective parameter list must all stay aligned when a property is added
 * or moved.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NAME_SHADOWING", "RedundantExplicitType", "LocalVariableName")
class TeldaRioJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeldaRio>() {
  /**
   * The position in this list is both what selectName returns and the bit that field clears, so
   * "autoid" is index 0 and bit 0x1, and "wh_id" is index 10 and bit 0x400.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoid",
      "co_id", "created", "creator", "items", "l_collect_id", "lc_id", "lc_name", "modified",
      "modifier", "wh_id")

  /**
   * Shared by both Long fields, autoid and co_id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "autoid")

  /**
   * Shared by all six String fields, not only created.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "created")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "creator")

  /**
   * Built for the parameterized list type, so each element is decoded as ExpressScanItem by an
   * adapter from the same Moshi instance.
   */
  private val nullableListOfExpressScanItemAdapter:
      JsonAdapter<MutableList<ExpressScanItem>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ExpressScanItem::class.java), emptySet(), "items")

  /**
   * Holds the reflective default-argument constructor after its first lookup; concurrent first
   * calls may each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TeldaRio>? = null

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(TeldaRio)") }

  override fun fromJson(reader: JsonReader): TeldaRio? {
    var autoid: Long? = null
    var co_id: Long? = null
    var created: String? = null
    var creator: Int? = null
    var items: MutableList<ExpressScanItem>? = null
    var l_collect_id: String? = null
    var lc_id: String? = null
    var lc_name: String? = null
    var modified: String? = null
    var modifier: Int? = null
    var wh_id: String? = null
    // Each field that is read clears its bit; bits still set mark fields left to their defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // For an unknown key, both the name and its value are consumed so the next hasNext call
          // sees the following key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit because the key was present; a repeated key
          // overwrites the earlier value.
          autoid = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          co_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          creator = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          items = nullableListOfExpressScanItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          l_collect_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          lc_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          lc_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          modified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          modifier = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          wh_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // When all eleven keys are present, bits 0x1 through 0x400 are cleared, leaving 0xfffff800, so
    // the normal constructor runs. With only autoid and wh_id present, mask0 is 0xfffffbfe and the
    // reflective path runs.
    if (mask0 == 0xfffff800.toInt()) {
      return TeldaRio(
          autoid = autoid,
          co_id = co_id,
          created = created,
          creator = creator,
          items = items,
          l_collect_id = l_collect_id,
          lc_id = lc_id,
          lc_name = lc_name,
          modified = modified,
          modifier = modifier,
          wh_id = wh_id
      )
    } else {
      // The parameter types mirror the eleven properties in declaration order, followed by the Int
      // mask and the marker type; a mismatch makes getDeclaredConstructor fail.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = (this.constructorRef ?: TeldaRio::class.java.getDeclaredConstructor(
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, MutableList::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      )
      // Bits still set in mask0 tell the synthetic constructor which arguments to replace with the
      // declared defaults; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          autoid,
          co_id,
          created,
          creator,
          items,
          l_collect_id,
          lc_id,
          lc_name,
          modified,
          modifier,
          wh_id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TeldaRio?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("autoid")
    nullableLongAdapter.toJson(writer, value_.autoid)
    writer.name("co_id")
    nullableLongAdapter.toJson(writer, value_.co_id)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("creator")
    nullableIntAdapter.toJson(writer, value_.creator)
    writer.name("items")
    nullableListOfExpressScanItemAdapter.toJson(writer, value_.items)
    writer.name("l_collect_id")
    nullableStringAdapter.toJson(writer, value_.l_collect_id)
    writer.name("lc_id")
    nullableStringAdapter.toJson(writer, value_.lc_id)
    writer.name("lc_name")
    nullableStringAdapter.toJson(writer, value_.lc_name)
    writer.name("modified")
    nullableStringAdapter.toJson(writer, value_.modified)
    writer.name("modifier")
    nullableIntAdapter.toJson(writer, value_.modifier)
    writer.name("wh_id")
    nullableStringAdapter.toJson(writer, value_.wh_id)
    writer.endObject()
  }
}
