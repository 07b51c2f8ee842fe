/*
 * Reads and writes LoginResp as a JSON object with Access, Profile and Type. The two strings go
 * through one String adapter, and the nested object goes through Moshi's adapter for Profile. Null
 * values for present keys are rejected. Missing keys are tracked in a bit mask: if all three
 * appear, the constructor is called directly; otherwise the cached reflective default-argument
 * constructor gives the missing properties their declared defaults.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class LoginRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResp>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Access", "Profile", "Type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "Access",
        )

    /**
     * This adapter comes from Moshi, so the nested object's format is whatever adapter Moshi holds
     * for Profile.
     */
    private val profileAdapter: JsonAdapter<Profile> =
        moshi.adapter(
            Profile::class.java,
            emptySet(),
            "Profile",
        )

    @Volatile
    private var constructorRef: Constructor<LoginResp>? = null

    override fun toString(): String =
        buildString(
            capacity = 31,
        ) {
            append(
                "GeneratedJsonAdapter(",
            )
            append(
                "LoginResp",
            )
            append(')')
        }

    override fun fromJson(reader: JsonReader): LoginResp {
        var Access: String? = null
        var Profile_: Profile? = null
        var Type: String? = null
        // Bits 0, 1 and 2 stand for Access, Profile and Type. Each bit starts set and is cleared
        // when its key is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    Access =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "Access",
                            "Access",
                            reader,
                        )
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // The error reports the property as Profile_ and the JSON key as Profile.
                    Profile_ =
                        profileAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "Profile_",
                            "Profile",
                            reader,
                        )
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    Type =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "Type",
                            "Type",
                            reader,
                        )
                    mask = mask and (1 shl 2).inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == -0x8) {
            LoginResp(
                Access = Access!!,
                Profile = Profile_!!,
                Type = Type!!,
            )
        } else {
            val localConstructor =
                this.constructorRef ?: LoginResp::class.java.getDeclaredConstructor(
                    String::class.java,
                    Profile::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            val instance: LoginResp =
                localConstructor.newInstance(
                    Access,
                    Profile_,
                    Type,
                    mask,
                    /* DefaultConstructorMarker_= */
                    null,
                )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("Access")
        stringAdapter.toJson(writer, value.Access)
        writer.name("Profile")
        profileAdapter.toJson(writer, value.Profile)
        writer.name("Type")
        stringAdapter.toJson(writer, value.Type)
        writer.endObject()
    }
}
