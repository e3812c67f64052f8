/*
 * Converts MessageCommentResult to and from JSON with Moshi. fromJson reads the six known keys
 * into nullable locals, skips any others, and records in a bit mask whether the one defaulted
 * parameter, ipFrom, appeared. After the object closes, it calls the primary constructor directly
 * if ipFrom appeared. If ipFrom was absent, it calls Kotlin's synthetic defaults constructor
 * through reflection so the class's own default applies; that constructor is looked up once and
 * cached. All other fields are required.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageCommentResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageCommentResult>() {
    /**
     * Each position here is a selectName result matched in fromJson, and position 3 (ipFrom) is
     * also the bit cleared in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentId", "relationId",
        "message", "ipFrom", "repliedCount", "createDatetime")
    
    /**
     * One Long adapter serves both commentId and relationId, and one String adapter below serves
     * both message and createDatetime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "commentId")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ipFrom")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "repliedCount")
    
    /**
     * Caches the reflective constructor for all fromJson calls on this adapter; it is volatile so
     * that a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MessageCommentResult>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(MessageCommentResult)"
    
    override fun fromJson(reader: JsonReader): MessageCommentResult {
        // Bit mask of parameters that fall back to their default value; a cleared bit means "was read".
        var mask0 = -1
        var commentId: Long? = null
        var relationId: Long? = null
        var message: String? = null
        var ipFrom: String? = null
        var repliedCount: Int? = null
        var createDatetime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> commentId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("commentId", "commentId", reader)
                1 -> relationId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("relationId", "relationId", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                3 -> {
                    // An explicit JSON null is accepted here and still counts as read, so the bit
                    // is cleared and the direct constructor receives null.
                    ipFrom = nullableStringAdapter.fromJson(reader)
                    // Clears only bit 3: starting from -1 (all bits set) this gives 0xfffffff7,
                    // and seeing ipFrom twice leaves the same value.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> repliedCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("repliedCount", "repliedCount", reader)
                5 -> createDatetime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createDatetime", "createDatetime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with ipFrom present, mask0 is 0xfffffff7 and this branch runs; without it,
        // mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffff7.toInt()) {
            @Suppress("UNCHECKED_CAST") MessageCommentResult(
                commentId = commentId ?: throw Util.missingProperty("commentId",
                        "commentId", reader),
                relationId = relationId ?: throw Util.missingProperty("relationId",
                        "relationId", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                ipFrom = ipFrom,
                repliedCount = repliedCount ?: throw Util.missingProperty("repliedCount",
                        "repliedCount", reader),
                createDatetime = createDatetime ?: throw Util.missingProperty("createDatetime",
                        "createDatetime", reader)
            )
        } else {
            val localConstructorRef = constructorRef
            // The parameter list is the six constructor types, then the Int mask and the marker
            // type that together select Kotlin's defaults constructor; a mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<MessageCommentResult> = localConstructorRef ?:
                MessageCommentResult::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Required fields are still checked here before the reflective call; ipFrom is passed
            // as null, and because its mask bit is set the class default is used instead.
            localConstructor.newInstance(
                commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
                relationId ?: throw Util.missingProperty("relationId", "relationId", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                ipFrom,
                repliedCount ?: throw Util.missingProperty("repliedCount",
                        "repliedCount", reader),
                createDatetime ?: throw Util.missingProperty("createDatetime",
                        "createDatetime", reader),
                mask0,
                null
            )
        }
    }
    
    /**
     * Writes every field, ipFrom included, in constructor order; a null value must be wrapped with
     * nullSafe by the caller.
     */
    override fun toJson(writer: JsonWriter, value_: MessageCommentResult?) {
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
        writer.name("repliedCount")
        intAdapter.toJson(writer, value_.repliedCount)
        writer.name("createDatetime")
        stringAdapter.toJson(writer, value_.createDatetime)
        writer.endObject()
    }
}
