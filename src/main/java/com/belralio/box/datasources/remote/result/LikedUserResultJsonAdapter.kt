/*
 * Reads and writes LikedUserResult as a JSON object with the keys userId, grade, nickName and
 * avatar. fromJson reads known keys into locals, rejects JSON null for the three required ones,
 * and tracks in mask0 whether avatar appeared. With avatar present it calls the plain constructor.
 * Without it, it calls a defaults constructor found by reflection and cached in constructorRef, so
 * Kotlin supplies the null default. toJson writes the four fields in a fixed order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class LikedUserResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikedUserResult>() {
    /**
     * The index of avatar here, 3, is also the bit position cleared in mask0, which has the value
     * 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
        "grade",
        "nickName",
        "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "grade")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nickName")

    /**
     * Built for the same String type but typed as nullable, so fromJson accepts a JSON null for
     * avatar without the null check applied to nickName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<LikedUserResult>? = null

    /**
     * 37 is the exact length of the string built: 21 + 15 + 1.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LikedUserResult").append(')') }

    public override fun fromJson(reader: JsonReader): LikedUserResult {
        var userId: Long? = null
        var grade: Int? = null
        var nickName: String? = null
        var avatar: String? = null
        // A set bit marks a parameter whose default value the constructor must apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    userId = this.longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    grade = this.intAdapter.fromJson(reader)
                    if (grade == null) {
                        throw unexpectedNull("grade", "grade", reader)
                    }
                }
                2 -> {
                    nickName = this.stringAdapter.fromJson(reader)
                    if (nickName == null) {
                        throw unexpectedNull("nickName", "nickName", reader)
                    }
                }
                3 -> {
                    avatar = this.nullableStringAdapter.fromJson(reader)
                    // -9 is -1 with bit 3 (value 8) cleared; the key's presence clears it even for
                    // a JSON null.
                    mask0 = mask0 and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when the avatar key appeared; for example, an object with just userId, grade
        // and nickName leaves mask0 at -1, so the reflective path runs and avatar gets its null
        // default.
        if (mask0 == -9) {
            return run {
                if (userId == null) {
                    throw missingProperty("userId", "userId", reader)
                }
                if (grade == null) {
                    throw missingProperty("grade", "grade", reader)
                }
                if (nickName == null) {
                    throw missingProperty("nickName", "nickName", reader)
                }
                return@run LikedUserResult(
                    userId = userId,
                    grade = grade,
                    nickName = nickName,
                    avatar = avatar
                )
            }
        } else {
            // The parameter types mirror the Kotlin defaults constructor: the four properties, the
            // int mask and a DefaultConstructorMarker; the first lookup is cached for later calls.
            val localConstructor: Constructor<LikedUserResult> = this.constructorRef ?:
            LikedUserResult::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return run {
                // Missing required keys are detected only here, after endObject, and reported in
                // userId, grade, nickName order.
                if (userId == null) {
                    throw missingProperty("userId", "userId", reader)
                }
                if (grade == null) {
                    throw missingProperty("grade", "grade", reader)
                }
                if (nickName == null) {
                    throw missingProperty("nickName", "nickName", reader)
                }
                // Passing mask0 with bit 3 set makes the constructor ignore the avatar argument
                // and use its default; the final null fills the marker parameter.
                return@run localConstructor.newInstance(
                    userId,
                    grade,
                    nickName,
                    avatar,
                    mask0,
                    null
                )
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LikedUserResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.longAdapter.toJson(writer, value_.userId)
        writer.name("grade")
        this.intAdapter.toJson(writer, value_.grade)
        writer.name("nickName")
        this.stringAdapter.toJson(writer, value_.nickName)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
