/*
 * Reads and writes FavroitedDataResult as JSON with Moshi. fromJson stores each known field in a
 * local as its name arrives, so key order in the input does not matter. It builds the result only
 * after the object closes. toJson writes both fields back under fixed names.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FavroitedDataResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavroitedDataResult>() {
  /**
   * selectName returns a position in this list, so 0 is id and 1 is favoritedCount, and the when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "favoritedCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "favoritedCount")

  public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(FavroitedDataResult)") }

  public override fun fromJson(reader: JsonReader): FavroitedDataResult {
    var id: Long? = null
    var favoritedCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit null count throws here, while an absent key is set to 0 when the result is
        // built.
        1 -> favoritedCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("favoritedCount", "favoritedCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavroitedDataResult(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        favoritedCount = favoritedCount ?: 0
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FavroitedDataResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("favoritedCount")
    intAdapter.toJson(writer, value_.favoritedCount)
    writer.endObject()
  }
}
