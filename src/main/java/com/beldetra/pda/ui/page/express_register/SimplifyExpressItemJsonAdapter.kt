/*
 * Converts SimplifyExpressItem to and from a JSON object with the keys lc_id and lc_name through
 * one shared nullable String adapter. While reading, a bit mask records which keys appeared. If
 * both appeared, the primary constructor is called directly. Otherwise the synthetic defaults
 * constructor is looked up once by reflection, cached, and handed the mask so that absent fields
 * take their Kotlin defaults.
 */
package com.beldetra.pda.ui.page.express_register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimplifyExpressItemJsonAdapter(moshi: Moshi) : JsonAdapter<SimplifyExpressItem>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only means two
     * threads each do the lookup.
     */
    @Volatile
    var constructorCache: Constructor<SimplifyExpressItem>? = null

    /**
     * Positions here are the selectName results handled in fromJson, so order must match the when
     * branches and mask bits.
     */
    val options: JsonReader.Options = JsonReader.Options.of("lc_id", "lc_name")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lc_id")

    override fun fromJson(reader: JsonReader): SimplifyExpressItem {
        var lcId: String? = null
        var lcName: String? = null
        // All bits set at start; each key read clears its own bit, leaving a set bit for every
        // absent field.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra JSON fields do not fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lcId = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so lcId stays null instead of
                    // taking the "" default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    lcName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys were seen; with only lc_id present
        // the mask is -2 and the defaults path fills lc_name with "".
        if (mask == -4) {
            return SimplifyExpressItem(lcId, lcName)
        } else {
            var localConstructor = constructorCache
            if (localConstructor == null) {
                localConstructor = SimplifyExpressItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            }
            // The trailing null fills the marker parameter that only tells the synthetic
            // constructor apart.
            return localConstructor!!.newInstance(lcId, lcName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimplifyExpressItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lc_id")
        stringAdapter.toJson(writer, value_.lc_id)
        writer.name("lc_name")
        stringAdapter.toJson(writer, value_.lc_name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimplifyExpressItem)"
    }
}
