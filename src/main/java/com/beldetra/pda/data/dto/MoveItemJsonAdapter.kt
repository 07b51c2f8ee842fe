/*
 * Converts MoveItem to and from JSON with Moshi, using the same mask scheme as the Menu adapter.
 * Each of the six keys clears its bit as it is read, and unknown keys are skipped. A complete
 * object goes to the plain constructor, while an incomplete one goes to a cached reflective
 * constructor that applies MoveItem's defaults.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveItemJsonAdapter(moshi: Moshi) : JsonAdapter<MoveItem>() {
    /**
     * Index n must stay aligned with branch n in fromJson, with mask bit 1 shl n and with the
     * MoveItem parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from_bin", "move_to", "name", "pack_id", "to_bin", "LogName"
    )
    /**
     * All six properties are nullable strings, so this one adapter handles every key for both
     * reading and writing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "from_bin")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(MoveItem)") }

    @Volatile
    private var constructorRef: Constructor<MoveItem>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): MoveItem {
        // Each field read clears its bit; a mask with all 6 bits cleared means every field was present
        @Suppress("LocalVariableName")
        var mask0 = -1
        var from_bin: String? = null
        var move_to: String? = null
        var name: String? = null
        var pack_id: String? = null
        var to_bin: String? = null
        var LogName: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { from_bin = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { move_to = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { pack_id = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { to_bin = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                5 -> { LogName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        reader.endObject()

        // -64 is -1 with its low six bits cleared (0xFFFFFFC0), meaning all six keys were present.
        if (mask0 == -64) {
            return MoveItem(from_bin, move_to, name, pack_id, to_bin, LogName)
        }

        val localConstructor = constructorRef ?: MoveItem::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, 
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: {"from_bin":"A1"} gives mask0 = -2, so from_bin is A1, the next four become
        // empty strings and LogName is null. A key sent as an explicit JSON null stays null rather
        // than taking its default.
        return localConstructor.newInstance(from_bin, move_to, name, pack_id, to_bin, LogName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MoveItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("from_bin"); nullableStringAdapter.toJson(writer, value_.from_bin)
        writer.name("move_to"); nullableStringAdapter.toJson(writer, value_.move_to)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pack_id"); nullableStringAdapter.toJson(writer, value_.pack_id)
        writer.name("to_bin"); nullableStringAdapter.toJson(writer, value_.to_bin)
        writer.name("LogName"); nullableStringAdapter.toJson(writer, value_.LogName)
        writer.endObject()
    }
}
