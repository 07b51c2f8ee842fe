/*
 * Converts AuthMap to and from a JSON object with the keys menu_auth, a map of string to string,
 * and wh_ids, a list of untyped values. fromJson finds each key by its position in options and
 * hands the value to the matching nested adapter. It clears one bit of _mask for each key it sees,
 * then builds AuthMap directly or through a constructor that takes the mask, found by reflection
 * and cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthMapJsonAdapter(moshi: Moshi) : JsonAdapter<AuthMap>() {

    private val options: JsonReader.Options = JsonReader.Options.of("menu_auth", "wh_ids")

    private val mapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "menu_auth"
        )

    /**
     * Elements are typed as Any, so Moshi's standard object handling decides their types: JSON
     * numbers come back as Double and nested objects as maps.
     */
    private val listAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "wh_ids"
        )

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(AuthMap)") }

    override fun fromJson(reader: JsonReader): AuthMap {
        var menu_auth: Map<String, String>? = null
        var wh_ids: List<Any>? = null
        // Starts as all ones; bit 0 stands for menu_auth and bit 1 for wh_ids.
        var _mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                0 -> {
                    menu_auth = mapAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    wh_ids = listAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFFFD.toInt()
                }
            }
        }

        reader.endObject()

        // Bits still set in _mask mark properties missing from the JSON; those take the constructor defaults.
        if (_mask == 0xFFFFFFFC.toInt()) {
            return AuthMap(menu_auth, wh_ids)
        } else {
            // Example: JSON holding only menu_auth leaves _mask at 0xFFFFFFFE, which does not
            // match 0xFFFFFFFC, so this path runs with bit 1 still set and wh_ids takes its
            // constructor default.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: AuthMap::class.java.getDeclaredConstructor(
                Map::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            return constructor.newInstance(
                menu_auth, wh_ids,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthMap?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("menu_auth")
        mapAdapter.toJson(writer, value_.menu_auth)

        writer.name("wh_ids")
        listAdapter.toJson(writer, value_.wh_ids)

        writer.endObject()
    }

    @Volatile private var constructorRef: Constructor<AuthMap>? = null
}
