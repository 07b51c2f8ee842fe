/*
 * Converts MenuItem to and from JSON with Moshi, using child adapters for the strings, the nested
 * list and the optional sort. fromJson accepts keys in any order, skips unknown ones and records
 * in a bit mask which of the five properties appeared. When all five appeared it calls the primary
 * constructor. Otherwise it calls the Kotlin default-arguments constructor, which it finds once by
 * reflection and caches, so missing keys get their declared defaults. toJson writes all five keys
 * every time.
 */
package com.beldetra.pda.data.dto

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
    // Cached synthetic constructor used when some properties fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<MenuItem>? = null

    /**
     * The key order here fixes the indexes 0 to 4 that selectName returns and that the when
     * branches below handle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "icon", "subMenu", "sort")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, MenuItem::class.java),
        emptySet(),
        "subMenu"
    )

    /**
     * The boxed Integer type lets a JSON null for sort read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sort")

    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value_.icon)
        writer.name("subMenu")
        this.nullableListOfMenuItemAdapter.toJson(writer, value_.subMenu)
        writer.name("sort")
        this.nullableIntAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MenuItem").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuItem {
        var result_name: String? = null
        // Starts with every bit set; reading property i clears bit i, so a bit still set
        // afterwards means that property was absent.
        var mask0: Int = -1
        var result_url: String? = null
        var result_icon: String? = null
        var result_subMenu: List<MenuItem>? = null
        var result_sort: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // name, url and icon are non-null in MenuItem, so a JSON null for any of them
                    // throws instead of falling back to the default.
                    result_name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    result_url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    result_icon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    result_subMenu = this.nullableListOfMenuItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    result_sort = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Keys not in options return -1 and are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with bits 0 to 4 cleared is -32 (binary ...11100000), which means all five keys were
        // present, so the casts below cannot fail.
        return if (mask0 == -32) {
            MenuItem(result_name as String, result_url as String, result_icon as String, result_subMenu, result_sort)
        } else {
            // The synthetic constructor takes the five values, the mask and a marker; for example,
            // if only name is present, mask0 is -2, so url and icon become "" and subMenu and sort
            // become null.
            val localConstructor: Constructor<MenuItem> = this.constructorRef ?: MenuItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, MutableList::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            localConstructor.newInstance(
                result_name,
                result_url,
                result_icon,
                result_subMenu,
                result_sort,
                mask0,
                null
            )
        }
    }
}
