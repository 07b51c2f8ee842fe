/*
 * Converts BindWaveCartReq to and from JSON objects with keys cart and w_id, both nullable strings
 * read through one shared adapter. Reading tracks in a bitmask which keys appeared. When both did,
 * it calls the primary constructor. Otherwise a reflective default-argument constructor, cached
 * after the first lookup, supplies the class defaults. Writing always emits both keys.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * BindWaveCartReq 的 Moshi JSON 适配器。
 * 字段缺省时通过带位掩码的默认参数构造函数补上默认值。
 */
class BindWaveCartReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BindWaveCartReq>() {

    /**
     * Position matters here: selectName returns 0 for cart and 1 for w_id, matching the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart", "w_id")

    @Volatile
    private var constructorRef: Constructor<BindWaveCartReq>? = null

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "cart")

    override fun fromJson(reader: JsonReader): BindWaveCartReq {
        var cart: String? = null
        var wId: String? = null
        // Set bits mark fields not yet seen, and reading a key clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { cart = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { wId = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
            }
        }
        reader.endObject()

        // -4 equals -1 with bits 0 and 1 cleared, meaning both keys are present, including present
        // as null.
        if (mask == -4) {
            return BindWaveCartReq(cart = cart, w_id = wId)
        }
        var ctor = constructorRef
        if (ctor == null) {
            ctor = BindWaveCartReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Example: if only w_id is read, mask is -3, so the set bit 0 makes cart take its default.
        return ctor!!.newInstance(cart, wId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BindWaveCartReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        nullableStringAdapter.toJson(writer, value_.cart)
        writer.name("w_id")
        nullableStringAdapter.toJson(writer, value_.w_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BindWaveCartReq)"
}
