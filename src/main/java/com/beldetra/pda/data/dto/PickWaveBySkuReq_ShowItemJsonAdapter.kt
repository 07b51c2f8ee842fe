/*
 * Maps ShowItem to and from a flat JSON object of nineteen keys, each value nullable and read
 * through one of four shared adapters, for String, Int, Long and Double. fromJson fills locals
 * from recognised keys and clears one bit of mask0 per key. When all nineteen keys appeared, the
 * ordinary constructor is called; otherwise a defaults constructor, found by reflection and cached
 * in constructorRef, receives the mask. toJson emits the same keys in the options order.
 */
package com.beldetra.pda.data.dto

import com.beldetra.pda.data.dto.PickWaveBySkuReq.ShowItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickWaveBySkuReq_ShowItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShowItem>() {
  /**
   * A key's index in this list equals its when branch in fromJson and the mask0 bit it clears,
   * from bit 0 for from_bin to bit 18 for wi_id. Adding a key means extending all three, plus the
   * reflective signature.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from_bin", "from_other_bins",
      "from_pack_id", "from_qty", "i_id", "name", "owner_id", "pb_id", "pic", "pick_from",
      "pick_qty", "pick_to", "pv", "show_item", "sku_id", "to_bin", "to_pack_id", "w_id", "wi_id")
  /**
   * Serves fourteen of the nineteen keys, including show_item, which here is a plain string rather
   * than the nested object used by PickWaveBySkuReq.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "from_bin")

  /**
   * Boxed types are requested for Int, Long and Double so that a JSON null decodes to null rather
   * than throwing, as a primitive adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "from_qty")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "owner_id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "pick_qty")

  /**
   * Filled on the first fromJson call that misses a key and reused afterwards. It is volatile so
   * other threads see the stored reference, though two first calls may both do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShowItem>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PickWaveBySkuReq.ShowItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ShowItem {
    var fromBin: String? = null
    var fromOtherBins: String? = null
    var fromPackId: String? = null
    var fromQty: Int? = null
    var iId: String? = null
    var name: String? = null
    var ownerId: Long? = null
    var pbId: String? = null
    var pic: String? = null
    var pickFrom: String? = null
    var pickQty: Double? = null
    var pickTo: String? = null
    var pv: String? = null
    var showItem: String? = null
    var skuId: String? = null
    var toBin: String? = null
    var toPackId: String? = null
    var wId: Long? = null
    var wiId: Long? = null
    // Starts with every bit set. Bits 19 to 31 never change, and a low bit still set after the
    // loop marks an absent key. Example: JSON holding only name (index 5) and wi_id (index 18)
    // ends with 0xfffbffdf.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fromBin = nullableStringAdapter.fromJson(reader)
          // A key present with a null value clears the bit like any other value, so the property
          // becomes null even if its declaration gives another default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fromOtherBins = nullableStringAdapter.fromJson(reader)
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
          iId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ownerId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pbId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          pic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pickFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          pickQty = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          pickTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          pv = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          showItem = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          skuId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          toBin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          toPackId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          wId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          wiId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are dropped together with their nested content, so extra fields in
          // the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80000 has bits 0 to 18 cleared, the state reached once each of the nineteen keys has
    // been seen at least once. No defaults are needed then.
    if (mask0 == 0xfff80000.toInt()) {
      return ShowItem(
        from_bin = fromBin,
        from_other_bins = fromOtherBins,
        from_pack_id = fromPackId,
        from_qty = fromQty,
        i_id = iId,
        name = name,
        owner_id = ownerId,
        pb_id = pbId,
        pic = pic,
        pick_from = pickFrom,
        pick_qty = pickQty,
        pick_to = pickTo,
        pv = pv,
        show_item = showItem,
        sku_id = skuId,
        to_bin = toBin,
        to_pack_id = toPackId,
        w_id = wId,
        wi_id = wiId
      )
    } else {
      // The signature is the nineteen parameter types in declaration order, boxed for the nullable
      // numbers, then Int for the mask and the DefaultConstructorMarker type. A mismatch with
      // ShowItem's constructor makes getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ShowItem::class.java
        .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
          this.constructorRef = it
        }
      // Arguments follow that signature, and for each set bit the constructor substitutes the
      // parameter's default. In the name and wi_id example, only those two passed values are kept,
      // and null fills the marker slot.
      return localConstructor.newInstance(fromBin,
          fromOtherBins,
          fromPackId,
          fromQty,
          iId,
          name,
          ownerId,
          pbId,
          pic,
          pickFrom,
          pickQty,
          pickTo,
          pv,
          showItem,
          skuId,
          toBin,
          toPackId,
          wId,
          wiId,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShowItem?) {
    // Null cannot be written directly; a null whole object is left to a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the options order, each with its value or null. Whether a null is
    // dropped along with its name depends on the writer's serializeNulls flag.
    writer.name("from_bin")
    nullableStringAdapter.toJson(writer, value_.from_bin)
    writer.name("from_other_bins")
    nullableStringAdapter.toJson(writer, value_.from_other_bins)
    writer.name("from_pack_id")
    nullableStringAdapter.toJson(writer, value_.from_pack_id)
    writer.name("from_qty")
    nullableIntAdapter.toJson(writer, value_.from_qty)
    writer.name("i_id")
    nullableStringAdapter.toJson(writer, value_.i_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("owner_id")
    nullableLongAdapter.toJson(writer, value_.owner_id)
    writer.name("pb_id")
    nullableStringAdapter.toJson(writer, value_.pb_id)
    writer.name("pic")
    nullableStringAdapter.toJson(writer, value_.pic)
    writer.name("pick_from")
    nullableStringAdapter.toJson(writer, value_.pick_from)
    writer.name("pick_qty")
    nullableDoubleAdapter.toJson(writer, value_.pick_qty)
    writer.name("pick_to")
    nullableStringAdapter.toJson(writer, value_.pick_to)
    writer.name("pv")
    nullableStringAdapter.toJson(writer, value_.pv)
    writer.name("show_item")
    // show_item is written as a string, matching how fromJson reads it in this adapter.
    nullableStringAdapter.toJson(writer, value_.show_item)
    writer.name("sku_id")
    nullableStringAdapter.toJson(writer, value_.sku_id)
    writer.name("to_bin")
    nullableStringAdapter.toJson(writer, value_.to_bin)
    writer.name("to_pack_id")
    nullableStringAdapter.toJson(writer, value_.to_pack_id)
    writer.name("w_id")
    nullableLongAdapter.toJson(writer, value_.w_id)
    writer.name("wi_id")
    nullableLongAdapter.toJson(writer, value_.wi_id)
    writer.endObject()
  }
}
