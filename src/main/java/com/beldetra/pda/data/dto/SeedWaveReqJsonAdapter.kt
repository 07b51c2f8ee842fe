/*
 * Reads and writes a SeedWaveReq as a JSON object with nullable "w_id" and "cart" strings, both
 * handled by one shared string adapter. fromJson matches names by index, skips any others and
 * clears one mask bit per field found, and toJson writes both fields in that order.
 */
package com.beldetra.pda.data.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.utils.GeneralUtils

class SeedWaveReqJsonAdapter(moshi: Moshi) : JsonAdapter<SeedWaveReq>() {
    /**
     * Index 0 is w_id and index 1 is cart, and the mask bits below follow that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("w_id", "cart")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "w_id")
    @Volatile
    private var constructorRef: Constructor<SeedWaveReq>? = null

    override fun fromJson(reader: JsonReader): SeedWaveReq {
        reader.beginObject()
        var w_id: String? = null
        var cart: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    w_id = nullableStringAdapter.fromJson(reader)
                    // An explicit null is kept as null and clears the bit, so the "" default does
                    // not replace it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // When both fields are present, bits 0 and 1 are cleared and -1 becomes -4, which is
        // 0x3.inv(), so the direct constructor runs.
        if (mask0 == 0x3.inv()) {
            return SeedWaveReq(
                w_id = w_id,
                cart = cart
            )
        } else {
            // Otherwise the remaining bits pick defaults. With only cart sent, mask0 is -3, so bit
            // 0 stays set and w_id takes its default while cart keeps the read value.
            val localConstructor: Constructor<SeedWaveReq> = this.constructorRef ?:
                SeedWaveReq::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                w_id,
                cart,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SeedWaveReq?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("w_id")
        nullableStringAdapter.toJson(writer, value_.w_id)
        writer.name("cart")
        nullableStringAdapter.toJson(writer, value_.cart)
        writer.endObject()
    }

    override fun toString(): String {
        return GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(SeedWaveReq)", 33)
    }
}
