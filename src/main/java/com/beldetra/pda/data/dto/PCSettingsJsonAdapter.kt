/*
 * Converts PCSettings to and from a JSON object with three nullable boolean keys, using Moshi.
 * fromJson matches each key to its position in the options list and clears one bit of a mask for
 * every key it reads. If all three keys were present it calls the plain constructor; otherwise it
 * calls a constructor found by reflection and passes the mask, so that absent properties take
 * their defaults. That constructor is cached in a field shared by all calls. toJson writes the
 * same three keys in the same order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.utils.GeneralUtils
import java.lang.reflect.Constructor

class PCSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<PCSettings>() {

    /**
     * The order here sets the indexes that selectName returns in fromJson: 0, 1 and 2 map to
     * tpwDrpEnabled, autoPickSku and disableSkipPick.
     */
    private val options = JsonReader.Options.of("tpw-drp.enabled", "pickatuosku", "pda.pick.disable.skip")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tpwDrpEnabled")

    @Volatile
    private var constructorRef: Constructor<PCSettings>? = null

    override fun toString(): String = GeneralUtils.buildWithCapacity("GeneratedJsonAdapter(PCSettings)", 32)

    override fun fromJson(reader: JsonReader): PCSettings? {
        reader.beginObject()
        var tpwDrpEnabled: Boolean? = null
        var autoPickSku: Boolean? = null
        var disableSkipPick: Boolean? = null
        // All bits start set, and bits 0, 1 and 2 are cleared as their keys are read. If only
        // "pickatuosku" appears, mask becomes -1 and 2.inv(), which is 0xFFFFFFFD, so bits 0 and 2
        // stay set for the two missing keys.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    tpwDrpEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    autoPickSku = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    disableSkipPick = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // This value means all three low bits were cleared, so every key appeared, even with an
        // explicit null value.
        return if (mask == 0xFFFFFFF8.toInt()) {
            PCSettings(tpwDrpEnabled, autoPickSku, disableSkipPick)
        } else {
            // The reflective lookup runs only while the cache is empty. The volatile field makes a
            // stored constructor visible to other threads.
            val constructor = constructorRef
                ?: PCSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter that closes the constructor's parameter
            // list.
            constructor.newInstance(tpwDrpEnabled, autoPickSku, disableSkipPick, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PCSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tpw-drp.enabled")
        nullableBooleanAdapter.toJson(writer, value_.tpwDrpEnabled)
        writer.name("pickatuosku")
        nullableBooleanAdapter.toJson(writer, value_.autoPickSku)
        writer.name("pda.pick.disable.skip")
        nullableBooleanAdapter.toJson(writer, value_.isDisableSkipPick)
        writer.endObject()
    }
}
