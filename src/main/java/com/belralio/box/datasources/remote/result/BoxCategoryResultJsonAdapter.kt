/*
 * Converts between JSON objects and BoxCategoryResult values with Moshi, handling the three
 * properties id, title and itemParams. fromJson reads each known property into a local variable
 * and skips unknown names. It builds the result only after the object is closed. toJson writes all
 * three properties in a fixed order, using the same per-type adapters that the constructor
 * creates.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BoxCategoryResultJsonAdapter(moshi: Moshi) : JsonAdapter<BoxCategoryResult>() {

  /**
   * The position of each name in this list is the index that selectName returns, so the branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "itemParams")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "itemParams")

  override fun toString(): String = "GeneratedJsonAdapter(BoxCategoryResult)"

  override fun fromJson(reader: JsonReader): BoxCategoryResult {
    var id: Long? = null
    var title: String? = null
    var itemParams: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 because the name is not one of the options, so the name and its
          // whole value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required property throws here, while an absent property is
        // caught only after the loop, when the result is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> itemParams = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "itemParams", "itemParams", reader)
      }
    }
    reader.endObject()
    return BoxCategoryResult(id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader), itemParams ?: throw Util
    .missingProperty("itemParams", "itemParams", reader))
  }

  override fun toJson(writer: JsonWriter, value_: BoxCategoryResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("itemParams")
    listOfIntAdapter.toJson(writer, value_.itemParams)
    writer.endObject()
  }
}
