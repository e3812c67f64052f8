/*
 * Reads and writes CommentUserResult JSON objects through Moshi, using one adapter per field type
 * resolved at construction. fromJson collects values by key and throws when a required key is
 * absent or null. A bitmask tracks whether avatar was given. When it was, the plain constructor
 * runs; when it was not, a cached reflective default-argument constructor runs so avatar falls
 * back to null. toJson writes the four keys in declaration order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentUserResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentUserResult>() {
    /**
     * selectName indexes 0 to 3 map to userId, grade, nickName and avatar in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "grade", "nickName",
        "avatar")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, setOf(), "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "grade")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "nickName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "avatar")

    /**
     * Set on the first fromJson call that lacks an avatar key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<CommentUserResult>? = null

    /**
     * 39 is the exact length: 21 prefix characters, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommentUserResult").append(')') }

    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): CommentUserResult {
        reader.beginObject()
        var userId: Long? = null
        var grade: Int? = null
        var nickName: String? = null
        var avatar: String? = null
        // Bit 3 stands for avatar, the fourth constructor parameter; it starts set and is cleared
        // only when that key is read.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "userId", reader)
                1 -> grade = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("grade", "grade", reader)
                2 -> nickName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nickName", "nickName", reader)
                3 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // An explicit "avatar": null also clears the bit; the result matches the
                    // default because both are null.
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With avatar present the mask is exactly 0xfffffff7 (every bit but value 8), and the
        // direct constructor runs.
        return if (_mask0 == 0xfffffff7.toInt()) {
            CommentUserResult(
                userId = userId ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("userId", "userId", reader) as kotlin.Throwable,
                grade = grade ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("grade", "grade", reader) as kotlin.Throwable,
                nickName = nickName ?: @Suppress("DEPRECATION") throw
                        Util.missingProperty("nickName", "nickName", reader) as kotlin.Throwable,
                avatar = avatar
            )
        } else {
            // Lookup signature: the four properties, an int mask and the marker type. With mask
            // -1, the set bit 3 makes the constructor use avatar's default of null.
            val constructorResult: Constructor<CommentUserResult> = this.constructorRef
                    ?: CommentUserResult::class.java.getDeclaredConstructor(Long::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            constructorResult.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                grade ?: throw Util.missingProperty("grade", "grade", reader),
                nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
                avatar,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommentUserResult?): Unit {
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
        // A null avatar keeps its key in the output only when the writer serializes nulls.
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
