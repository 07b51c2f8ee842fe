/*
 * Maps JSON objects to PickWave instances and back through Moshi, covering twenty-three snake_case
 * keys. Per-type delegate adapters built from the supplied Moshi convert each value. fromJson
 * routes every key through a fixed name table and records in a bitmask which keys appeared. If all
 * keys appeared, the primary constructor is called directly; otherwise a reflectively found
 * constructor receives the mask, so absent fields fall back to PickWave's declared defaults.
 * toJson writes every key back in the same fixed order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are requested from moshi while this object is constructed, so Moshi must
 * already be able to supply SkuItem and List<SkuItem> adapters at that point.
 */
class PickWaveJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickWave>() {
  /**
   * The index of a name here is what selectName returns, the bit cleared in mask0 and the argument
   * slot in both constructor calls, so the three must stay in this order together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("co_id", "created", "creator",
      "io_count", "item_count", "item_qty", "modified", "modifier", "name", "seed_type", "pick_item",
      "pick_pack_type", "pick_type", "picker", "ref_id", "status", "sub_wh_id", "ts", "type", "w_id",
      "wh_id", "data", "inouts")

  /**
   * Shared by co_id, ref_id, sub_wh_id and w_id; the name argument is simply the first of these
   * keys.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "co_id")

  /**
   * Shared by every String field, from created through data.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created")

  /**
   * Shared by creator, io_count, item_count, modifier and picker.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "creator")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "item_qty")

  private val nullableSkuItemAdapter: JsonAdapter<SkuItem?> = moshi.adapter(SkuItem::class.java,
      emptySet(), "pick_item")

  /**
   * Requested for the parameterized List<SkuItem> type, so each element goes through Moshi's
   * SkuItem adapter.
   */
  private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkuItem::class.java), emptySet(),
      "inouts")

  @Volatile
  private var constructorRef: Constructor<PickWave>? = null

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(PickWave)") }

  /**
   * Every field is nullable, so both missing keys and explicit nulls are accepted, but they
   * differ: a null clears the field's mask bit and reaches the constructor as null, while a
   * missing key leaves the bit set and the field gets its default.
   */
  override fun fromJson(reader: JsonReader): PickWave {
    reader.beginObject()
    // Starts with all 32 bits set; reading the key at options index i clears bit i, so afterward
    // any set bit among the low 23 marks a key absent from the input.
    var mask0 = -1
    var co_id: Long? = null
    var created: String? = null
    var creator: Int? = null
    var io_count: Int? = null
    var item_count: Int? = null
    var item_qty: Double? = null
    var modified: String? = null
    var modifier: Int? = null
    var name: String? = null
    var seed_type: String? = null
    var pick_item: SkuItem? = null
    var pick_pack_type: String? = null
    var pick_type: String? = null
    var picker: Int? = null
    var ref_id: Long? = null
    var status: String? = null
    var sub_wh_id: Long? = null
    var ts: String? = null
    var type: String? = null
    var w_id: Long? = null
    var wh_id: String? = null
    var data: String? = null
    var inouts: List<SkuItem>? = null
    while (reader.hasNext()) {
      // Yields the key's options index or -1; a repeated key simply overwrites the earlier value,
      // its bit already being clear.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
        0 -> {
          co_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          creator = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          io_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          item_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          item_qty = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          modified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          modifier = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          seed_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          // The nested object is handed to the SkuItem adapter, which consumes it entirely before
          // the loop continues.
          pick_item = nullableSkuItemAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          pick_pack_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          pick_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          picker = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          ref_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          sub_wh_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          ts = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          w_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          wh_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          // A JSON null here yields a null list, not an empty one.
          inouts = nullableListOfSkuItemAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
      }
    }
    reader.endObject()
    // -8388608 equals -1 with bits 0 to 22 cleared, which happens only when all 23 keys were read,
    // so no defaults are needed and the plain constructor suffices.
    if (mask0 == -8388608) {
      @Suppress("UNCHECKED_CAST")
      return PickWave(
        co_id = co_id,
        created = created,
        creator = creator,
        io_count = io_count,
        item_count = item_count,
        item_qty = item_qty,
        modified = modified,
        modifier = modifier,
        name = name,
        seed_type = seed_type,
        pick_item = pick_item,
        pick_pack_type = pick_pack_type,
        pick_type = pick_type,
        picker = picker,
        ref_id = ref_id,
        status = status,
        sub_wh_id = sub_wh_id,
        ts = ts,
        type = type,
        w_id = w_id,
        wh_id = wh_id,
        data = data,
        inouts = inouts
      )
    } else {
      // Kotlin's synthetic constructor for defaulted parameters takes the normal parameters, then
      // an Int mask whose set bits select defaults, then a DefaultConstructorMarker; this type
      // list must match PickWave's primary constructor exactly or the lookup throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PickWave> = this.constructorRef ?:
          PickWave::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, SkuItem::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: input holding only co_id and name clears bits 0 and 8, so those two values are
      // used and the other 21 parameters take their defaults inside the constructor; the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          co_id,
          created,
          creator,
          io_count,
          item_count,
          item_qty,
          modified,
          modifier,
          name,
          seed_type,
          pick_item,
          pick_pack_type,
          pick_type,
          picker,
          ref_id,
          status,
          sub_wh_id,
          ts,
          type,
          w_id,
          wh_id,
          data,
          inouts,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 23 keys in options order, each value through the same delegate adapter that reads
   * it.
   */
  override fun toJson(writer: JsonWriter, value_: PickWave?) {
    // Null handling for the whole object is left to a nullSafe() wrapper; this adapter alone
    // accepts only a non-null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null field value is still passed to the delegate, and JsonWriter then drops both name and
    // value unless serializeNulls is enabled on the writer.
    writer.name("co_id")
    nullableLongAdapter.toJson(writer, value_.co_id)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("creator")
    nullableIntAdapter.toJson(writer, value_.creator)
    writer.name("io_count")
    nullableIntAdapter.toJson(writer, value_.io_count)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value_.item_count)
    writer.name("item_qty")
    nullableDoubleAdapter.toJson(writer, value_.item_qty)
    writer.name("modified")
    nullableStringAdapter.toJson(writer, value_.modified)
    writer.name("modifier")
    nullableIntAdapter.toJson(writer, value_.modifier)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("seed_type")
    nullableStringAdapter.toJson(writer, value_.seed_type)
    writer.name("pick_item")
    nullableSkuItemAdapter.toJson(writer, value_.pick_item)
    writer.name("pick_pack_type")
    nullableStringAdapter.toJson(writer, value_.pick_pack_type)
    writer.name("pick_type")
    nullableStringAdapter.toJson(writer, value_.pick_type)
    writer.name("picker")
    nullableIntAdapter.toJson(writer, value_.picker)
    writer.name("ref_id")
    nullableLongAdapter.toJson(writer, value_.ref_id)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("sub_wh_id")
    nullableLongAdapter.toJson(writer, value_.sub_wh_id)
    writer.name("ts")
    nullableStringAdapter.toJson(writer, value_.ts)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("w_id")
    nullableLongAdapter.toJson(writer, value_.w_id)
    writer.name("wh_id")
    nullableStringAdapter.toJson(writer, value_.wh_id)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("inouts")
    nullableListOfSkuItemAdapter.toJson(writer, value_.inouts)
    writer.endObject()
  }
}
