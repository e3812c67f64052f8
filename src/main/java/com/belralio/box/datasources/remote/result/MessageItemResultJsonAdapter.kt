/*
 * Converts MessageItemResult to and from a JSON object with Moshi. fromJson gathers itemId, cover
 * and title into nullable locals in any order, skips unknown keys, and constructs the result once
 * the object ends. toJson writes the three fields back in that fixed order. Every field is
 * required, so a missing key or a JSON null throws instead of producing a partial object.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageItemResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageItemResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itemId", "cover", "title")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "itemId")
    
    /**
     * This single String adapter is shared by cover and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cover")
    
    override fun toString(): String = "GeneratedJsonAdapter(MessageItemResult)"
    
    override fun fromJson(reader: JsonReader): MessageItemResult {
        var itemId: Long? = null
        var cover: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> itemId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("itemId", "itemId", reader)
                1 -> cover = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cover", "cover", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageItemResult(itemId = itemId ?: throw Util.missingProperty("itemId", "itemId",
                reader), cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: MessageItemResult?) {
        // Null input is rejected outright; callers that need nullable output must use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        longAdapter.toJson(writer, value_.itemId)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
