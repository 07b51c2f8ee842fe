/*
 * Reads and writes a PackReq as a JSON object with one "pack_id" string. fromJson keeps that name,
 * skips all others and tracks in a bit mask which constructor parameters appeared, and toJson
 * writes the field back.
 */
package com.beldetra.pda.data.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.utils.GeneralUtils

class PackReqJsonAdapter(moshi: Moshi) : JsonAdapter<PackReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pack_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pack_id")
    @Volatile
    private var constructorRef: Constructor<PackReq>? = null

    override fun fromJson(reader: JsonReader): PackReq {
        reader.beginObject()
        var pack_id: String? = null
        // Every bit set means no parameter has been seen yet, and reading a field clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pack_id = stringAdapter.fromJson(reader)
                    if (pack_id == null) {
                        // A JSON null for pack_id fails here instead of building a PackReq with a
                        // null field.
                        throw Util.unexpectedNull("pack_id", "pack_id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Reading pack_id turns mask0 from -1 into -2, which equals 0x1.inv(), so the plain
        // constructor is called.
        if (mask0 == 0x1.inv()) {
            return PackReq(
                pack_id = pack_id!!
            )
        } else {
            // If pack_id was absent, the mask-taking constructor is looked up once and cached, and
            // the still-set bit tells it to use the declared default.
            val localConstructor: Constructor<PackReq> = this.constructorRef ?:
                PackReq::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                pack_id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PackReq?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("pack_id")
        stringAdapter.toJson(writer, value_.pack_id)
        writer.endObject()
    }

    override fun toString(): String {
        return GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(PackReq)", 29)
    }
}
