/*
 * Reads and writes ExpressItem JSON. It records in a bitmask which of the seven keys appeared, so
 * absent keys get the data class defaults rather than null. When every key is present it calls the
 * constructor directly. Otherwise it looks up the constructor Kotlin provides for default
 * arguments, which takes the same parameters plus an int mask and a marker. That lookup is cached
 * in a volatile field. toJson always writes all seven keys in a fixed order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * ## ExpressItemJsonAdapter 类说明
 * 多快递信息列表条目数据 JsonAdapter
 */
class ExpressItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressItem>() {
    /**
     * Indices 0 to 6 here match the when branches and the mask bits 0x1 to 0x40, so the three must
     * stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "autoid", "lc_id", "lc_name", "ltv_id", "remark", "rn__", "isChecked"
    )
    /**
     * javaObjectType asks for boxed Long, so a JSON null can be returned instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "autoid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lc_id")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rn__")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    /**
     * Volatile makes a cached constructor visible to other threads; two threads racing only repeat
     * the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressItem>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressItem)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExpressItem {
        var lcId: String? = null
        var lcName: String? = null
        var ltvId: String? = null
        var remark: String? = null
        var rn: Int? = null
        var isChecked: Boolean = false
        // All bits start set; each key that appears clears its bit, and a bit still set means that
        // parameter should take its default.
        var mask0 = -1
        var autoid: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    autoid = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    lcId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lcName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    ltvId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    rn = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // isChecked is non-null, so an explicit JSON null is rejected rather than
                    // defaulted.
                    isChecked = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isChecked", "isChecked", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven properties present: use the primary constructor directly
        if (mask0 == -128) {
            // -1 with bits 0x1 through 0x40 cleared is ...FF80, which is -128, so this branch
            // needs every key present.
            return ExpressItem(
                autoid = autoid,
                lc_id = lcId,
                lc_name = lcName,
                ltv_id = ltvId,
                remark = remark,
                rn__ = rn,
                isChecked = isChecked
            )
        } else {
            // For example, {"lc_id":"A"} leaves mask0 = -1 and not 0x2 = -3, so every field except
            // lc_id falls back to its default.
            val localConstructor: Constructor<ExpressItem> = this.constructorRef ?: ExpressItem::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Values for absent keys are placeholders: autoid passed as null still becomes 0
            // because its bit is set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                autoid,
                lcId,
                lcName,
                ltvId,
                remark,
                rn,
                isChecked,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ExpressItem?) {
        // Null values are refused rather than written as JSON null; a nullSafe wrapper is needed
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoid")
        // The nullable adapters write a null field as JSON null, so the key is still emitted.
        nullableLongAdapter.toJson(writer, value.autoid)
        writer.name("lc_id")
        nullableStringAdapter.toJson(writer, value.lc_id)
        writer.name("lc_name")
        nullableStringAdapter.toJson(writer, value.lc_name)
        writer.name("ltv_id")
        nullableStringAdapter.toJson(writer, value.ltv_id)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("rn__")
        nullableIntAdapter.toJson(writer, value.rn__)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)
        writer.endObject()
    }
}
