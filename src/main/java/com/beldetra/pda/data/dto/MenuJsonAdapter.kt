/*
 * Converts Menu objects to and from JSON objects with twenty fixed keys, using Moshi. fromJson
 * walks the object once. It stores each recognised key's value in a local variable and clears that
 * key's bit in an int mask, and it skips keys it does not recognise. If every key was seen, it
 * calls the plain Menu constructor. Otherwise it uses a constructor found by reflection that also
 * takes the mask, and it caches that constructor in constructorRef. toJson writes each property
 * under the same keys, using the three delegate adapters taken from the Moshi instance at
 * construction.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuJsonAdapter(moshi: Moshi) : JsonAdapter<Menu>() {
    /**
     * Key index n here must match branch n in fromJson and mask bit 1 shl n. A new key therefore
     * goes in the same position here, in the when branches and in both constructor argument lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "color", "created", "creator", "data", "enabled", "is_admin", "js",
        "menu_id", "modified", "modifier", "name", "parent_menu_id", "pic",
        "remark", "sort", "tag", "ts", "type", "url"
    )
    /**
     * One nullable String adapter serves all sixteen string properties, and the nullable Int
     * adapter below serves menu_id and parent_menu_id.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "code")
    /**
     * This primitive boolean adapter serves enabled and is_admin, which Menu's constructors take
     * as primitive booleans.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "menu_id")

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Menu)") }

    @Volatile
    private var constructorRef: Constructor<Menu>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Menu {
        // Each field read clears its bit; a mask with all 20 bits cleared means every field was present
        @Suppress("LocalVariableName")
        var mask0 = -1
        var code: String? = null
        var color: String? = null
        var created: String? = null
        var creator: String? = null
        var data: String? = null
        // These false values exist only so the constructor calls have an argument. When the key is
        // absent, the mask bit stays set and the mask constructor ignores the passed value.
        var enabled: Boolean? = false
        var is_admin: Boolean? = false
        var js: String? = null
        var menu_id: Int? = null
        var modified: String? = null
        var modifier: String? = null
        var name: String? = null
        var parent_menu_id: Int? = null
        var pic: String? = null
        var remark: String? = null
        var sort: String? = null
        var tag: String? = null
        var ts: String? = null
        var type: String? = null
        var url: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted name. An
            // unlisted name is skipped together with its value, so unknown keys never fail the
            // read.
            when (reader.selectName(options)) {
                0 -> { code = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { color = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { created = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { creator = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> { data = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000010.inv() }
                // An explicit JSON null for enabled or is_admin throws a JsonDataException that
                // names the key and the reader path. The nullable keys just store null.
                5 -> { enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { is_admin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_admin", "is_admin", reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { js = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> { menu_id = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00000100.inv() }
                9 -> { modified = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                10 -> { modifier = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
                11 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                12 -> { parent_menu_id = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x00001000.inv() }
                13 -> { pic = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00002000.inv() }
                14 -> { remark = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00004000.inv() }
                15 -> { sort = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00008000.inv() }
                16 -> { tag = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00010000.inv() }
                17 -> { ts = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00020000.inv() }
                18 -> { type = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00040000.inv() }
                19 -> { url = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00080000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> {}
            }
        }
        reader.endObject()

        // -1048576 is -1 with its low 20 bits cleared (0xFFF00000), so every key appeared. A
        // repeated key only clears its bit again, and its last value wins. The !! calls cannot
        // fail here, because both boolean keys were read and null was rejected.
        if (mask0 == -1048576) {
            return Menu(
                code, color, created, creator, data, enabled!!, is_admin!!, js,
                menu_id, modified, modifier, name, parent_menu_id, pic,
                remark, sort, tag, ts, type, url
            )
        }

        // The extra int mask and marker parameters select Kotlin's default-argument constructor.
        // It uses Menu's declared default for each parameter whose bit is still set.
        val localConstructor = constructorRef ?: Menu::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: the input {"code":"A"} leaves mask0 = -2, so code is A and the other nineteen
        // properties take their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            code, color, created, creator, data, enabled, is_admin, js,
            menu_id, modified, modifier, name, parent_menu_id, pic,
            remark, sort, tag, ts, type, url, mask0, null
        )
    }

    /**
     * Writes all twenty keys in the fixed order below, null values included. Whether a null pair
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Menu?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code"); nullableStringAdapter.toJson(writer, value_.code)
        writer.name("color"); nullableStringAdapter.toJson(writer, value_.color)
        writer.name("created"); nullableStringAdapter.toJson(writer, value_.created)
        writer.name("creator"); nullableStringAdapter.toJson(writer, value_.creator)
        writer.name("data"); nullableStringAdapter.toJson(writer, value_.data)
        writer.name("enabled"); booleanAdapter.toJson(writer, value_.enabled)
        writer.name("is_admin"); booleanAdapter.toJson(writer, value_.is_admin)
        writer.name("js"); nullableStringAdapter.toJson(writer, value_.js)
        writer.name("menu_id"); nullableIntAdapter.toJson(writer, value_.menu_id)
        writer.name("modified"); nullableStringAdapter.toJson(writer, value_.modified)
        writer.name("modifier"); nullableStringAdapter.toJson(writer, value_.modifier)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent_menu_id"); nullableIntAdapter.toJson(writer, value_.parent_menu_id)
        writer.name("pic"); nullableStringAdapter.toJson(writer, value_.pic)
        writer.name("remark"); nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("sort"); nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("tag"); nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("ts"); nullableStringAdapter.toJson(writer, value_.ts)
        writer.name("type"); nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url"); nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
