/*
 * Converts LoginResultV2 to and from a JSON object with Moshi, using the two keys accessToken and
 * user. fromJson collects each recognised key into a nullable local and skips anything else. It
 * builds the result only after the object closes, so the order of keys in the input does not
 * matter. Both fields are required in both directions: a missing key or an explicit null fails the
 * read, and toJson refuses a null value.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResultV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResultV2>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is accessToken and 1 is
     * user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "user")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")
    
    private val userResultAdapter: JsonAdapter<UserResult> =
        moshi.adapter(UserResult::class.java, emptySet(), "user")
    
    override fun toString(): String = "GeneratedJsonAdapter(LoginResultV2)"
    
    override fun fromJson(reader: JsonReader): LoginResultV2 {
        var accessToken: String? = null
        var user: UserResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> user = userResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResultV2(accessToken = accessToken ?: throw
        Util.missingProperty("accessToken", "accessToken", reader), user = user ?: throw
        Util.missingProperty("user", "user", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: LoginResultV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("user")
        userResultAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
