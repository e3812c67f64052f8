/*
 * Converts ReplyResult objects to and from JSON objects with Moshi. fromJson matches each key
 * against options and reads it into a nullable local through a shared delegate adapter, then
 * builds the object; toJson writes the eight keys back in a fixed order. A bit mask records
 * whether ipFrom appeared. It decides between the plain constructor and a cached reflective
 * constructor that applies ReplyResult's default for ipFrom.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplyResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReplyResult>() {
  /**
   * Key order fixes the indices that selectName returns: commentId is 0 and replyTo is 7, matching
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "commentId",
    "relationId",
    "message",
    "ipFrom",
    "repliedCount",
    "createDatetime",
    "user",
    "replyTo"
  )

  /**
   * Shared by commentId and relationId, both read as primitive longs.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.javaPrimitiveType,
    emptySet(), "commentId"
  )

  /**
   * Shared by message and createDatetime, both of which reject a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(), "message"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(), "ipFrom"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(), "repliedCount"
  )

  private val commentUserResultAdapter: JsonAdapter<CommentUserResult> = moshi.adapter(
    CommentUserResult::class.java,
    emptySet(), "user"
  )

  /**
   * An absent or null replyTo leaves the local null. It has no mask bit, so it never sends parsing
   * down the reflective path.
   */
  private val nullableReplyToResultAdapter: JsonAdapter<ReplyToResult?> = moshi.adapter(
    ReplyToResult::class.java,
    emptySet(), "replyTo"
  )

  /**
   * Holds the reflective constructor after its first lookup. If two threads race, each looks it up
   * and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReplyResult>? = null

  /**
   * Capacity 33 is the exact result length: 20 for GeneratedJsonAdapter, 11 for ReplyResult, plus
   * two parentheses.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter").append('(').append("ReplyResult").append(')')
  }

  override fun fromJson(reader: JsonReader): ReplyResult {
    // A set bit means use the default. Only bit 3 is ever cleared, for ipFrom as the fourth
    // constructor parameter: ANDing -1 with 0xfffffff7 removes the value 8.
    var mask0 = -1
    var commentId: Long? = null
    var relationId: Long? = null
    var message: String? = null
    var ipFrom: String? = null
    var repliedCount: Int? = null
    var createDatetime: String? = null
    var user: CommentUserResult? = null
    var replyTo: ReplyToResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key, whose name and
      // value are skipped. A repeated key is read again, and its later value replaces the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          commentId = longAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here at once. A missing key is caught
          // only after the object ends.
          if (commentId == null) {
            throw Util.unexpectedNull("commentId", "commentId", reader)
          }
        }
        1 -> {
          relationId = longAdapter.fromJson(reader)
          if (relationId == null) {
            throw Util.unexpectedNull("relationId", "relationId", reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        3 -> {
          // The bit is cleared even when the value is null, so an explicit null stays null and the
          // default is not applied.
          ipFrom = nullableStringAdapter.fromJson(reader)
          // Clear the default bit for ipFrom
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          repliedCount = intAdapter.fromJson(reader)
          if (repliedCount == null) {
            throw Util.unexpectedNull("repliedCount", "repliedCount", reader)
          }
        }
        5 -> {
          createDatetime = stringAdapter.fromJson(reader)
          if (createDatetime == null) {
            throw Util.unexpectedNull("createDatetime", "createDatetime", reader)
          }
        }
        6 -> {
          user = commentUserResultAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
        }
        7 -> {
          replyTo = nullableReplyToResultAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Equality means ipFrom appeared. Example: an object without ipFrom leaves mask0 at -1, fails
    // this test and takes the reflective branch.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (commentId == null) {
        // These checks report required keys that never appeared; explicit nulls already threw
        // inside the loop.
        throw Util.missingProperty("commentId", "commentId", reader)
      }
      if (relationId == null) {
        throw Util.missingProperty("relationId", "relationId", reader)
      }
      if (message == null) {
        throw Util.missingProperty("message", "message", reader)
      }
      if (repliedCount == null) {
        throw Util.missingProperty("repliedCount", "repliedCount", reader)
      }
      if (createDatetime == null) {
        throw Util.missingProperty("createDatetime", "createDatetime", reader)
      }
      if (user == null) {
        throw Util.missingProperty("user", "user", reader)
      }
      return ReplyResult(
        commentId = commentId,
        relationId = relationId,
        message = message,
        ipFrom = ipFrom,
        repliedCount = repliedCount,
        createDatetime = createDatetime,
        user = user,
        replyTo = replyTo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
        ReplyResult::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          CommentUserResult::class.java,
          ReplyToResult::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The defaults constructor takes the eight fields, then the mask, then a marker. Because bit
      // 3 is still set, Kotlin ignores the null passed for ipFrom and uses the default declared in
      // ReplyResult.
      val instance = localConstructor.newInstance(
        commentId ?: throw Util.missingProperty("commentId", "commentId", reader),
        relationId ?: throw Util.missingProperty("relationId", "relationId", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        ipFrom,
        repliedCount ?: throw Util.missingProperty("repliedCount", "repliedCount", reader),
        createDatetime ?: throw Util.missingProperty("createDatetime", "createDatetime", reader),
        user ?: throw Util.missingProperty("user", "user", reader),
        replyTo,
        mask0,
        null // DefaultConstructorMarker, always null.
      )
      return instance
    }
  }

  /**
   * Every name, including ipFrom and replyTo, is passed to the writer in options order, even when
   * its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: ReplyResult?) {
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
    writer.name("user")
    commentUserResultAdapter.toJson(writer, value_.user)
    writer.name("replyTo")
    nullableReplyToResultAdapter.toJson(writer, value_.replyTo)
    writer.endObject()
  }
}
