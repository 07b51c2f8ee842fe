/*
 * Converts WaveItem objects to and from JSON objects with 21 fixed keys, passing each value to one
 * of four nullable adapters built once from the given Moshi instance. Reading fills one local
 * variable per key and clears one bit of a mask for each key it meets. The mask then decides
 * between calling the WaveItem constructor directly and calling a reflective constructor that
 * takes the mask. Writing names every key in a fixed order. The only state kept between calls is
 * the cached reflective constructor.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [WaveItem].
 */
public class WaveItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WaveItem>() {
  /**
   * Positions matter: selectName returns a key's index in this list, and both the when branches in
   * fromJson and the mask bits are numbered by that same index, so adding or reordering a name
   * here means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("co_id",
      "created", "creator", "io_count", "item_count", "item_qty", "modified", "modifier", "name",
      "pick_pack_type", "pick_type", "picker", "ref_id", "status", "picker__name",
      "sub_wh_id", "ts", "type", "w_id", "wh_id", "remark")

  /**
   * Each adapter serves every field of its type; for example, this one reads co_id, ref_id,
   * sub_wh_id and w_id, and the trailing name is only the first of them.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "co_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "creator")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "item_qty")

  /**
   * Looked up on the first read that lacks some key and reused after that; Volatile makes a value
   * stored by one thread visible to reads on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<WaveItem>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("WaveItem").append(')') }

  override fun fromJson(reader: JsonReader): WaveItem {
    var co_id: Long? = null
    var created: String? = null
    var creator: Int? = null
    var io_count: Int? = null
    var item_count: Int? = null
    var item_qty: Double? = null
    var modified: String? = null
    var modifier: Int? = null
    var name: String? = null
    var pick_pack_type: String? = null
    var pick_type: String? = null
    var picker: String? = null
    var ref_id: Long? = null
    var status: String? = null
    var picker__name: String? = null
    var sub_wh_id: Long? = null
    var ts: String? = null
    var type: String? = null
    var w_id: Long? = null
    var wh_id: String? = null
    var remark: String? = null
    // Starts with all bits set, and bit i stands for the key at index i of options. The bit is
    // cleared when that key is read even if its value is null, so an explicit null and a missing
    // key leave different masks.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and their whole value is skipped, so extra fields in the input are
      // ignored; a repeated key overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          co_id = nullableLongAdapter.fromJson(reader)
          // Each branch clears only its own bit; for example, index 5 (item_qty) clears bit 5 with
          // 0xffffffdf and leaves every other bit as it was.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          creator = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          io_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          item_count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          item_qty = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modifier = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pick_pack_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          pick_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          picker = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          ref_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          picker__name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          sub_wh_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          ts = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          w_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          wh_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // Equal only when bits 0 through 20 are all cleared, meaning every one of the 21 keys
    // appeared, so every constructor argument was read and the plain constructor is enough.
    if (mask0 == 0xffe00000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return WaveItem(
        co_id = co_id,
        created = created,
        creator = creator,
        io_count = io_count,
        item_count = item_count,
        item_qty = item_qty,
        modified = modified,
        modifier = modifier,
        name = name,
        pick_pack_type = pick_pack_type,
        pick_type = pick_type,
        picker = picker,
        ref_id = ref_id,
        status = status,
        picker__name = picker__name,
        sub_wh_id = sub_wh_id,
        ts = ts,
        type = type,
        w_id = w_id,
        wh_id = wh_id,
        remark = remark
      )
    } else {
      // Reached when some key was absent. This constructor takes an extra int mask and a marker
      // parameter, which lets WaveItem use its own default for each parameter whose bit is still
      // set. For example, JSON holding only co_id and name clears bits 0 and 8, so the other 19
      // parameters take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: WaveItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments must follow WaveItem's parameter order, then the mask, then a null marker; a
      // mismatch in count or types makes this reflective call fail at runtime.
      return localConstructor.newInstance(
      co_id, // 1: co_id
      created, // 2: created
      creator, // 3: creator
      io_count, // 4: io_count
      item_count, // 5: item_count
      item_qty, // 6: item_qty
      modified, // 7: modified
      modifier, // 8: modifier
      name, // 9: name
      pick_pack_type, // 10: pick_pack_type
      pick_type, // 11: pick_type
      picker, // 12: picker
      ref_id, // 13: ref_id
      status, // 14: status
      picker__name, // 15: picker__name
      sub_wh_id, // 16: sub_wh_id
      ts, // 17: ts
      type, // 18: type
      w_id, // 19: w_id
      wh_id, // 20: wh_id
      remark, // 21: remark
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes keys in the same order as options, each through the adapter for its type. Null field
   * values are still passed on, and whether such a key shows up in the output depends on the
   * writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: WaveItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
    writer.name("pick_pack_type")
    nullableStringAdapter.toJson(writer, value_.pick_pack_type)
    writer.name("pick_type")
    nullableStringAdapter.toJson(writer, value_.pick_type)
    writer.name("picker")
    nullableStringAdapter.toJson(writer, value_.picker)
    writer.name("ref_id")
    nullableLongAdapter.toJson(writer, value_.ref_id)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("picker__name")
    nullableStringAdapter.toJson(writer, value_.picker__name)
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
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
