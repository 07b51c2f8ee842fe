/*
 * Reads and writes GridResp as a JSON object with the keys rows and cols, each handled by a nested
 * Moshi adapter built once in the constructor. fromJson records in a bit mask which keys appeared.
 * When both appeared it calls the plain GridResp constructor. Otherwise it calls the Kotlin
 * default-arguments constructor, which it finds by reflection and caches in constructorRef.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GridRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GridResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "cols")

  private val nullableListOfListOfAnyAdapter: JsonAdapter<List<List<Any?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Any::class.java)), emptySet(), "rows")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cols")

  @Volatile
  private var constructorRef: Constructor<GridResp>? = null

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("GridResp").append(')') }

  override fun fromJson(reader: JsonReader): GridResp {
    var rows: List<List<Any?>>? = null
    var cols: List<String>? = null
    // Bit 0 stands for rows and bit 1 for cols, and a set bit means the key was absent, so the
    // default-arguments constructor uses that parameter's default. A key that is present with a
    // JSON null still clears its bit, so the null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows = nullableListOfListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          cols = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is 0xFFFFFFFC. If only rows is present the mask stays
    // 0xFFFFFFFE, and the reflective path below fills in cols.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return GridResp(
        rows,
        cols
      )
    }
    val localConstructor: Constructor<GridResp> = this.constructorRef ?:
        GridResp::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      rows,
      cols,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GridResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableListOfListOfAnyAdapter.toJson(writer, value_.rows)
    writer.name("cols")
    nullableListOfStringAdapter.toJson(writer, value_.cols)
    writer.endObject()
  }
}
