/*
 * Converts PickWaveBySkuReq to and from a JSON object with snake_case keys, passing each value to
 * a nullable adapter taken from the Moshi instance at construction. fromJson reads the object
 * once, keeps each recognised value in a local, and records in a bit mask which keys appeared.
 * That mask decides between the plain constructor and a defaults constructor that is found by
 * reflection and cached in constructorRef. toJson writes the same thirteen keys in a fixed order.
 */
package com.beldetra.pda.data.dto

import com.beldetra.pda.data.dto.PickWaveBySkuReq.ShowItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickWaveBySkuReqJsonAdapter(moshi: Moshi) : JsonAdapter<PickWaveBySkuReq>() {
  /**
   * A key's position in this list is the index selectName returns, the when branch fromJson takes,
   * and the mask0 bit that branch clears. Reordering one without the others sends values to the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_bin", "from_bin_input",
      "from_pack_id", "from_qty", "pick_from", "pick_qty", "show_item", "sku_id", "sku_id_input",
      "w_id", "owner_id", "owner_name", "seed_list")
  /**
   * One String adapter is shared by all seven String properties, for reading and for writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "from_bin")

  /**
   * The boxed Integer type is requested so that a JSON null decodes to null rather than failing,
   * as a primitive int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from_qty")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "pick_qty")

  private val nullableShowItemAdapter: JsonAdapter<ShowItem?> =
      moshi.adapter(ShowItem::class.java, emptySet(), "show_item")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "w_id")

  private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkuItem::class.java), emptySet(),
      "seed_list")

  @Volatile
  private var constructorRef: Constructor<PickWaveBySkuReq>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PickWaveBySkuReq").append(')')
    }

  override fun fromJson(reader: JsonReader): PickWaveBySkuReq {
    var fromBin: String? = null
    var fromBinInput: String? = null
    var fromPackId: String? = null
    var fromQty: Int? = null
    var pickFrom: String? = null
    var pickQty: Double? = null
    var showItem: PickWaveBySkuReq.ShowItem? = null
    var skuId: String? = null
    var skuIdInput: String? = null
    var wId: Long? = null
    var ownerId: Long? = null
    var ownerName: String? = null
    var seedList: List<SkuItem>? = null
    // All 32 bits start set, and each recognised key clears bit n for its option index n, so a low
    // bit still set marks a key that never appeared. Example: input with only sku_id (7) and w_id
    // (9) leaves mask0 at 0xfffffd7f.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fromBin = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null then replaces any declared
          // default. A repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fromBinInput = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fromPackId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fromQty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pickFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pickQty = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          showItem = nullableShowItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          skuId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          skuIdInput = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          wId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          ownerId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          ownerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          seedList = nullableListOfSkuItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has bits 0 to 12 cleared, which happens only when all thirteen keys were present.
    // Every argument is then explicit and the ordinary constructor is enough.
    if (mask0 == 0xffffe000.toInt()) {
      return PickWaveBySkuReq(
        from_bin = fromBin,
        from_bin_input = fromBinInput,
        from_pack_id = fromPackId,
        from_qty = fromQty,
        pick_from = pickFrom,
        pick_qty = pickQty,
        show_item = showItem,
        sku_id = skuId,
        sku_id_input = skuIdInput,
        w_id = wId,
        owner_id = ownerId,
        owner_name = ownerName,
        seed_list = seedList
      )
    } else {
      // Otherwise the Kotlin defaults constructor is used: the thirteen property types in
      // declaration order, then an Int mask and a DefaultConstructorMarker. This list must match
      // PickWaveBySkuReq's primary constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PickWaveBySkuReq::class.java
        .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          ShowItem::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
          this.constructorRef = it
        }
      // Each set bit in mask0 makes the constructor use that parameter's declared default. In the
      // sku_id and w_id example, the other eleven values passed here are replaced, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(fromBin,
          fromBinInput,
          fromPackId,
          fromQty,
          pickFrom,
          pickQty,
          showItem,
          skuId,
          skuIdInput,
          wId,
          ownerId,
          ownerName,
          seedList,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PickWaveBySkuReq?) {
    // A null argument throws here instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named each time, null properties included. Whether a null is emitted or dropped
    // along with its name follows the writer's serializeNulls setting.
    writer.name("from_bin")
    nullableStringAdapter.toJson(writer, value_.from_bin)
    writer.name("from_bin_input")
    nullableStringAdapter.toJson(writer, value_.from_bin_input)
    writer.name("from_pack_id")
    nullableStringAdapter.toJson(writer, value_.from_pack_id)
    writer.name("from_qty")
    nullableIntAdapter.toJson(writer, value_.from_qty)
    writer.name("pick_from")
    nullableStringAdapter.toJson(writer, value_.pick_from)
    writer.name("pick_qty")
    nullableDoubleAdapter.toJson(writer, value_.pick_qty)
    writer.name("show_item")
    nullableShowItemAdapter.toJson(writer, value_.show_item)
    writer.name("sku_id")
    nullableStringAdapter.toJson(writer, value_.sku_id)
    writer.name("sku_id_input")
    nullableStringAdapter.toJson(writer, value_.sku_id_input)
    writer.name("w_id")
    nullableLongAdapter.toJson(writer, value_.w_id)
    writer.name("owner_id")
    nullableLongAdapter.toJson(writer, value_.owner_id)
    writer.name("owner_name")
    nullableStringAdapter.toJson(writer, value_.owner_name)
    writer.name("seed_list")
    nullableListOfSkuItemAdapter.toJson(writer, value_.seed_list)
    writer.endObject()
  }
}
