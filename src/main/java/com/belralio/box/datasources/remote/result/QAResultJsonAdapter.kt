/*
 * Reads and writes QAResult JSON, where q and a are required non-null strings and link and
 * linkText are optional. fromJson collects values by options index and builds the result once the
 * object ends. toJson always writes all four names in the same order, using a non-null adapter for
 * q and a and a nullable one for the two link fields.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QAResultJsonAdapter(moshi: Moshi) : JsonAdapter<QAResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("q", "a", "link", "linkText")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "q")
    /**
     * A separate nullable adapter lets link and linkText accept JSON null, where q and a would
     * throw instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "link")

    override fun toString(): String = "GeneratedJsonAdapter(QAResult)"

    override fun fromJson(reader: JsonReader): QAResult {
        var q: String? = null
        var a: String? = null
        var link: String? = null
        var linkText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> q = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("q", "q", reader)
                1 -> a = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("a", "a", reader)
                // A link that is null or absent stays null with no error, unlike q and a.
                2 -> link = nullableStringAdapter.fromJson(reader)
                3 -> linkText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"a":"x"} reaches this point with q still null, so it fails as a missing
        // property.
        return QAResult(
            q = q ?: throw Util.missingProperty("q", "q", reader),
            a = a ?: throw Util.missingProperty("a", "a", reader),
            link = link,
            linkText = linkText
        )
    }

    override fun toJson(writer: JsonWriter, value: QAResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("q")
        stringAdapter.toJson(writer, value.q)
        writer.name("a")
        stringAdapter.toJson(writer, value.a)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("linkText")
        nullableStringAdapter.toJson(writer, value.linkText)
        writer.endObject()
    }
}
