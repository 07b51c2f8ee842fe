/*
 * Converts ExpressGroup objects to and from JSON with Moshi. The name field goes through a String
 * adapter and expressList through a List<SimplifyExpressItem> adapter, both taken from the Moshi
 * instance given to the constructor. fromJson accepts keys in any order and skips unknown ones. It
 * builds the ExpressGroup only after the object closes, so name is required while expressList may
 * be absent or null. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.beldetra.pda.data.dto

import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

/**
 * ## ExpressGroupJsonAdapter 类说明
 * ExpressGroup 的 JsonAdapter
 */
class ExpressGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressGroup>() {
    /**
     * selectName returns the position of a key in this list, so index 0 is name and 1 is
     * expressList; reordering these strings means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "expressList")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableListOfSimplifyExpressItemAdapter: JsonAdapter<List<SimplifyExpressItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SimplifyExpressItem::class.java), emptySet(), "expressList"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressGroup)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExpressGroup {
        var name: String? = null
        var expressList: List<SimplifyExpressItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name fails here, as soon as it is read, before the
                // object ends.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                // A null or missing list simply leaves expressList null, which the constructor
                // accepts.
                1 -> expressList = nullableListOfSimplifyExpressItemAdapter.fromJson(reader!!)
                -1 -> {
                    // Unknown keys give -1; skipping both the name and its value keeps the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // A name key that never appeared fails here instead, e.g. {"expressList":[]} raises
        // missingProperty for name.
        return ExpressGroup(
            name = name ?: throw missingProperty("name", "name", reader),
            expressList = expressList
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ExpressGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("expressList")
        nullableListOfSimplifyExpressItemAdapter.toJson(writer, value.expressList)
        writer.endObject()
    }
}
