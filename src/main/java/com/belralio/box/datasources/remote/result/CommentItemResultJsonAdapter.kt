/*
 * Reads and writes CommentItemResult JSON objects with Moshi. It uses a Long adapter for itemId
 * and a String adapter shared by cover and title. fromJson accepts the three names in any order,
 * skips unknown ones, and lets a repeated name overwrite the earlier value. All three must be
 * present and non-null, or it throws. toJson writes them in a fixed order and rejects a null
 * value.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentItemResultJsonAdapter(moshi: Moshi) : JsonAdapter<CommentItemResult>() {
    /**
     * Indexes 0 to 2 here match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemId", "cover", "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "itemId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cover")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(CommentItemResult)") }

    override fun fromJson(reader: JsonReader): CommentItemResult {
        var itemId: Long? = null
        var cover: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted name returns -1, and its value is skipped entirely, nested objects
            // included.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull here, while a missing name is caught after
                    // the loop by missingProperty.
                    itemId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId", reader)
                }
                1 -> {
                    cover = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover", "cover", reader)
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
            }
        }
        reader.endObject()
        // No property has a default, so a direct constructor call is used with no mask or
        // reflection.
        return CommentItemResult(itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
                cover ?: throw Util.missingProperty("cover", "cover", reader),
                title ?: throw Util.missingProperty("title", "title", reader))
    }

    /**
     * A null value is refused, and nullSafe() wraps the adapter to write null instead.
     */
    override fun toJson(writer: JsonWriter, value: CommentItemResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        this.longAdapter.toJson(writer, value.itemId)
        writer.name("cover")
        this.stringAdapter.toJson(writer, value.cover)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
