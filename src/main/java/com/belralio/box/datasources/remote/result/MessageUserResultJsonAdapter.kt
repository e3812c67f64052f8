/*
 * Converts MessageUserResult to and from a JSON object with the keys userId, grade, nickName and
 * avatar, using value adapters fetched from Moshi once at construction. fromJson collects fields
 * in any order and records in a bitmask whether avatar appeared. It then calls the constructor
 * directly, or calls a cached defaults constructor found by reflection.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageUserResultJsonAdapter(moshi: Moshi) : JsonAdapter<MessageUserResult>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "grade", "nickName",
            "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "grade")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "nickName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<MessageUserResult>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MessageUserResult").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageUserResult {
        var userId: Long? = null
        var grade: Int? = null
        var nickName: String? = null
        var avatar: String? = null
        // This is a Kotlin defaults-constructor mask, where a set bit makes that parameter take
        // its declared default. Starting at -1 sets all bits, so avatar defaults unless its key is
        // read.
        var _mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            // For a required key, an explicit JSON null throws here, while an absent key is caught
            // after the loop. A repeated key overwrites the earlier value.
            0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
            1 -> grade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
                    reader)
            2 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
                    "nickName", reader)
            3 -> {
                avatar = nullableStringAdapter.fromJson(reader)
                // Clears bit 3, which belongs to the fourth parameter, avatar. Even an explicit
                // null avatar is then passed as read instead of being replaced by the default.
                _mask = 0xfffffff7.toInt()
            }
            }
        }
        reader.endObject()
        // Example: {"userId":1,"grade":2,"nickName":"a"} leaves the mask at -1 and takes the
        // reflective branch. Adding "avatar":null makes the mask equal 0xfffffff7, so the
        // constructor is called directly with avatar = null.
        if (_mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MessageUserResult(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
                nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
                avatar = avatar
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageUserResult> =
                    this.constructorRef ?: MessageUserResult::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The arguments are the declared parameters, then the mask, then null for the marker
            // parameter. When bit 3 is set, the avatar passed here is ignored in favour of its
            // default.
            return localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                grade ?: throw Util.missingProperty("grade", "grade", reader),
                nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
                avatar,
                _mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null. A null avatar goes through the
     * nullable adapter, so whether its key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageUserResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("grade")
        intAdapter.toJson(writer, value_.grade)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
