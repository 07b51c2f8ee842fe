/*
 * Reads and writes WarehouseList.Owner as a flat JSON object of 32 keys. Four value adapters
 * (nullable Int, String, Boolean and Long) are each shared by every key of that type. fromJson
 * fills 32 locals and clears one bit of mask0 for each key it reads, so the keys use every bit of
 * that Int. The Owner constructor also has a 33rd parameter, a primitive Boolean that is never
 * read from JSON; its bit lives in mask1. toJson writes the 32 keys back in the order of the
 * options.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarehouseList_OwnerJsonAdapter(moshi: Moshi) : JsonAdapter<WarehouseList.Owner>() {
  /**
   * The position in this list is both the selectName index and the mask0 bit: "co_id_1" is 0 with
   * bit 0x1, and "type" is 31, the sign bit. "remark" comes after "remark_2", and inserting or
   * moving a key shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("co_id_1", "co_id_2", "created",
      "creator", "data", "email_1", "email_2", "funder_id_1", "funder_id_2", "is_cache",
      "is_deleted_1", "is_deleted_2", "mobile", "mobile_1", "mobile_2", "modified", "modifier",
      "name", "name_1", "name_2", "outer_id_1", "outer_id_2", "owner_id", "partner_id", "remark_1",
      "remark_2", "remark", "sort_1", "sort_2", "status", "ts", "type")

  /**
   * Shared by co_id_1, creator and modifier. The boxed Int lets a JSON null come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "co_id_1")

  /**
   * Shared by all 24 String keys, including co_id_2, even though co_id_1 goes through the Int
   * adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "co_id_2")

  /**
   * Shared by is_cache, is_deleted_1 and is_deleted_2.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_cache")

  /**
   * Shared by owner_id and partner_id, which are the only Long-typed keys.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "owner_id")

  @Volatile
  private var constructorRef: Constructor<WarehouseList.Owner>? = null

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("WarehouseList.Owner").append(')')
  }

  /**
   * Consumes exactly one JSON object. Unknown keys are skipped, so extra keys in the input never
   * cause a failure, and a key the object lacks leaves its local null and its mask bit set.
   */
  public override fun fromJson(reader: JsonReader): WarehouseList.Owner {
    // Every local starts null, so a missing key passes null to the constructor, and the mask then
    // decides whether that null or the property's default is used.
    var co_id_1: Int? = null
    var co_id_2: String? = null
    var created: String? = null
    var creator: Int? = null
    var data: String? = null
    var email_1: String? = null
    var email_2: String? = null
    var funder_id_1: String? = null
    var funder_id_2: String? = null
    var is_cache: Boolean? = null
    var is_deleted_1: Boolean? = null
    var is_deleted_2: Boolean? = null
    var mobile: String? = null
    var mobile_1: String? = null
    var mobile_2: String? = null
    var modified: String? = null
    var modifier: Int? = null
    var name: String? = null
    var name_1: String? = null
    var name_2: String? = null
    var outer_id_1: String? = null
    var outer_id_2: String? = null
    var owner_id: Long? = null
    var partner_id: Long? = null
    var remark_1: String? = null
    var remark_2: String? = null
    var remark: String? = null
    var sort_1: String? = null
    var sort_2: String? = null
    var status: String? = null
    var ts: String? = null
    var type: String? = null
    // Bit n is cleared when the key at options index n is read. Because there are 32 keys, all 32
    // bits are used and none are spare.
    var mask0 = -1
    // Nothing below changes this mask. It stays -1, so its bit 0, which belongs to the 33rd
    // constructor parameter, stays set, and Kotlin applies that parameter's default on the
    // reflective branch.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares against the names in options exactly and returns -1 for anything else,
      // including names that differ only in case.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
        0 -> {
          co_id_1 = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          co_id_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // created, modified and ts stay as raw strings, because no date parsing happens in this
          // adapter.
          created = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          creator = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          data = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          email_1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          email_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          funder_id_1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          funder_id_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // Boolean keys accept only JSON true, false or null through the shared Boolean adapter.
          is_cache = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          is_deleted_1 = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          is_deleted_2 = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          mobile = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          mobile_1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          mobile_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          modified = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          modifier = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          name_1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          name_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          outer_id_1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          outer_id_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          // Goes through the Long adapter, unlike the Int-typed co_id_1, creator and modifier, so
          // owner and partner ids may exceed the Int range.
          owner_id = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          partner_id = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          remark_1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          remark_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          remark = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          sort_1 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          sort_2 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          status = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          ts = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          // 0x80000000 does not fit an Int literal, so it is a Long turned into Int.MIN_VALUE by
          // toInt(). Inverting that gives 0x7FFFFFFF, which clears only the sign bit.
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
      }
    }
    reader.endObject()
    // The infix and binds tighter than ==, so this reads (mask0 and mask1) == 0. With mask1 at -1,
    // the test reduces to mask0 == 0, which holds only when all 32 keys appeared. Example: an
    // object missing only "type" leaves mask0 at Int.MIN_VALUE, so the else branch runs.
    if (mask0 and mask1 == 0) {
      // The 33rd parameter is not named in this call, so Kotlin fills in its default directly.
      return WarehouseList.Owner(
          co_id_1 = co_id_1,
          co_id_2 = co_id_2,
          created = created,
          creator = creator,
          data = data,
          email_1 = email_1,
          email_2 = email_2,
          funder_id_1 = funder_id_1,
          funder_id_2 = funder_id_2,
          is_cache = is_cache,
          is_deleted_1 = is_deleted_1,
          is_deleted_2 = is_deleted_2,
          mobile = mobile,
          mobile_1 = mobile_1,
          mobile_2 = mobile_2,
          modified = modified,
          modifier = modifier,
          name = name,
          name_1 = name_1,
          name_2 = name_2,
          outer_id_1 = outer_id_1,
          outer_id_2 = outer_id_2,
          owner_id = owner_id,
          partner_id = partner_id,
          remark_1 = remark_1,
          remark_2 = remark_2,
          remark = remark,
          sort_1 = sort_1,
          sort_2 = sort_2,
          status = status,
          ts = ts,
          type = type
      )
    } else {
      // The argument types must line up with Owner's constructor in order: the 32 property types,
      // then a primitive Boolean for the unread parameter, then one Int mask for each group of 32
      // parameters, then the marker. Adding, removing or retyping a property means changing this
      // list, the options, the branches and the arguments below together.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<WarehouseList.Owner> =
          this.constructorRef ?: WarehouseList.Owner::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing null for a missing key does no harm, because its set bit tells Kotlin to ignore
      // that argument and use the default. A key that was present as JSON null has its bit
      // cleared, so the null is kept.
      return localConstructor.newInstance(
          co_id_1,
          co_id_2,
          created,
          creator,
          data,
          email_1,
          email_2,
          funder_id_1,
          funder_id_2,
          is_cache,
          is_deleted_1,
          is_deleted_2,
          mobile,
          mobile_1,
          mobile_2,
          modified,
          modifier,
          name,
          name_1,
          name_2,
          outer_id_1,
          outer_id_2,
          owner_id,
          partner_id,
          remark_1,
          remark_2,
          remark,
          sort_1,
          sort_2,
          status,
          ts,
          type,
          // Placeholder for the defaulted property that is not read from JSON.
          false,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes keys in the order of the options, so "remark" follows "remark_2" in the output. The
   * unread Boolean parameter has no key and is never written.
   */
  public override fun toJson(writer: JsonWriter, value_: WarehouseList.Owner?) {
    if (value_ == null) {
      // The non-null parameter type is not enforced by the signature, so this check is the only
      // guard before the properties are read.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Emits a complete object rather than a single name and value, so the writer must be at a
    // position where a value is allowed.
    writer.beginObject()
    writer.name("co_id_1")
    this.nullableIntAdapter.toJson(writer, value_.co_id_1)
    writer.name("co_id_2")
    this.nullableStringAdapter.toJson(writer, value_.co_id_2)
    writer.name("created")
    this.nullableStringAdapter.toJson(writer, value_.created)
    writer.name("creator")
    this.nullableIntAdapter.toJson(writer, value_.creator)
    writer.name("data")
    this.nullableStringAdapter.toJson(writer, value_.data)
    writer.name("email_1")
    this.nullableStringAdapter.toJson(writer, value_.email_1)
    writer.name("email_2")
    this.nullableStringAdapter.toJson(writer, value_.email_2)
    writer.name("funder_id_1")
    this.nullableStringAdapter.toJson(writer, value_.funder_id_1)
    writer.name("funder_id_2")
    this.nullableStringAdapter.toJson(writer, value_.funder_id_2)
    writer.name("is_cache")
    this.nullableBooleanAdapter.toJson(writer, value_.is_cache)
    writer.name("is_deleted_1")
    this.nullableBooleanAdapter.toJson(writer, value_.is_deleted_1)
    writer.name("is_deleted_2")
    this.nullableBooleanAdapter.toJson(writer, value_.is_deleted_2)
    writer.name("mobile")
    this.nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("mobile_1")
    this.nullableStringAdapter.toJson(writer, value_.mobile_1)
    writer.name("mobile_2")
    this.nullableStringAdapter.toJson(writer, value_.mobile_2)
    writer.name("modified")
    this.nullableStringAdapter.toJson(writer, value_.modified)
    writer.name("modifier")
    this.nullableIntAdapter.toJson(writer, value_.modifier)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("name_1")
    this.nullableStringAdapter.toJson(writer, value_.name_1)
    writer.name("name_2")
    this.nullableStringAdapter.toJson(writer, value_.name_2)
    writer.name("outer_id_1")
    this.nullableStringAdapter.toJson(writer, value_.outer_id_1)
    writer.name("outer_id_2")
    this.nullableStringAdapter.toJson(writer, value_.outer_id_2)
    writer.name("owner_id")
    // owner_id and partner_id are written as JSON numbers through the Long adapter, the same
    // adapter that reads them.
    this.nullableLongAdapter.toJson(writer, value_.owner_id)
    writer.name("partner_id")
    this.nullableLongAdapter.toJson(writer, value_.partner_id)
    writer.name("remark_1")
    this.nullableStringAdapter.toJson(writer, value_.remark_1)
    writer.name("remark_2")
    this.nullableStringAdapter.toJson(writer, value_.remark_2)
    writer.name("remark")
    this.nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("sort_1")
    this.nullableStringAdapter.toJson(writer, value_.sort_1)
    writer.name("sort_2")
    this.nullableStringAdapter.toJson(writer, value_.sort_2)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("ts")
    this.nullableStringAdapter.toJson(writer, value_.ts)
    // type is written last, matching its index 31 and its sign bit in fromJson.
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
