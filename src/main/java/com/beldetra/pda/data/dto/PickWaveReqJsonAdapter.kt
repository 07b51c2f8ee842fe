/*
 * Reads and writes a PickWaveReq as a JSON object with one nullable "v" number. fromJson skips
 * unknown names and records in mask0 whether "v" appeared, and toJson writes the field back.
 */
package com.beldetra.pda.data.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.utils.GeneralUtils

class PickWaveReqJsonAdapter(moshi: Moshi) : JsonAdapter<PickWaveReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("v")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "v")
    @Volatile
    private var constructorRef: Constructor<PickWaveReq>? = null

    override fun fromJson(reader: JsonReader): PickWaveReq {
        reader.beginObject()
        var v: Long? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so "v" counts as
                    // present and stays null.
                    v = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Seeing "v" turns mask0 from -1 into -2, matching 0x1.inv(), and selects the direct
        // constructor.
        if (mask0 == 0x1.inv()) {
            return PickWaveReq(
                v = v
            )
        } else {
            // Without "v" the mask stays -1, and the constructor taking a mask plus marker is
            // fetched once and cached, so the declared default for v applies.
            val localConstructor: Constructor<PickWaveReq> = this.constructorRef ?:
                PickWaveReq::class.java.getDeclaredConstructor(Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                v,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickWaveReq?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("v")
        // With Moshi's default writer settings, a null v is left out of the output unless
        // serializeNulls is on.
        nullableLongAdapter.toJson(writer, value_.v)
        writer.endObject()
    }

    override fun toString(): String {
        return GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(PickWaveReq)", 33)
    }
}
