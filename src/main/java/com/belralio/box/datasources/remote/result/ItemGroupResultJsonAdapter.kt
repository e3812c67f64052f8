/*
 * Reads and writes ItemGroupResult as a JSON object with Moshi. Its items list is read through a
 * Moshi list adapter for ItemGroupItemResult, which the Moshi instance resolves, so each element
 * follows that type's own JSON rules. Only id and items are required. Title and tags may be null
 * or absent, and toJson writes the four fields in declaration order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ItemGroupResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemGroupResult>() {
  /**
   * The index order here drives the branches 0 to 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "tags", "items")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This adapter is built from a parameterized List<String> type, so the tags array is read
   * element by element as strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Each element of the items array is decoded by the ItemGroupItemResult adapter, so one bad
   * element fails the whole group.
   */
  private val listOfItemGroupItemResultAdapter: JsonAdapter<List<ItemGroupItemResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemGroupItemResult::class.java),
      emptySet(), "items")

  /**
   * A capacity of 37 is 21 prefix characters, 15 for the name and one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ItemGroupResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ItemGroupResult {
    var id: Long? = null
    var title: String? = null
    var tags: List<String>? = null
    var items: List<ItemGroupItemResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Title and tags accept JSON null and need no null check.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> tags = nullableListOfStringAdapter.fromJson(reader)
        // A null items array throws; an empty array [] is accepted and gives an empty list.
        3 -> items = listOfItemGroupItemResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Names that are not listed are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":7,"items":[]} gives ItemGroupResult(7, null, null, emptyList()).
    return ItemGroupResult(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        tags = tags,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemGroupResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("items")
    listOfItemGroupItemResultAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
