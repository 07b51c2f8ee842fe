/*
 * Converts CheckWave objects to and from JSON objects keyed by 24 snake_case names, with four
 * nullable adapters from Moshi covering every property. fromJson reads keys in any order into
 * locals and clears one bit of a mask for each key it sees. When every key appeared it calls the
 * primary constructor directly; otherwise it calls the defaults-aware synthetic constructor,
 * cached after its first reflective lookup, so absent keys take CheckWave's own defaults. toJson
 * writes every property under the same names and in the same order as the option table.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.utils.GeneralUtils

class CheckWaveJsonAdapter(moshi: Moshi) : JsonAdapter<CheckWave>() {

    @Volatile
    private var constructorRef: Constructor<CheckWave>? = null

    /**
     * The position of each name here is the index selectName returns, and fromJson maps index n to
     * mask bit 1 shl n. Reordering or inserting a name therefore requires renumbering both the
     * when branches and the bit constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "co_id", "created", "creator", "io_count", "item_count", "item_qty", "modified",
        "modifier", "name", "pick_pack_type", "pick_type", "picker", "picker_name", "ref_id",
        "rule_id", "seed_type", "seeder", "status", "sub_wh_id", "tags", "ts", "type", "w_id", "wh_id"
    )

    /**
     * Each adapter serves every property of its type, not just the one named in the call; this one
     * reads co_id, ref_id, sub_wh_id and w_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "co_id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "created"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "creator"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "item_qty"
    )

    override fun toString(): String = GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(CheckWave)", 31)

    /**
     * The mask starts all-set and the locals start null. A key whose JSON value is null still
     * clears its bit, so an explicit null reaches the constructor as null rather than as the class
     * default, while an absent key keeps its bit set.
     */
    override fun fromJson(reader: JsonReader): CheckWave {
        // Throws JsonDataException if the next token is not the start of an object, for example a
        // top-level array or null.
        reader.beginObject()
        // Each cleared bit marks a property read from the JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        var coId: Long? = null
        var created: String? = null
        var creator: Int? = null
        var ioCount: Int? = null
        var itemCount: Int? = null
        var itemQty: Double? = null
        var modified: String? = null
        var modifier: Int? = null
        var name: String? = null
        var pickPackType: String? = null
        var pickType: String? = null
        var picker: Int? = null
        var pickerName: String? = null
        var refId: Long? = null
        var ruleId: String? = null
        var seedType: String? = null
        var seeder: String? = null
        var status: String? = null
        var subWhId: Long? = null
        var tags: String? = null
        var ts: String? = null
        var type: String? = null
        var wId: Long? = null
        var whId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so the name
                    // and its whole value, however deeply nested, are both skipped to keep the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing an already-cleared
                    // bit changes nothing.
                    coId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    creator = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    ioCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    itemQty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    modifier = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    pickPackType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    pickType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    picker = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    pickerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    refId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    ruleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    seedType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    seeder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    subWhId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    ts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    wId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    whId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
            }
        }
        // Consumes the closing brace and fails if the reader is not at the end of the object.
        reader.endObject()
        // Clearing all 24 low bits leaves only the top eight set: ~0x00FFFFFF is 0xFF000000, which
        // is -16777216 as an Int. A complete object therefore skips reflection entirely.
        if (mask0 == 0xff000000.toInt()) {
            return CheckWave(
                co_id = coId, created = created, creator = creator, io_count = ioCount, item_count = itemCount,
                item_qty = itemQty, modified = modified, modifier = modifier, name = name,
                pick_pack_type = pickPackType, pick_type = pickType, picker = picker, picker_name = pickerName,
                ref_id = refId, rule_id = ruleId, seed_type = seedType, seeder = seeder, status = status,
                sub_wh_id = subWhId, tags = tags, ts = ts, type = type, w_id = wId, wh_id = whId
            )
        }
        // Reached when at least one key was missing. The parameter list is the 24 property types
        // in declaration order, then the primitive int mask and the marker class. It must match
        // CheckWave's synthetic default constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<CheckWave> = this.constructorRef
            ?: CheckWave::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON lacking only tags leaves bit 0x80000 set, so mask0 is 0xFF080000 and
        // the constructor uses CheckWave's default for tags while taking the other 23 arguments as
        // read. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            coId, created, creator, ioCount, itemCount, itemQty, modified, modifier, name, pickPackType,
            pickType, picker, pickerName, refId, ruleId, seedType, seeder, status, subWhId, tags, ts, type,
            wId, whId, mask0, null
        )
    }

    /**
     * Rejects a null value outright; callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CheckWave?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named and written whether null or not; whether null members actually
        // appear in the output depends on the writer's serializeNulls setting.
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
        nullableIntAdapter.toJson(writer, value_.picker)
        writer.name("picker_name")
        nullableStringAdapter.toJson(writer, value_.picker_name)
        writer.name("ref_id")
        nullableLongAdapter.toJson(writer, value_.ref_id)
        writer.name("rule_id")
        nullableStringAdapter.toJson(writer, value_.rule_id)
        writer.name("seed_type")
        nullableStringAdapter.toJson(writer, value_.seed_type)
        writer.name("seeder")
        nullableStringAdapter.toJson(writer, value_.seeder)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("sub_wh_id")
        nullableLongAdapter.toJson(writer, value_.sub_wh_id)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value_.tags)
        writer.name("ts")
        nullableStringAdapter.toJson(writer, value_.ts)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("w_id")
        nullableLongAdapter.toJson(writer, value_.w_id)
        writer.name("wh_id")
        nullableStringAdapter.toJson(writer, value_.wh_id)
        writer.endObject()
    }
}
