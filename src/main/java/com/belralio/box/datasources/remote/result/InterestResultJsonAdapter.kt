/*
 * Reads and writes InterestResult as a JSON object using Moshi. fromJson matches each name against
 * a fixed option list and passes the value to a long or string adapter built once in the
 * constructor. It checks for missing fields only after the object closes, and toJson writes the
 * three fields back in that same order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class InterestResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InterestResult>() {
  /**
   * The position in this list is the index that selectName returns, so branches 0, 1 and 2 depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interestId", "titleKey",
      "icon")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "interestId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titleKey")

  /**
   * A capacity of 36 is the exact length: a 21-character prefix, the 14-character class name and
   * the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InterestResult").append(')')
  }

  override fun fromJson(reader: JsonReader): InterestResult {
    var interestId: Long? = null
    var titleKey: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one, and an explicit JSON
      // null throws.
      when (reader.selectName(options)) {
        0 -> interestId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestId",
            "interestId", reader)
        1 -> titleKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleKey",
            "titleKey", reader)
        2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        -1 -> {
          // Unknown names return -1 and are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field throws here, once the whole object has been read.
    return InterestResult(
        interestId = interestId ?: throw Util.missingProperty("interestId", "interestId", reader),
        titleKey = titleKey ?: throw Util.missingProperty("titleKey", "titleKey", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  /**
   * A null value throws; wrapping the adapter with nullSafe lets nulls be written.
   */
  override fun toJson(writer: JsonWriter, value_: InterestResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interestId")
    longAdapter.toJson(writer, value_.interestId)
    writer.name("titleKey")
    stringAdapter.toJson(writer, value_.titleKey)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
