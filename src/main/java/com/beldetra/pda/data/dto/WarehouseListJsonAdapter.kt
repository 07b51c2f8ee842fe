/*
 * Maps JSON objects with the keys active_owner, active_warehouse, enabled, owners, show_picker and
 * warehouses to WarehouseList and back. The two String keys share one nullable String adapter and
 * the two Boolean keys share one nullable Boolean adapter, while each list key has its own
 * element-typed list adapter from Moshi. fromJson tracks which keys were present in a six-bit
 * mask. It uses the plain constructor only when all six appeared, and otherwise uses a cached,
 * reflectively found default-argument constructor. toJson writes all six keys in the same order as
 * the options.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarehouseListJsonAdapter(moshi: Moshi) : JsonAdapter<WarehouseList>() {
  /**
   * The order fixes the index that selectName returns, from 0 for "active_owner" to 5 for
   * "warehouses". Index n in turn maps to bit 1 shl n of mask0, so reordering this list means
   * reordering the branches and bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_owner", "active_warehouse",
      "enabled", "owners", "show_picker", "warehouses")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "active_owner")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null is read as null instead of failing
   * the way a primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableListOfOwnerAdapter: JsonAdapter<List<WarehouseList.Owner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WarehouseList.Owner::class.java), emptySet(), "owners")

  private val nullableListOfWarehouseAdapter: JsonAdapter<List<WarehouseList.Warehouse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WarehouseList.Warehouse::class.java), emptySet(), "warehouses")

  @Volatile
  private var constructorRef: Constructor<WarehouseList>? = null

  public override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("WarehouseList").append(')')
  }

  public override fun fromJson(reader: JsonReader): WarehouseList {
    var active_owner: String? = null
    var active_warehouse: String? = null
    var enabled: Boolean? = null
    var owners: List<WarehouseList.Owner>? = null
    var show_picker: Boolean? = null
    var warehouses: List<WarehouseList.Warehouse>? = null
    // A cleared bit means the key was read, even when its value was null. A repeated key
    // overwrites the earlier value and clears a bit that is already clear.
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
          active_owner = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          active_warehouse = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          enabled = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          owners = this.nullableListOfOwnerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          show_picker = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          warehouses = this.nullableListOfWarehouseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // ~0x3F is -64, which means bits 0 to 5 are all cleared. Example: an object missing only
    // "enabled" leaves bit 2 set, so mask0 is -60 and the reflective branch runs.
    if (mask0 == 0x0000003F.inv()) {
      return WarehouseList(
          active_owner = active_owner,
          active_warehouse = active_warehouse,
          enabled = enabled,
          owners = owners,
          show_picker = show_picker,
          warehouses = warehouses
      )
    } else {
      // The parameter types must match WarehouseList's properties in declaration order, followed
      // by the Int mask and the marker. With mask -60, Kotlin ignores the null passed for enabled
      // and uses that property's declared default.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<WarehouseList> =
          this.constructorRef ?: WarehouseList::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, List::class.java,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          active_owner,
          active_warehouse,
          enabled,
          owners,
          show_picker,
          warehouses,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WarehouseList?) {
    // Nullable values have to go through a nullSafe wrapper. A null reaching this method throws
    // instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its property is null. Moshi's JsonWriter drops a name
    // followed by null unless serializeNulls is on, so null keys may be missing from the output.
    writer.name("active_owner")
    this.nullableStringAdapter.toJson(writer, value_.active_owner)
    writer.name("active_warehouse")
    this.nullableStringAdapter.toJson(writer, value_.active_warehouse)
    writer.name("enabled")
    this.nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("owners")
    this.nullableListOfOwnerAdapter.toJson(writer, value_.owners)
    writer.name("show_picker")
    this.nullableBooleanAdapter.toJson(writer, value_.show_picker)
    writer.name("warehouses")
    this.nullableListOfWarehouseAdapter.toJson(writer, value_.warehouses)
    writer.endObject()
  }
}
