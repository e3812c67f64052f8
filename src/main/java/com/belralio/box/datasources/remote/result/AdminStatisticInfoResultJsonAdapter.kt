/*
 * Reads and writes AdminStatisticInfoResult as a JSON object with a string title and a list of
 * AdminStatisticItem entries. Keys may come in any order and unknown ones are skipped. Both
 * properties are required, so a JSON null or an absent key raises a Moshi JsonDataException naming
 * the property.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdminStatisticInfoResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdminStatisticInfoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    /**
     * Built for the parameterized type List<AdminStatisticItem>, so each element goes through the
     * adapter Moshi finds for AdminStatisticItem.
     */
    private val listOfAdminStatisticItemAdapter: JsonAdapter<List<AdminStatisticItem>> = moshi.adapter<List<AdminStatisticItem>>(Types.newParameterizedType(List::class.java,
            AdminStatisticItem::class.java), emptySet(), "items")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append("(").append("AdminStatisticInfoResult").
        append(")")
    }

    override fun fromJson(reader: JsonReader): AdminStatisticInfoResult {
        var title: String? = null
        var items: List<AdminStatisticItem>? = null
        reader.beginObject()
        // If a key repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                1 -> items = this.listOfAdminStatisticItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object is read, because the loop
        // sets nothing for them.
        return AdminStatisticInfoResult(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdminStatisticInfoResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, title first.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        this.listOfAdminStatisticItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
