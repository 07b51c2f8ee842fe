/*
 * Moshi adapter that reads and writes AfterSaleItem as a JSON object with one required "data"
 * array of AfterSale entries. Reading hands the array to a nested list adapter and skips every
 * other key. Writing always emits exactly that one field and refuses a null item.
 */
package com.beldetra.pda.data.dto

import com.beldetra.pda.data.dto.AfterSaleItem.AfterSale
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AfterSaleItemJsonAdapter(moshi: Moshi) : JsonAdapter<AfterSaleItem>() {
  /**
   * selectName returns 0 for the key "data" and -1 for any other key, which drives the branch
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfAfterSaleAdapter: JsonAdapter<List<AfterSale>> = moshi.adapter(Types.newParameterizedType(List::class.java, AfterSale::class.java), emptySet(), "data")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("AfterSaleItem").append(')')
  }

  override fun fromJson(reader: JsonReader): AfterSaleItem {
    var data: List<AfterSale>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data fails here at once, while a key that is absent is caught
        // only after the loop.
        0 -> data = listOfAfterSaleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" appears more than once, each occurrence overwrites the last, so the final one read
    // is kept.
    return AfterSaleItem(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AfterSaleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfAfterSaleAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
