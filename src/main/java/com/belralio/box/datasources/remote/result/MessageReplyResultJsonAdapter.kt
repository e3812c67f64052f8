/*
 * Converts MessageReplyResult to and from JSON with Moshi. fromJson reads the five properties in
 * any order into nullable locals. A null value for a required property fails at once, and a
 * missing one fails after the object is read. A bitmask records whether ipFrom, the only property
 * with a default, appeared. That mask decides between calling the primary constructor directly and
 * calling Kotlin's synthetic default-argument constructor by reflection, whose lookup is cached in
 * constructorRef. toJson writes the properties back in declaration order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageReplyResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageReplyResult>() {
    /**
     * selectName returns the index of the matched name in this list, so the when branches 0 to 4
     * in fromJson depend on this order; reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentId", "relationId",
        "message", "ipFrom", "createDatetime")

    /**
     * One adapter serves both commentId and relationId, just as stringAdapter below serves both
     * message and createDatetime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "commentId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ipFrom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<MessageReplyResult>? = null

    override fun fromJson(reader: JsonReader): MessageReplyResult {
        var commentId: Long? = null
        var relationId: Long? = null
        var message: String? = null
        var ipFrom: String? = null
        var createDatetime: String? = null
        // Each bit stands for a constructor parameter by position, and a set bit asks the
        // synthetic constructor to use that parameter's default. Starting from -1, every bit is
        // set, and only bit 3 (ipFrom) is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key simply overwrites the earlier value; a JSON null for a required
                // field throws here rather than after the loop.
                0 -> commentId =
                    longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("commentId", "commentId", reader)
                1 -> relationId =
                    longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("relationId", "relationId", reader)
                2 -> message =
                    stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("message", "message", reader)
                3 -> {
                    ipFrom = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 whether the value was a string or an explicit null, since
                    // either way the key was present.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> createDatetime =
                    stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("createDatetime", "createDatetime", reader)
            }
        }
        reader.endObject()
        // -1 with bit 3 cleared equals 0xfffffff7, so this branch means ipFrom appeared and no
        // default is needed. Required fields that never appeared throw missingProperty here, after
        // the whole object has been consumed.
        if (mask == 0xfffffff7.toInt()) {
            return MessageReplyResult(
                commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
                relationId = relationId ?: throw Util.missingProperty("relationId", "relationId", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                ipFrom = ipFrom,
                createDatetime = createDatetime ?: throw Util.missingProperty("createDatetime", "createDatetime", reader)
            )
        } else {
            // ipFrom was absent. The synthetic constructor takes the five values, then the mask as
            // an int, then a marker parameter.
            val localConstructor = this.constructorRef ?:
                    MessageReplyResult::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also{ this.constructorRef = it }
            // With bit 3 still set, the null passed for ipFrom is replaced by its default. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
                relationId ?: throw Util.missingProperty("relationId", "relationId", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                ipFrom,
                createDatetime ?: throw Util.missingProperty("createDatetime", "createDatetime", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every property, ipFrom included. A null ipFrom becomes a JSON null, or is dropped
     * along with its name unless the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: MessageReplyResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commentId")
        longAdapter.toJson(writer, value_.commentId)
        writer.name("relationId")
        longAdapter.toJson(writer, value_.relationId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("ipFrom")
        nullableStringAdapter.toJson(writer, value_.ipFrom)
        writer.name("createDatetime")
        stringAdapter.toJson(writer, value_.createDatetime)
        writer.endObject()
    }

    /**
     * 40 is only the builder's initial capacity, equal to the length of the fixed text.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(MessageReplyResult)") }
}
