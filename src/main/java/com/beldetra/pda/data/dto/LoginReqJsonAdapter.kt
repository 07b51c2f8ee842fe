/*
 * Converts a JSON object with login_id, password and agreement into a LoginReq, and converts a
 * LoginReq back into JSON. Every value must be non-null: a JSON null for a present key throws
 * through unexpectedNull instead of being accepted. A bit mask tracks which keys appeared. With
 * all three keys the constructor is called directly. Otherwise the reflective default-argument
 * constructor, cached in constructorRef, fills the missing ones from LoginReq's defaults of empty
 * strings and false.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class LoginReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginReq>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("login_id", "password", "agreement")

    /**
     * One non-null String adapter serves both login_id and password.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "login_id",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "agreement",
        )

    @Volatile
    private var constructorRef: Constructor<LoginReq>? = null

    override fun toString(): String =
        buildString(
            capacity = 30,
        ) {
            append(
                "GeneratedJsonAdapter(",
            )
            append(
                "LoginReq",
            )
            append(')')
        }

    override fun fromJson(reader: JsonReader): LoginReq {
        var login_id: String? = null
        var password: String? = null
        // This starts as false, but the value only reaches LoginReq through the reflective
        // constructor, where the set bit 2 makes the class default apply instead.
        var agreement: Boolean? = false
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws a JsonDataException that names the property and the
                    // key, rather than letting the default replace it.
                    login_id =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "login_id",
                            "login_id",
                            reader,
                        )
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    password =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "password",
                            "password",
                            reader,
                        )
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    agreement =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "agreement",
                            "agreement",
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
            LoginReq(
                login_id = login_id!!,
                password = password!!,
                agreement = agreement!!,
            )
        } else {
            // The parameter list matches the constructor Kotlin emits for default arguments: the
            // three properties, then an int mask, then a marker passed as null.
            val localConstructor =
                this.constructorRef ?: LoginReq::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            val instance: LoginReq =
                localConstructor.newInstance(
                    login_id,
                    password,
                    agreement,
                    mask,
                    /* DefaultConstructorMarker_= */
                    null,
                )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login_id")
        stringAdapter.toJson(writer, value.login_id)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("agreement")
        booleanAdapter.toJson(writer, value.agreement)
        writer.endObject()
    }
}
