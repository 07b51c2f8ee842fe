/*
 * Converts CheckStockReq to and from JSON objects with Moshi, using eight fixed snake_case keys.
 * Reading matches each key against a precomputed options table and hands the value to a delegate
 * adapter for its type. It records in a bit mask which keys were seen, and that mask picks between
 * the plain constructor and a defaults constructor that is looked up by reflection once and then
 * cached. Writing emits all eight keys in the same order through the same delegates.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckStockReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckStockReq>() {
  /**
   * The index of each name here is the branch number in fromJson and the mask bit it clears, so
   * reordering these names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bin", "pack_id", "pack_id_list",
      "stocks", "type", "owner_name", "owner_id", "erp_remark")

  /**
   * The five string fields (bin, pack_id, type, owner_name and erp_remark) share this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bin")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pack_id_list")

  private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkuItem::class.java), emptySet(),
      "stocks")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null can be read as null rather than failing
   * as a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "owner_id")

  @Volatile
  private var constructorRef: Constructor<CheckStockReq>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CheckStockReq").append(')') }

  override fun fromJson(reader: JsonReader): CheckStockReq {
    reader.beginObject()
    var bin: String? = null
    var pack_id: String? = null
    var pack_id_list: List<String>? = null
    var stocks: List<SkuItem>? = null
    var type: String? = null
    var owner_name: String? = null
    var owner_id: Long? = null
    var erp_remark: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit; for example, reading only
    // bin and stocks clears bits 0 and 3, leaving 0xfffffff6.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bin = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // through instead of the default; a repeated key simply overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pack_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pack_id_list = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          stocks = nullableListOfSkuItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          owner_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          owner_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          erp_remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0–7 are all cleared, meaning all eight keys appeared.
    if (mask0 == 0xffffff00.toInt()) {
      return CheckStockReq(
          bin = bin,
          pack_id = pack_id,
          pack_id_list = pack_id_list,
          stocks = stocks,
          type = type,
          owner_name = owner_name,
          owner_id = owner_id,
          erp_remark = erp_remark
      )
    }
    // Some values are missing: use the synthetic defaults constructor
    val localConstructor: Constructor<CheckStockReq> = this.constructorRef
        ?: CheckStockReq::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, List::class.java, String::class.java,
            String::class.java, Long::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The reflective lookup is cached here, so later partial reads reuse it.
          this.constructorRef = it
        }
    // Bits still set in mask0 tell the Kotlin defaults constructor which parameters to replace
    // with their declared defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(bin, pack_id, pack_id_list, stocks, type, owner_name,
        owner_id, erp_remark, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CheckStockReq?) {
    if (value_ == null) {
      // A null value cannot be written directly.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value_.bin)
    writer.name("pack_id")
    nullableStringAdapter.toJson(writer, value_.pack_id)
    writer.name("pack_id_list")
    nullableListOfStringAdapter.toJson(writer, value_.pack_id_list)
    writer.name("stocks")
    nullableListOfSkuItemAdapter.toJson(writer, value_.stocks)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("owner_name")
    nullableStringAdapter.toJson(writer, value_.owner_name)
    writer.name("owner_id")
    nullableLongAdapter.toJson(writer, value_.owner_id)
    writer.name("erp_remark")
    nullableStringAdapter.toJson(writer, value_.erp_remark)
    writer.endObject()
  }
}
