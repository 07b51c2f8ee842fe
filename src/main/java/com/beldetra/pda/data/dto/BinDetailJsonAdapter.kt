/*
 * Reads and writes BinDetail as a JSON object keyed by its sixteen property names. fromJson
 * matches each name by its position in options and decodes the value with one of three shared
 * nullable adapters. It clears that property's bit in _mask. When the object ends, a mask with all
 * sixteen low bits clear calls the plain constructor; otherwise a constructor taking the mask,
 * cached in constructorRef, fills in the defaults. toJson writes all sixteen names in the same
 * order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BinDetailJsonAdapter(moshi: Moshi) : JsonAdapter<BinDetail>() {

    /**
     * The index of each name here is the branch number in fromJson and the bit it clears, so
     * reordering this list means renumbering both.
     */
    private val options = JsonReader.Options.of(
        "autoid", "bin", "co_id", "created", "creator", "io_id",
        "modified", "modifier", "owner_id", "owner_name", "pack_id",
        "status", "sub_wh_id", "type", "w_id", "wh_id"
    )

    // Adapters
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "autoid")
    /**
     * One adapter serves every String property; the name passed only labels Moshi's lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bin")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "creator")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(BinDetail)") }

    override fun fromJson(reader: JsonReader): BinDetail {
        var autoid: Long? = null
        var bin: String? = null
        var co_id: Long? = null
        var created: String? = null
        var creator: Int? = null
        var io_id: Long? = null
        var modified: String? = null
        var modifier: Int? = null
        var owner_id: Long? = null
        var owner_name: String? = null
        var pack_id: String? = null
        var status: String? = null
        var sub_wh_id: Long? = null
        var type: String? = null
        var w_id: Long? = null
        var wh_id: String? = null
        // Starts as all ones; bit n belongs to the property at options index n.
        var _mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { autoid = nullableLongAdapter.fromJson(reader); _mask = _mask and 0xFFFFFFFE.toInt() }
                1 -> { bin = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFFFFFD.toInt() }
                2 -> { co_id = nullableLongAdapter.fromJson(reader); _mask = _mask and 0xFFFFFFFB.toInt() }
                3 -> { created = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFFFFF7.toInt() }
                4 -> { creator = nullableIntAdapter.fromJson(reader); _mask = _mask and 0xFFFFFFEF.toInt() }
                5 -> { io_id = nullableLongAdapter.fromJson(reader); _mask = _mask and 0xFFFFFFDF.toInt() }
                6 -> { modified = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFFFFBF.toInt() }
                7 -> { modifier = nullableIntAdapter.fromJson(reader); _mask = _mask and 0xFFFFFF7F.toInt() }
                8 -> { owner_id = nullableLongAdapter.fromJson(reader); _mask = _mask and 0xFFFFFEFF.toInt() }
                // Index 9 clears bit 9 (value 512); a repeated key just overwrites the variable
                // and clears the same bit again.
                9 -> { owner_name = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFFFDFF.toInt() }
                10 -> { pack_id = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFFFBFF.toInt() }
                11 -> { status = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFFF7FF.toInt() }
                12 -> { sub_wh_id = nullableLongAdapter.fromJson(reader); _mask = _mask and 0xFFFFEFFF.toInt() }
                13 -> { type = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFFDFFF.toInt() }
                14 -> { w_id = nullableLongAdapter.fromJson(reader); _mask = _mask and 0xFFFFBFFF.toInt() }
                15 -> { wh_id = nullableStringAdapter.fromJson(reader); _mask = _mask and 0xFFFF7FFF.toInt() }
            }
        }
        reader.endObject()

        // Bits still set in _mask mark properties missing from the JSON; those take the constructor defaults.
        if (_mask == 0xFFFF0000.toInt()) {
            return BinDetail(
                autoid, bin, co_id, created, creator, io_id, modified, modifier,
                owner_id, owner_name, pack_id, status, sub_wh_id, type, w_id, wh_id
            )
        } else {
            // The parameter list must match the order and boxed types of BinDetail's sixteen
            // properties, followed by the int mask and the marker type. Otherwise the lookup
            // throws.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: BinDetail::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; _mask tells the constructor which
            // arguments to replace with defaults.
            return constructor.newInstance(
                autoid, bin, co_id, created, creator, io_id, modified, modifier,
                owner_id, owner_name, pack_id, status, sub_wh_id, type, w_id, wh_id,
                _mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BinDetail?) {
        // A null value is rejected outright rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("autoid"); nullableLongAdapter.toJson(writer, value_.autoid)
        writer.name("bin"); nullableStringAdapter.toJson(writer, value_.bin)
        writer.name("co_id"); nullableLongAdapter.toJson(writer, value_.co_id)
        writer.name("created"); nullableStringAdapter.toJson(writer, value_.created)
        writer.name("creator"); nullableIntAdapter.toJson(writer, value_.creator)
        writer.name("io_id"); nullableLongAdapter.toJson(writer, value_.io_id)
        writer.name("modified"); nullableStringAdapter.toJson(writer, value_.modified)
        writer.name("modifier"); nullableIntAdapter.toJson(writer, value_.modifier)
        writer.name("owner_id"); nullableLongAdapter.toJson(writer, value_.owner_id)
        writer.name("owner_name"); nullableStringAdapter.toJson(writer, value_.owner_name)
        writer.name("pack_id"); nullableStringAdapter.toJson(writer, value_.pack_id)
        writer.name("status"); nullableStringAdapter.toJson(writer, value_.status)
        writer.name("sub_wh_id"); nullableLongAdapter.toJson(writer, value_.sub_wh_id)
        writer.name("type"); nullableStringAdapter.toJson(writer, value_.type)
        writer.name("w_id"); nullableLongAdapter.toJson(writer, value_.w_id)
        writer.name("wh_id"); nullableStringAdapter.toJson(writer, value_.wh_id)

        writer.endObject()
    }

    @Volatile private var constructorRef: Constructor<BinDetail>? = null
}
