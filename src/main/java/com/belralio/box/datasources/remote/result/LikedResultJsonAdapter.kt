/*
 * Reads and writes LikedResult as a JSON object and hands the nested user and item objects to
 * their own nullable adapters. fromJson reads each known key into a local and records in mask0
 * which defaulted parameters were supplied. It then takes one of two paths: the plain constructor
 * when both user and item were present, or a defaults constructor found by reflection that lets
 * Kotlin fill in the missing ones. That constructor is looked up once and cached in
 * constructorRef. toJson writes all six fields in declaration order.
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

class LikedResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikedResult>() {
    /**
     * Positions 0 to 5 here match the when branches in fromJson; positions 4 and 5 also give the
     * mask bits 0x10 and 0x20 for user and item.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("likedId",
        "relationId",
        "type",
        "createDatetime",
        "user",
        "item")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "likedId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createDatetime")

    private val nullableLikedUserResultAdapter: JsonAdapter<LikedUserResult?> =
        moshi.adapter(LikedUserResult::class.java, emptySet(), "user")

    private val nullableLikedItemResultAdapter: JsonAdapter<LikedItemResult?> =
        moshi.adapter(LikedItemResult::class.java, emptySet(), "item")

    /**
     * Caches the defaults constructor; Volatile makes a stored reference visible to other threads,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LikedResult>? = null

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LikedResult").append(')') }

    public override fun fromJson(reader: JsonReader): LikedResult {
        var likedId: Long? = null
        var relationId: Long? = null
        var type: Int? = null
        var createDatetime: String? = null
        var user: LikedUserResult? = null
        var item: LikedItemResult? = null
        // A set bit marks a parameter whose default value the constructor must apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    likedId = this.longAdapter.fromJson(reader)
                    if (likedId == null) {
                        throw unexpectedNull("likedId", "likedId", reader)
                    }
                }
                1 -> {
                    relationId = this.longAdapter.fromJson(reader)
                    if (relationId == null) {
                        throw unexpectedNull("relationId", "relationId", reader)
                    }
                }
                2 -> {
                    type = this.intAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    createDatetime = this.stringAdapter.fromJson(reader)
                    if (createDatetime == null) {
                        throw unexpectedNull("createDatetime", "createDatetime", reader)
                    }
                }
                4 -> {
                    user = this.nullableLikedUserResultAdapter.fromJson(reader)
                    // The key's presence clears bit 4 even when its value is JSON null, so an
                    // explicit null reaches the constructor as an argument rather than as a
                    // default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    item = this.nullableLikedItemResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 0x10 and 0x20 cleared, which holds only when both the user
        // and item keys appeared; then no default is needed and the plain constructor runs.
        // Example: if only user is present, mask0 is 0xffffffef, which fails this test and takes
        // the reflective path with bit 0x20 still set.
        if (mask0 == 0xffffffcf.toInt()) {
            return run {
                // Required fields are checked only after the whole object has been consumed, so
                // the first absent one in likedId, relationId, type, createDatetime order is
                // reported.
                if (likedId == null) {
                    throw missingProperty("likedId", "likedId", reader)
                }
                if (relationId == null) {
                    throw missingProperty("relationId", "relationId", reader)
                }
                if (type == null) {
                    throw missingProperty("type", "type", reader)
                }
                if (createDatetime == null) {
                    throw missingProperty("createDatetime", "createDatetime", reader)
                }
                return@run LikedResult(
                    likedId = likedId,
                    relationId = relationId,
                    type = type,
                    createDatetime = createDatetime,
                    user = user,
                    item = item
                )
            }
        } else {
            // The parameter list mirrors the Kotlin defaults constructor: the six properties, an
            // int mask and a DefaultConstructorMarker; the result of the lookup is stored for
            // later calls.
            val localConstructor: Constructor<LikedResult> = this.constructorRef ?:
            LikedResult::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, LikedUserResult::class.java,
                LikedItemResult::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return run {
                if (likedId == null) {
                    throw missingProperty("likedId", "likedId", reader)
                }
                if (relationId == null) {
                    throw missingProperty("relationId", "relationId", reader)
                }
                if (type == null) {
                    throw missingProperty("type", "type", reader)
                }
                if (createDatetime == null) {
                    throw missingProperty("createDatetime", "createDatetime", reader)
                }
                // mask0 tells the constructor which of user and item to default; bits for required
                // parameters stay set, but those parameters declare no default, and the trailing
                // null fills the marker slot.
                return@run localConstructor.newInstance(
                    likedId,
                    relationId,
                    type,
                    createDatetime,
                    user,
                    item,
                    mask0,
                    null
                )
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LikedResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likedId")
        this.longAdapter.toJson(writer, value_.likedId)
        writer.name("relationId")
        this.longAdapter.toJson(writer, value_.relationId)
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.name("createDatetime")
        this.stringAdapter.toJson(writer, value_.createDatetime)
        // When user is null, the nullable adapter writes a JSON null, which JsonWriter drops
        // together with the name unless serializeNulls is enabled.
        writer.name("user")
        this.nullableLikedUserResultAdapter.toJson(writer, value_.user)
        writer.name("item")
        this.nullableLikedItemResultAdapter.toJson(writer, value_.item)
        writer.endObject()
    }
}
