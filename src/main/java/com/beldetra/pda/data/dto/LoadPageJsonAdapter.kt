/*
 * Turns a JSON object with keys DataPage, Path, SearchList and Tck into a LoadPage, and turns a
 * LoadPage back into JSON. Each value goes through a nullable Moshi adapter that is created once
 * per adapter instance. Reading records the keys it finds in a bit mask. If all four keys appear,
 * the primary constructor runs; otherwise Kotlin's default-argument constructor is found by
 * reflection, cached in constructorRef and given the mask, so missing properties take their
 * defaults. Writing passes all four properties, nulls included, to the writer in a fixed order.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class LoadPageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoadPage>() {
    /**
     * The key order here fixes the indexes that selectName returns, and the cases in fromJson
     * depend on them: 0 is DataPage, 1 is Path, 2 is SearchList and 3 is Tck.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("DataPage", "Path", "SearchList", "Tck")

    private val nullableDataPageAdapter: JsonAdapter<DataPage?> =
        moshi.adapter(
            DataPage::class.java,
            emptySet(),
            "DataPage",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "Path",
        )

    private val nullableSearchListAdapter: JsonAdapter<SearchList?> =
        moshi.adapter(
            SearchList::class.java,
            emptySet(),
            "SearchList",
        )

    @Volatile
    private var constructorRef: Constructor<LoadPage>? = null

    override fun toString(): String =
        buildString(
            capacity = 30,
        ) {
            append(
                "GeneratedJsonAdapter(",
            )
            append(
                "LoadPage",
            )
            append(')')
        }

    override fun fromJson(reader: JsonReader): LoadPage {
        var dataPage: DataPage? = null
        var path: String? = null
        var searchList: SearchList? = null
        var tck: String? = null
        // Each key found clears its own bit. A bit still set in positions 0 to 3 marks a property
        // that the constructor must default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both its name and its
                    // whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dataPage = nullableDataPageAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null is passed on rather than replaced by a default.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    searchList = nullableSearchListAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    tck = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xfffffff0.toInt()) {
            LoadPage(
                dataPage,
                path,
                searchList,
                tck,
            )
        } else {
            val localConstructor = this.constructorRef ?: LoadPage::class.java.getDeclaredConstructor(
                DataPage::class.java,
                String::class.java,
                SearchList::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            val instance: LoadPage =
                localConstructor.newInstance(
                    dataPage,
                    path,
                    searchList,
                    tck,
                    mask,
                    /* DefaultConstructorMarker_= */
                    null,
                )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: LoadPage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DataPage")
        nullableDataPageAdapter.toJson(writer, value.dataPage)
        writer.name("Path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("SearchList")
        nullableSearchListAdapter.toJson(writer, value.searchList)
        writer.name("Tck")
        nullableStringAdapter.toJson(writer, value.tck)
        writer.endObject()
    }
}
