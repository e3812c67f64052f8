/*
 * Reads and writes LikedItemResult as a JSON object with the keys itemId, cover and title.
 * fromJson walks the object once. It matches each key by its index in options and reads the value
 * into a local through the shared long or string adapter. After endObject it checks that every
 * field was seen and builds the result. toJson writes the three fields back in a fixed order
 * through the same adapters.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LikedItemResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikedItemResult>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemId",
        "cover",
        "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "itemId")

    /**
     * One String adapter serves both cover and title, since they share a type and carry no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cover")

    /**
     * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LikedItemResult").append(')') }

    public override fun fromJson(reader: JsonReader): LikedItemResult {
        var itemId: Long? = null
        var cover: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    itemId = this.longAdapter.fromJson(reader)
                    // A JSON null for a required field fails at once, while an absent key is
                    // caught only after the loop; a repeated key simply overwrites the earlier
                    // value.
                    if (itemId == null) {
                        throw unexpectedNull("itemId", "itemId", reader)
                    }
                }
                1 -> {
                    cover = this.stringAdapter.fromJson(reader)
                    if (cover == null) {
                        throw unexpectedNull("cover", "cover", reader)
                    }
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "title", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return run {
            if (itemId == null) {
                throw missingProperty("itemId", "itemId", reader)
            }
            if (cover == null) {
                throw missingProperty("cover", "cover", reader)
            }
            if (title == null) {
                throw missingProperty("title", "title", reader)
            }
            return@run LikedItemResult(
                itemId = itemId,
                cover = cover,
                title = title
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LikedItemResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        this.longAdapter.toJson(writer, value_.itemId)
        writer.name("cover")
        this.stringAdapter.toJson(writer, value_.cover)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
