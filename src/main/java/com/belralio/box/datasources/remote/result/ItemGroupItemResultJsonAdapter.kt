/*
 * Reads and writes ItemGroupItemResult as a JSON object with Moshi. Long, string and int delegate
 * adapters are built once in the constructor. fromJson collects fields in any order and checks for
 * absent ones only after endObject. The cover field is the only one that accepts null, and toJson
 * emits itemId, title, cover and sort in that order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ItemGroupItemResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemGroupItemResult>() {
  /**
   * The index here must match the branch numbers 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "title", "cover",
      "sort")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This delegate accepts JSON null, so cover skips the unexpectedNull check that the other fields
   * have.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cover")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sort")

  /**
   * A capacity of 41 is the exact length: 21 prefix characters, 19 for the name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ItemGroupItemResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ItemGroupItemResult {
    var itemId: Long? = null
    var title: String? = null
    var cover: String? = null
    var sort: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name keeps its last value; a null itemId, title or sort throws.
      when (reader.selectName(options)) {
        0 -> itemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A null cover and an absent cover both end up as null, so the two cases cannot be told
        // apart afterwards.
        2 -> cover = nullableStringAdapter.fromJson(reader)
        3 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
        -1 -> {
          // An unmatched name is dropped along with its whole value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"itemId":3,"title":"t"} fails here because sort is missing.
    return ItemGroupItemResult(
        itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cover = cover,
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader)
    )
  }

  /**
   * Nulls are rejected unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ItemGroupItemResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cover")
    // Whether the null cover name is written depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }
}
