/*
 * Converts MessageResult to and from JSON with Moshi, handing each nested object to an adapter
 * obtained from the Moshi instance at construction. fromJson reads fields in any order and rejects
 * a null or absent type or user. It clears a bit in a mask for each of the three defaulted
 * properties (reply, item, comment) that appears. The final mask picks either the primary
 * constructor or the reflective default-argument constructor cached in constructorRef. toJson
 * writes all five properties in declaration order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResult>() {
    /**
     * Index order here must match the numbered branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "reply",
        "item", "comment", "user")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    /**
     * reply, item and comment use nullable adapters because null is an accepted value for them.
     * user's adapter is non-nullable, and a null result is rejected in fromJson.
     */
    private val nullableMessageReplyResultAdapter: JsonAdapter<MessageReplyResult?> =
        moshi.adapter(MessageReplyResult::class.java, emptySet(), "reply")

    private val nullableMessageItemResultAdapter: JsonAdapter<MessageItemResult?> =
        moshi.adapter(MessageItemResult::class.java, emptySet(), "item")

    private val nullableMessageCommentResultAdapter: JsonAdapter<MessageCommentResult?> =
        moshi.adapter(MessageCommentResult::class.java, emptySet(), "comment")

    private val messageUserResultAdapter: JsonAdapter<MessageUserResult> =
        moshi.adapter(MessageUserResult::class.java, emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<MessageResult>? = null

    override fun fromJson(reader: JsonReader): MessageResult {
        var type: Int? = null
        var reply: MessageReplyResult? = null
        var item: MessageItemResult? = null
        var comment: MessageCommentResult? = null
        var user: MessageUserResult? = null
        // Bits 1, 2 and 3 stand for reply, item and comment. Bits 0 and 4 belong to required
        // parameters and stay set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    // Clearing the bit marks reply as present even when the JSON value is null;
                    // item and comment below clear bits 2 and 3 the same way.
                    reply = nullableMessageReplyResultAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    item = nullableMessageItemResultAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    comment = nullableMessageCommentResultAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                // A JSON null for user fails immediately, like a null type.
                4 -> user = messageUserResultAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user", "user", reader)
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 3 from -1 leaves 0xfffffff1, meaning all three optional keys
        // appeared. For example, with only reply and comment present the mask is 0xfffffff5, so
        // the reflective path runs and item takes its default null.
        if (mask == 0xfffffff1.toInt()) {
            return MessageResult(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                reply = reply,
                item = item,
                comment = comment,
                user = user ?: throw Util.missingProperty("user", "user", reader)
            )
        } else {
            // The lookup is done once and reused. The parameter list is the five properties, then
            // the int mask and the marker type.
            val localConstructor = this.constructorRef ?:
                    MessageResult::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, MessageReplyResult::class.java,
                MessageItemResult::class.java, MessageCommentResult::class.java,
                MessageUserResult::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also{ this.constructorRef = it }
            // Values whose mask bit is still set are ignored in favour of their defaults; the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                reply,
                item,
                comment,
                user ?: throw Util.missingProperty("user", "user", reader),
                mask, null
            )
        }
    }

    /**
     * Nested values are written through the same adapters that read them. Null reply, item or
     * comment values are written as JSON null or omitted, depending on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("reply")
        nullableMessageReplyResultAdapter.toJson(writer, value_.reply)
        writer.name("item")
        nullableMessageItemResultAdapter.toJson(writer, value_.item)
        writer.name("comment")
        nullableMessageCommentResultAdapter.toJson(writer, value_.comment)
        writer.name("user")
        messageUserResultAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the fixed text and only sizes the builder.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(MessageResult)") }
}
