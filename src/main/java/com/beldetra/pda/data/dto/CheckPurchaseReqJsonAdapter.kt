/*
 * Converts CheckPurchaseReq to and from a JSON object with the single key po_id. Reading skips
 * unknown keys and notes in a bitmask whether po_id appeared. If it did, the object is built
 * directly. Otherwise a reflective default-argument constructor, looked up once and cached, fills
 * in the class default. Writing always emits po_id.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * CheckPurchaseReq 的 Moshi JSON 适配器。
 * 字段缺省时通过带位掩码的默认参数构造函数补上默认值。
 */
class CheckPurchaseReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckPurchaseReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("po_id")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CheckPurchaseReq>? = null

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "po_id")

    override fun fromJson(reader: JsonReader): CheckPurchaseReq {
        var poId: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { poId = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
            }
        }
        reader.endObject()

        // -2 means bit 0 was cleared: po_id was present, and a JSON null stays null instead of
        // becoming the default.
        if (mask == -2) {
            return CheckPurchaseReq(po_id = poId)
        }
        var ctor = constructorRef
        if (ctor == null) {
            ctor = CheckPurchaseReq::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // mask is -1 here, and the trailing null fills the marker parameter.
        return ctor!!.newInstance(poId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CheckPurchaseReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("po_id")
        nullableStringAdapter.toJson(writer, value_.po_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckPurchaseReq)"
}
