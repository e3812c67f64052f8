/*
 * Converts between JSON objects and OssPreUploadResult, whose eight properties are all non-null
 * strings. fromJson reads keys in any order into local nullable variables, matching each key
 * through the options table by its index. It builds the result only after the object closes, and a
 * null value or a missing key stops it with an exception. toJson writes the same eight names in a
 * fixed order through one shared string adapter, so both directions use the same key spelling.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OssPreUploadResultJsonAdapter(moshi: Moshi) : JsonAdapter<OssPreUploadResult>() {
    /**
     * Order matters here: selectName returns a name's position in this list, so the when branches
     * 0 to 7 in fromJson must stay aligned with it. For example, inserting a new name before
     * "host" would move host to index 5 and send every later field to the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessId", "policy", "signature", "key",
        "host", "expire", "callback", "stsToken"
    )
    /**
     * This one non-null String adapter serves all eight fields, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessId")

    override fun toString(): String = "GeneratedJsonAdapter(OssPreUploadResult)"

    override fun fromJson(reader: JsonReader): OssPreUploadResult {
        var accessId: String? = null
        var policy: String? = null
        var signature: String? = null
        var key: String? = null
        var host: String? = null
        var expire: String? = null
        var callback: String? = null
        var stsToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> accessId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessId", "accessId", reader)
                1 -> policy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("policy", "policy", reader)
                2 -> signature = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("signature", "signature", reader)
                3 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                4 -> host = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("host", "host", reader)
                5 -> expire = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expire", "expire", reader)
                6 -> callback = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("callback", "callback", reader)
                7 -> stsToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stsToken", "stsToken", reader)
                -1 -> {
                    // Names not in options give -1. Skipping both the name and its value keeps the
                    // reader aligned, so unknown keys pass without an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each check here fails only for a key that never appeared. A key that was present with a
        // null value already failed inside the loop, so the two errors tell an absent key apart
        // from a null one.
        return OssPreUploadResult(
            accessId = accessId ?: throw Util.missingProperty("accessId", "accessId", reader),
            policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            host = host ?: throw Util.missingProperty("host", "host", reader),
            expire = expire ?: throw Util.missingProperty("expire", "expire", reader),
            callback = callback ?: throw Util.missingProperty("callback", "callback", reader),
            stsToken = stsToken ?: throw Util.missingProperty("stsToken", "stsToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OssPreUploadResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accessId")
        stringAdapter.toJson(writer, value.accessId)
        writer.name("policy")
        stringAdapter.toJson(writer, value.policy)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("host")
        stringAdapter.toJson(writer, value.host)
        writer.name("expire")
        stringAdapter.toJson(writer, value.expire)
        writer.name("callback")
        stringAdapter.toJson(writer, value.callback)
        writer.name("stsToken")
        stringAdapter.toJson(writer, value.stsToken)
        writer.endObject()
    }
}
