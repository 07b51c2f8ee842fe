/*
 * Reads and writes SearchListItem as a JSON object with the keys key, value and search_item_type,
 * all through one shared nullable-string adapter. fromJson matches names by their index in
 * options, so the options order and the when branches must stay aligned, and toJson writes the
 * three names in that same order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SearchListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchListItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "search_item_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Capacity 36 is exactly the length of GeneratedJsonAdapter(SearchListItem).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchListItem {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        var search_item_type: String? = null
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and an absent name leaves null, which
            // matches the data class defaults.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> search_item_type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means the name is not in options, so the name and its value are
                    // both skipped and unknown keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchListItem(
            key = key,
            value = value,
            search_item_type = search_item_type
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchListItem?) {
        // Writing null only works when the adapter is wrapped with nullSafe(); otherwise this
        // throws before any output is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("search_item_type")
        nullableStringAdapter.toJson(writer, value_.search_item_type)
        writer.endObject()
    }
}
