/*
 * Converts CheckResp to and from a JSON object with the keys isFinished and ios. It reads the
 * boolean and the SkuItem list with two adapters obtained from the Moshi instance. There is no
 * bitmask: fromJson starts both properties at null and calls the constructor directly. This
 * matches CheckResp because both of its defaults are null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CheckRespJsonAdapter(moshi: Moshi) : JsonAdapter<CheckResp>() {

    override fun fromJson(reader: JsonReader): CheckResp {
        reader.beginObject()
        var isFinished: Boolean? = null
        var ios: List<SkuItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices 0 and 1 follow the order of options; a later duplicate key overwrites
                // the earlier value.
                0 -> isFinished = nullableBooleanAdapter.fromJson(reader)
                1 -> ios = nullableListOfSkuItemAdapter.fromJson(reader)
                -1 -> {
                    // On no match the name is still unconsumed, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CheckResp(
            isFinished = isFinished,
            ios = ios
        )
    }

    /**
     * Writes both keys even when their values are null; a null value itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: CheckResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isFinished")
        nullableBooleanAdapter.toJson(writer, value_.isFinished)
        writer.name("ios")
        nullableListOfSkuItemAdapter.toJson(writer, value_.ios)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isFinished", "ios"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFinished")

    private val nullableListOfSkuItemAdapter: JsonAdapter<List<SkuItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SkuItem::class.java),
            emptySet(),
            "ios"
        )

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("CheckResp")
            append(')')
        }
    }
}
