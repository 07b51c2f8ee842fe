/*
 * Reads and writes AppVersion as a JSON object with versionName and versionCode keys, through a
 * string delegate and a primitive long delegate. fromJson records each key it sees by clearing a
 * bit in mask0. When both keys are present, it calls the constructor directly; otherwise it calls
 * Kotlin's default-argument constructor, found once by reflection and cached in constructorRef, so
 * a missing key falls back to the class default.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppVersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppVersion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("versionName", "versionCode")

    private val stringAdapter: JsonAdapter<String>

    private val longAdapter: JsonAdapter<Long>

    @Volatile
    private var constructorRef: Constructor<AppVersion>? = null

    init {
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "versionName")
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "versionCode")
    }

    override fun toJson(writer: JsonWriter, value: AppVersion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionName")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("versionCode")
        longAdapter.toJson(writer, value.versionCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppVersion)"

    /**
     * Both keys reject a null value through Util.unexpectedNull, so a property can take its
     * default only when its key is absent.
     */
    override fun fromJson(reader: JsonReader): AppVersion {
        var versionName: String? = null
        var versionCode: Long? = 0L
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    versionName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("versionName", "versionName", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    versionCode = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("versionCode", "versionCode", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 is 0xfffffffc: bits 0 and 1 are cleared, so both keys were read. With only
        // versionName present, mask0 is -2, the reflective path runs, and versionCode takes its
        // default of 0. The cast and the !! hold because a bit is cleared only after a non-null
        // assignment.
        if (mask0 == -4) {
            return AppVersion(versionName as String, versionCode!!)
        }

        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the two property types, one Int mask and the marker type; the
            // newInstance call passes null for the marker.
            localConstructor = AppVersion::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(versionName, versionCode, mask0, null)
    }
}
