/*
 * Converts AfterSaleSkuReq to and from a JSON object with the single key sku_id. Reading skips
 * unknown keys and records in a bitmask whether sku_id was seen. If it was, the primary
 * constructor is called. If not, a cached reflective default-argument constructor supplies the
 * class default. Writing always emits sku_id.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * AfterSaleSkuReq 的 Moshi JSON 适配器。
 * 字段缺省时通过带位掩码的默认参数构造函数补上默认值。
 */
class AfterSaleSkuReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AfterSaleSkuReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sku_id")

    /**
     * Looked up on the first read that lacks sku_id and reused after that. Concurrent first reads
     * may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AfterSaleSkuReq>? = null

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "sku_id")

    override fun fromJson(reader: JsonReader): AfterSaleSkuReq {
        var skuId: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { skuId = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv() }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared, meaning sku_id appeared, even if its value was JSON null.
        if (mask == -2) {
            return AfterSaleSkuReq(sku_id = skuId)
        }
        var ctor = constructorRef
        if (ctor == null) {
            ctor = AfterSaleSkuReq::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Here mask is still -1, so the constructor substitutes the default for sku_id.
        return ctor!!.newInstance(skuId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AfterSaleSkuReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku_id")
        nullableStringAdapter.toJson(writer, value_.sku_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AfterSaleSkuReq)"
}
