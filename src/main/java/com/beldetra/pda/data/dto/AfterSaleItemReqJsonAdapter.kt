/*
 * Converts AfterSaleItemReq to and from JSON objects with keys v1 and v2, using one shared
 * nullable string adapter for both. Reading stores each known key in a local variable and records
 * in a bitmask which keys were seen. When both keys appear, it calls the primary constructor.
 * Otherwise a reflective default-argument constructor, cached after the first lookup, fills in the
 * class defaults. Writing emits both keys in a fixed order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * AfterSaleItemReq 的 Moshi JSON 适配器。
 * 字段缺省时通过带位掩码的默认参数构造函数补上默认值。
 */
class AfterSaleItemReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AfterSaleItemReq>() {

    /**
     * Position matters here: selectName returns 0 for v1 and 1 for v2, and the when branches below
     * rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("v1", "v2")

    @Volatile
    private var constructorRef: Constructor<AfterSaleItemReq>? = null

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "v1")

    override fun fromJson(reader: JsonReader): AfterSaleItemReq {
        var v1: String? = null
        var v2: String? = null
        // Each set bit marks a field not seen yet, so -1 means nothing has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { v1 = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { v2 = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared. A key given as JSON null
        // still counts as present and stays null.
        if (mask == -4) {
            return AfterSaleItemReq(v1 = v1, v2 = v2)
        }
        var ctor = constructorRef
        if (ctor == null) {
            ctor = AfterSaleItemReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Example: if only v1 is read, mask is -2, and the set bit 1 tells the constructor to use
        // v2's default.
        return ctor!!.newInstance(v1, v2, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AfterSaleItemReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("v1")
        nullableStringAdapter.toJson(writer, value_.v1)
        writer.name("v2")
        nullableStringAdapter.toJson(writer, value_.v2)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AfterSaleItemReq)"
}
