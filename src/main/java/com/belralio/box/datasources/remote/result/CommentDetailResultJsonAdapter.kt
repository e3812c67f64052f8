/*
 * Converts CommentDetailResult to and from JSON objects with Moshi, using adapters looked up once
 * when the class is built. fromJson reads the names in any order into locals and skips unknown
 * ones. It keeps a bitmask of which defaulted properties were seen. If all three appeared, it
 * calls the primary constructor. Otherwise it calls the defaults constructor through a cached
 * Constructor, so unseen properties take their defaults. type and comment must be present and
 * non-null, and toJson writes all five names in a fixed order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentDetailResultJsonAdapter(moshi: Moshi) : JsonAdapter<CommentDetailResult>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "comment", "replyTo",
            "commentTo", "item")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "type")

    private val commentResultAdapter: JsonAdapter<CommentResult> =
            moshi.adapter(CommentResult::class.java, emptySet(), "comment")

    /**
     * Used for both replyTo and commentTo.
     */
    private val nullableCommentResultAdapter: JsonAdapter<CommentResult?> =
            moshi.adapter(CommentResult::class.java, emptySet(), "replyTo")

    private val nullableCommentItemResultAdapter: JsonAdapter<CommentItemResult?> =
            moshi.adapter(CommentItemResult::class.java, emptySet(), "item")

    @Volatile
    private var constructorRef: Constructor<CommentDetailResult>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(CommentDetailResult)") }

    override fun fromJson(reader: JsonReader): CommentDetailResult {
        var type: Int? = null
        var commentResult: CommentResult? = null
        var replyTo: CommentResult? = null
        var commentTo: CommentResult? = null
        var item: CommentItemResult? = null
        // Starts with all bits set, and a bit is cleared when its defaulted property is read: 4
        // for replyTo, 8 for commentTo, 16 for item. Bits still set tell the defaults constructor
        // to apply the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, and that value is skipped whole,
            // nested content included; a duplicate name overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws here, while an absent one throws
                    // after the loop via missingProperty.
                    type = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    commentResult = this.commentResultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so the property counts as read
                    // and stays null.
                    replyTo = this.nullableCommentResultAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    commentTo = this.nullableCommentResultAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    item = this.nullableCommentItemResultAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // Every property that has a default value was read, so the primary constructor can be used
        if (mask == -29) {
            // -29 is -1 minus 28 (4+8+16), meaning all three bits are cleared.
            return CommentDetailResult(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    commentResult ?: throw Util.missingProperty("comment", "comment", reader),
                    replyTo,
                    commentTo,
                    item)
        } else {
            // For example, JSON with only type, comment and replyTo leaves the mask at -5. Bits 8
            // and 16 stay set, so commentTo and item get their defaults. The parameter list is the
            // five properties, then the int mask, then the marker type.
            val localConstructor: Constructor<CommentDetailResult> = this.constructorRef
                ?: CommentDetailResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, CommentResult::class.java, CommentResult::class.java, CommentResult::class.java, CommentItemResult::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    commentResult ?: throw Util.missingProperty("comment", "comment", reader),
                    replyTo,
                    commentTo,
                    item,
                    mask,
                    null)
        }
    }

    /**
     * Names are written even when their values are null; whether a null pair reaches the output
     * depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: CommentDetailResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.name("comment")
        this.commentResultAdapter.toJson(writer, value.comment)
        writer.name("replyTo")
        this.nullableCommentResultAdapter.toJson(writer, value.replyTo)
        writer.name("commentTo")
        this.nullableCommentResultAdapter.toJson(writer, value.commentTo)
        writer.name("item")
        this.nullableCommentItemResultAdapter.toJson(writer, value.item)
        writer.endObject()
    }
}
