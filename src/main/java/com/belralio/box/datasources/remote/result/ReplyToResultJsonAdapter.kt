/*
 * Converts ReplyToResult to and from JSON objects with Moshi. fromJson reads the four known keys
 * into nullable locals, skips any others, and constructs the object only after the closing brace.
 * toJson writes the same keys in the order of options. Every field is required and non-null, so no
 * default mask or reflective constructor is involved.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplyToResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReplyToResult>() {
  /**
   * selectName returns indices 0 to 3, which map to commentId, nickname, message and deleted in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "commentId",
    "nickname",
    "message",
    "deleted"
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.javaPrimitiveType,
    emptySet(), "commentId"
  )

  /**
   * Serves both nickname and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "nickname"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(), "deleted"
  )

  /**
   * Capacity 35 is the exact result length: 20 for GeneratedJsonAdapter, 13 for ReplyToResult,
   * plus two parentheses.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter").append('(').append("ReplyToResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ReplyToResult {
    var commentId: Long? = null
    var nickname: String? = null
    var message: String? = null
    var deleted: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key outside options, and its name and value are skipped. A repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          commentId = longAdapter.fromJson(reader)
          // A JSON null throws here with the field name. An absent key is reported later by
          // missingProperty.
          if (commentId == null) {
            throw Util.unexpectedNull("commentId", "commentId", reader)
          }
        }
        1 -> {
          nickname = stringAdapter.fromJson(reader)
          if (nickname == null) {
            throw Util.unexpectedNull("nickname", "nickname", reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        3 -> {
          deleted = intAdapter.fromJson(reader)
          if (deleted == null) {
            throw Util.unexpectedNull("deleted", "deleted", reader)
          }
        }
      }
    }
    reader.endObject()
    // Each elvis throws for a key that never appeared. They are checked in parameter order, so if
    // several keys are absent the error names the first, starting with commentId.
    return ReplyToResult(
        commentId = commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
    )
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ReplyToResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentId")
    longAdapter.toJson(writer, value_.commentId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("deleted")
    intAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}
