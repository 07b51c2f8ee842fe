/*
 * Converts SearchList to and from a JSON object with the keys items and fixed_filter. Items go
 * through a Moshi list adapter that converts each element with whatever adapter Moshi holds for
 * SearchListItem. Keys that are missing leave null, and unknown keys are skipped.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SearchListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "fixed_filter")

    /**
     * Asking for the parameterized List<SearchListItem> type makes Moshi build a collection
     * adapter, not a plain object adapter.
     */
    private val nullableListOfSearchListItemAdapter: JsonAdapter<List<SearchListItem>?> =
        moshi.adapter<List<SearchListItem>?>(Types.newParameterizedType(List::class.java, SearchListItem::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "fixed_filter")

    /**
     * 32 is the length of GeneratedJsonAdapter(SearchList).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SearchList").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchList {
        reader.beginObject()
        var items: List<SearchListItem>? = null
        var fixed_filter: String? = null
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the options order. An unknown name yields -1 and is skipped
            // with its value, and a repeated name keeps the last value.
            when (reader.selectName(options)) {
                0 -> items = nullableListOfSearchListItemAdapter.fromJson(reader)
                1 -> fixed_filter = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchList(
            items = items,
            fixed_filter = fixed_filter
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchList?) {
        // Throws instead of writing JSON null. Wrap the adapter with nullSafe() to accept a null
        // SearchList.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfSearchListItemAdapter.toJson(writer, value_.items)
        writer.name("fixed_filter")
        nullableStringAdapter.toJson(writer, value_.fixed_filter)
        writer.endObject()
    }
}
