/*
 * Converts CommentResult objects to and from JSON with Moshi, passing each field to an adapter for
 * its type that is fetched once from the Moshi instance. Reading matches keys against a fixed list
 * and fills nullable locals. It then checks that every required field was seen, and a bitmask
 * records whether ipFrom appeared so the matching constructor is chosen. Writing emits all seven
 * keys in a fixed order. The only mutable state is the cached reflective constructor, which is
 * reused across calls on the same adapter.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentResult>() {
    /**
     * The order of this list sets the indexes that selectName returns: 0 is commentId through 6 is
     * user. Reordering it without updating the when branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commentId", "relationId",
        "message", "ipFrom", "repliedCount", "createDatetime", "user")

    /**
     * One adapter instance serves both commentId and relationId.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, setOf(), "commentId")

    /**
     * Shared by message and createDatetime; a null for either is rejected after the call.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "ipFrom")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "repliedCount")

    private val commentUserResultAdapter: JsonAdapter<CommentUserResult> =
        moshi.adapter(CommentUserResult::class.java, setOf(), "user")

    /**
     * Caches the default-argument constructor found by reflection. It is volatile so a value
     * written by one thread is seen by others; a race only means the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<CommentResult>? = null

    /**
     * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CommentResult").append(')') }

    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): CommentResult {
        reader.beginObject()
        var commentId: Long? = null
        var relationId: Long? = null
        var message: String? = null
        var ipFrom: String? = null
        var repliedCount: Int? = null
        var createDatetime: String? = null
        var user: CommentUserResult? = null
        // Bit flags that start all set; clearing bit 3 (value 8) records that ipFrom, the fourth
        // constructor parameter, was present.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws at once; a repeated key just
                // overwrites the earlier value.
                0 -> commentId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("commentId", "commentId", reader)
                1 -> relationId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("relationId", "relationId", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                3 -> {
                    ipFrom = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null stays null
                    // instead of taking the default. Example: -1 is 0xffffffff, and ANDing it with
                    // 0xfffffff7 leaves 0xfffffff7.
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> repliedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repliedCount",
                        "repliedCount", reader)
                5 -> createDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDatetime",
                        "createDatetime", reader)
                6 -> user = commentUserResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
            }
        }
        reader.endObject()
        // A mask of exactly 0xfffffff7 means ipFrom was supplied, so the primary constructor is
        // called directly. A missing required field still throws here.
        return if (_mask0 == 0xfffffff7.toInt()) {
            CommentResult(
                commentId = commentId ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("commentId", "commentId", reader) as kotlin.Throwable,
                relationId = relationId ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("relationId", "relationId", reader) as kotlin.Throwable,
                message = message ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("message", "message", reader) as kotlin.Throwable,
                ipFrom = ipFrom,
                repliedCount = repliedCount ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("repliedCount", "repliedCount", reader) as kotlin.Throwable,
                createDatetime = createDatetime ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("createDatetime", "createDatetime", reader) as kotlin.Throwable,
                user = user ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("user", "user", reader) as kotlin.Throwable
            )
        } else {
            // Here ipFrom was absent and the mask is still -1. The constructor taking the mask and
            // a marker lets Kotlin apply ipFrom's declared default wherever a bit is set.
            val constructorResult: Constructor<CommentResult> = this.constructorRef ?:
                        CommentResult::class.java.getDeclaredConstructor(Long::class.java, Long::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, CommentUserResult::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
            // The trailing null fills the marker parameter. Required fields are checked in
            // declaration order, so the error names the earliest missing one.
            constructorResult.newInstance(
                commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
                relationId ?: throw Util.missingProperty("relationId", "relationId", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                ipFrom,
                repliedCount ?: throw Util.missingProperty("repliedCount",
                        "repliedCount", reader),
                createDatetime ?: throw Util.missingProperty("createDatetime",
                        "createDatetime", reader),
                user ?: throw Util.missingProperty("user", "user", reader),
                _mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CommentResult?): Unit {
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
        // The ipFrom key is always named, but when its value is null Moshi drops the pair unless
        // the writer's serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.ipFrom)
        writer.name("repliedCount")
        intAdapter.toJson(writer, value_.repliedCount)
        writer.name("createDatetime")
        stringAdapter.toJson(writer, value_.createDatetime)
        writer.name("user")
        commentUserResultAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
