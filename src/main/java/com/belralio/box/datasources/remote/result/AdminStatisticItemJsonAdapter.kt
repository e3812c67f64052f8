/*
 * Reads and writes AdminStatisticItem as a JSON object with two string fields, key and value,
 * which share one String adapter. fromJson takes the keys in any order, skips unknown names, and
 * throws when either field is null or absent, since neither has a default. toJson writes key, then
 * value.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdminStatisticItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdminStatisticItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    /**
     * Used for both key and value; it yields null for a JSON null, which fromJson turns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "key")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append("(").append("AdminStatisticItem").append(")")
    }

    override fun fromJson(reader: JsonReader): AdminStatisticItem {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> key = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "key", reader)
                1 -> value = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key or value is caught here, after the object is closed; for example
        // {"key":"a"} fails on value.
        return AdminStatisticItem(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdminStatisticItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
