/*
 * Converts BinReq to and from a JSON object with the single key bin, whose value must be a
 * non-null string. Reading rejects an explicit null with an exception and records in a bitmask
 * whether bin was seen. If bin is absent, it falls back to a cached reflective default-argument
 * constructor for the class default. Writing emits bin through the non-null string adapter.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * BinReq 的 Moshi JSON 适配器。
 * "bin" 不允许为 null；字段缺省时通过带位掩码的默认参数构造函数补上默认值。
 */
class BinReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BinReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bin")

    @Volatile
    private var constructorRef: Constructor<BinReq>? = null

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "bin")

    override fun fromJson(reader: JsonReader): BinReq {
        var bin: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null fails here. An absent key does not fail; it takes the
                    // default instead.
                    bin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bin", "bin", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        if (mask == -2) {
            // bin is non-null at this point because its bit is cleared only after a successful
            // non-null read.
            return BinReq(bin = bin!!)
        }
        var ctor = constructorRef
        if (ctor == null) {
            ctor = BinReq::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Reached only with mask -1, when bin never appeared, so the constructor supplies its
        // default.
        return ctor!!.newInstance(bin, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BinReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bin")
        stringAdapter.toJson(writer, value_.bin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BinReq)"
}
