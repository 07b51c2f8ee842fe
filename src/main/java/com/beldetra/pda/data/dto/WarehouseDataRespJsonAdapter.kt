/*
 * Converts JSON objects holding the lists "wh" and "owner" into WarehouseDataResp and back,
 * handing each list to a List adapter that Moshi builds for its element type. fromJson notes in a
 * bit mask which keys appeared. If both appeared, it calls the constructor directly. Otherwise it
 * calls Kotlin's default-argument constructor, looked up once by reflection and cached, so absent
 * properties keep their declared defaults.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarehouseDataRespJsonAdapter(moshi: Moshi) : JsonAdapter<WarehouseDataResp>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson
   * depend on this order: 0 is "wh" and 1 is "owner".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wh", "owner")

  private val nullableListOfWarehouseAdapter: JsonAdapter<List<WarehouseList.Warehouse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WarehouseList.Warehouse::class.java), emptySet(), "wh")

  private val nullableListOfOwnerAdapter: JsonAdapter<List<WarehouseList.Owner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WarehouseList.Owner::class.java), emptySet(), "owner")

  @Volatile
  private var constructorRef: Constructor<WarehouseDataResp>? = null

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("WarehouseDataResp").append(')')
  }

  public override fun fromJson(reader: JsonReader): WarehouseDataResp {
    var wh: List<WarehouseList.Warehouse>? = null
    var owner: List<WarehouseList.Owner>? = null
    // Every bit starts set, and each key that is read clears its own bit, so a set bit marks an
    // absent key. Example: reading only "wh" gives -1 and ~1 = -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          wh = this.nullableListOfWarehouseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          owner = this.nullableListOfOwnerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // ~3 is -4, which is reached only when both bits were cleared. A key sent as JSON null still
    // clears its bit, so null is kept instead of the default.
    if (mask0 == 0x00000003.inv()) {
      return WarehouseDataResp(
          wh = wh,
          owner = owner
      )
    } else {
      // Kotlin's default-argument constructor takes both lists, an Int mask and a marker, and a
      // set bit means that parameter gets its default. With mask -2, owner gets its default and
      // the null passed for it is ignored.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<WarehouseDataResp> =
          this.constructorRef ?: WarehouseDataResp::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          wh,
          owner,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WarehouseDataResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wh")
    this.nullableListOfWarehouseAdapter.toJson(writer, value_.wh)
    writer.name("owner")
    this.nullableListOfOwnerAdapter.toJson(writer, value_.owner)
    writer.endObject()
  }
}
