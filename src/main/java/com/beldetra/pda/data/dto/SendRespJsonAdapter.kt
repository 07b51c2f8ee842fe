/*
 * Converts between JSON objects and SendResp with Moshi, decoding each known key through a shared
 * per-type adapter and recording in a bit mask which keys appeared. If all ten keys appeared, the
 * primary constructor builds the result. Otherwise a cached defaults constructor, found by
 * reflection, is handed the mask so that absent properties get the defaults declared in SendResp.
 * toJson writes the ten properties back under the same keys.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendResp>() {
    /**
     * A key's index in this list is the selectName result, the when branch number and the mask
     * bit, so all three must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("io_id", "items", "l_id",
        "lc_id", "lc_name", "o_id", "owner_id", "status", "w_id", "wh_id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "io_id")

    private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, SkuItem::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "l_id")

    /**
     * Used only for o_id, which is read as Int here, so a number outside Int range fails to
     * decode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "o_id")

    @Volatile
    private var constructorRef: Constructor<SendResp>? = null

    /**
     * 30 is the exact length of the result: 21 characters for the prefix, 8 for SendResp and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SendResp").append(')')
    }

    override fun fromJson(reader: JsonReader): SendResp {
        var io_id: Long? = null
        var items: List<SkuItem>? = null
        var l_id: String? = null
        var lc_id: String? = null
        var lc_name: String? = null
        var o_id: Int? = null
        var owner_id: Long? = null
        var status: String? = null
        var w_id: Long? = null
        var wh_id: String? = null
        // Starts with all bits set, and each key read clears bit n for its options index n. Bits
        // among 0 to 9 that are still set mark absent keys, while a key sent as null still counts
        // as present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { io_id = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { items = nullableListOfSkuItemAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { l_id = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { lc_id = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { lc_name = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { o_id = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { owner_id = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { w_id = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { wh_id = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
            }
        }
        reader.endObject()

        // -1024 is -1 shifted left by 10, so bits 0 to 9 are all clear only when all ten keys
        // appeared, even if some of them were null.
        if (mask == -1024) {
            return SendResp(
                io_id, items, l_id, lc_id, lc_name, o_id, owner_id, status, w_id, wh_id
            )
        }

        val ctor = constructorRef ?: SendResp::class.java.getDeclaredConstructor(
            java.lang.Long::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java,
            java.lang.Integer::class.java, java.lang.Long::class.java,
            String::class.java, java.lang.Long::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: {"io_id":5,"status":"x"} clears bits 0 and 7, giving -1 - 1 - 128 = -130. The
        // defaults constructor then fills l_id, lc_id, lc_name and wh_id with an empty string,
        // o_id, owner_id and w_id with 0, and items with null.
        return ctor.newInstance(
            io_id, items, l_id, lc_id, lc_name, o_id, owner_id, status, w_id, wh_id,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: SendResp?) {
        // A null value throws rather than writing JSON null; nullSafe() wraps the adapter to allow
        // it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All ten properties are written in options order, and null ones are passed through their
        // adapters as null.
        writer.name("io_id"); nullableLongAdapter.toJson(writer, value.io_id)
        writer.name("items"); nullableListOfSkuItemAdapter.toJson(writer, value.items)
        writer.name("l_id"); nullableStringAdapter.toJson(writer, value.l_id)
        writer.name("lc_id"); nullableStringAdapter.toJson(writer, value.lc_id)
        writer.name("lc_name"); nullableStringAdapter.toJson(writer, value.lc_name)
        writer.name("o_id"); nullableIntAdapter.toJson(writer, value.o_id)
        writer.name("owner_id"); nullableLongAdapter.toJson(writer, value.owner_id)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("w_id"); nullableLongAdapter.toJson(writer, value.w_id)
        writer.name("wh_id"); nullableStringAdapter.toJson(writer, value.wh_id)
        writer.endObject()
    }
}
