/*
 * Converts SeedInfo to and from a JSON object of 27 named properties, using one shared adapter per
 * value type: string, long, int, double and list of Inout. fromJson records in a bit mask which
 * properties appeared. When all 27 appeared, it calls the primary constructor directly. Otherwise
 * it calls Kotlin's synthetic default-argument constructor, found by reflection once and then
 * cached, so absent properties get their declared defaults. The sixth constructor parameter has no
 * JSON name, so it is never read and toJson writes no value for it.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class SeedInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SeedInfo>() {
    /**
     * The names are listed so that index i from selectName picks branch i in fromJson. Reordering
     * this list without changing the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "co_id", "created", "creator", "data", "inouts", "io_count", "item_count", "item_qty", "modified", "modifier", "name", "pick_pack_type", "pick_type", "picker", "picker_name", "ref_id", "rule_id", "seed_type", "seeder", "status", "sub_wh_id", "tags", "ts", "type", "w_id", "wh_id")

    /**
     * This one adapter is shared by every string property, not only cart.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cart")

    /**
     * The boxed javaObjectType is requested so that JSON null reads as a null Long instead of
     * failing on a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "co_id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "creator")

    /**
     * Each element is converted by whatever adapter Moshi has for SeedInfo.Inout.
     */
    private val nullableListOfInoutAdapter: JsonAdapter<List<SeedInfo.Inout>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SeedInfo.Inout::class.java), emptySet(), "inouts")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "item_qty")

    @Volatile
    private var constructorRef: Constructor<SeedInfo>? = null

    /**
     * 30 is the length of GeneratedJsonAdapter(SeedInfo).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SeedInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SeedInfo {
        // beginObject fails on anything other than a JSON object, including JSON null, so reading
        // is not null-safe either.
        reader.beginObject()
        // Each set bit marks a constructor parameter that keeps its default value
        var mask0 = -1
        // Every local starts as null. A property's bit in mask0, not its value, tells whether the
        // property was present, because JSON null also leaves the local null.
        var cart: String? = null
        var co_id: Long? = null
        var created: String? = null
        var creator: Int? = null
        var data: String? = null
        var inouts: List<SeedInfo.Inout>? = null
        var io_count: Int? = null
        var item_count: Int? = null
        var item_qty: Double? = null
        var modified: String? = null
        var modifier: Int? = null
        var name: String? = null
        var pick_pack_type: String? = null
        var pick_type: String? = null
        var picker: Int? = null
        var picker_name: String? = null
        var ref_id: Long? = null
        var rule_id: String? = null
        var seed_type: String? = null
        var seeder: String? = null
        var status: String? = null
        var sub_wh_id: Long? = null
        var tags: String? = null
        var ts: String? = null
        var type: String? = null
        var w_id: Long? = null
        var wh_id: String? = null
        while (reader.hasNext()) {
            // Index n clears bit n for n below 5 and bit n+1 from index 5 on, because constructor
            // parameter 5 has no JSON name. For example, inouts is index 5 but clears 0x40.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that occurs twice overwrites the first value and clears the same bit
                    // again.
                    cart = nullableStringAdapter.fromJson(reader)
                    // Reading an explicit null still clears the bit, so the constructor receives
                    // null instead of the property's default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // The Long and Int adapters reject fractional numbers such as 1.5 with a
                    // JsonDataException.
                    co_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // An int value outside the Int range, such as 3000000000, also fails here
                    // instead of wrapping around.
                    creator = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    inouts = nullableListOfInoutAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                6 -> {
                    io_count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                7 -> {
                    item_count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                8 -> {
                    // item_qty uses the Double adapter, so an integer JSON number such as 3 reads
                    // as 3.0.
                    item_qty = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                9 -> {
                    modified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                10 -> {
                    modifier = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                11 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                12 -> {
                    pick_pack_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                13 -> {
                    pick_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                14 -> {
                    picker = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                15 -> {
                    picker_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                16 -> {
                    ref_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                17 -> {
                    rule_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                18 -> {
                    seed_type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                19 -> {
                    seeder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                20 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                21 -> {
                    sub_wh_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                22 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                23 -> {
                    ts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                24 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                25 -> {
                    w_id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                26 -> {
                    wh_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                -1 -> {
                    // Names outside options are dropped along with their values and leave mask0
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // object.
        reader.endObject()
        // -268435424 is 0xF0000020: bits 0-4 and 6-27 are cleared, while bit 5 and the unused bits
        // 28-31 are still set. This is reached only when all 27 names were seen, so the
        // named-argument call below leaves just parameter 5 at its declared default. Any missing
        // name leaves its bit set; for example, {"cart":"A"} gives 0xFFFFFFFE and fails this test.
        if (mask0 == -268435424) {
            return SeedInfo(
                cart = cart,
                co_id = co_id,
                created = created,
                creator = creator,
                data = data,
                inouts = inouts,
                io_count = io_count,
                item_count = item_count,
                item_qty = item_qty,
                modified = modified,
                modifier = modifier,
                name = name,
                pick_pack_type = pick_pack_type,
                pick_type = pick_type,
                picker = picker,
                picker_name = picker_name,
                ref_id = ref_id,
                rule_id = rule_id,
                seed_type = seed_type,
                seeder = seeder,
                status = status,
                sub_wh_id = sub_wh_id,
                tags = tags,
                ts = ts,
                type = type,
                w_id = w_id,
                wh_id = wh_id
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<SeedInfo> = this.constructorRef
            ?: SeedInfo::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, List::class.java, List::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are the 28 constructor values in declaration order, with null for the
        // List-typed parameter 5. Next comes mask0, where a set bit means use that parameter's
        // default, and then null for the marker parameter. For {"cart":"A","co_id":7}, mask0 is
        // 0xFFFFFFFC, so cart and co_id take the parsed values and every other parameter takes its
        // default. The parameter types in the lookup above must match SeedInfo's constructor, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
            cart, co_id, created, creator, data, null, inouts, io_count, item_count, item_qty, modified,
            modifier, name, pick_pack_type, pick_type, picker, picker_name, ref_id, rule_id, seed_type, seeder,
            status, sub_wh_id, tags, ts, type, w_id, wh_id, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeedInfo?) {
        // Throws instead of writing JSON null. Wrap the adapter with nullSafe() to accept a null
        // SeedInfo.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 27 names are written in options order. With a writer whose serializeNulls is false,
        // names whose value is null are dropped from the output.
        writer.beginObject()
        writer.name("cart")
        nullableStringAdapter.toJson(writer, value_.cart)
        writer.name("co_id")
        nullableLongAdapter.toJson(writer, value_.co_id)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("creator")
        nullableIntAdapter.toJson(writer, value_.creator)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("inouts")
        nullableListOfInoutAdapter.toJson(writer, value_.inouts)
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
