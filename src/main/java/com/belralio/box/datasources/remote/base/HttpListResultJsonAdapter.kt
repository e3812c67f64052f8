/*
 * Converts HttpListResult to and from JSON with Moshi, and hands the nested page to an adapter for
 * Result of the single type argument. fromJson reads names in any order, skips unknown ones and
 * clears one mask bit for each field it reads. If all four fields were read, it calls the primary
 * constructor. Otherwise it calls Kotlin's defaults constructor, found once by reflection and
 * cached, so absent fields take their declared defaults. toJson writes the four names in a fixed
 * order.
 */
package com.belralio.box.datasources.remote.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class HttpListResultJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<HttpListResult<T>>() {
  /**
   * Exactly one type argument is required because types[0] supplies T to the nested page adapter.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "success",
      "data",
      "errorCode",
      "errorMessage"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * Result<T> is built as a type owned by HttpListResult, so Moshi looks up the adapter for that
   * nested generic type.
   */
  private val nullableResultOfTNullableAnyAdapter: JsonAdapter<HttpListResult.Result<T>?> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(HttpListResult::class.java,
      HttpListResult.Result::class.java, types[0]), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<HttpListResult<T>>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(HttpListResult)"
  }

  override fun fromJson(reader: JsonReader): HttpListResult<T> {
    var success: Boolean? = false
    var data: HttpListResult.Result<T>? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    // Bits 0 to 3 track success, data, errorCode and errorMessage. Each bit stays set until that
    // name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for success is rejected. A null data, errorCode or errorMessage
          // is kept as null.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = nullableResultOfTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four tracked bits are cleared, so every argument came from the JSON.
    if (mask0 == 0xfffffff0.toInt()) {
      return HttpListResult(
          success = success as Boolean,
          data = data,
          errorCode = errorCode,
          errorMessage = errorMessage
      )
    } else {
      // Example: JSON with only success and data leaves mask 0xfffffffc. Bits 2 and 3 are still
      // set, so the defaults constructor gives null for errorCode and errorMessage.
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        @Suppress("UNCHECKED_CAST")
        constructorRef = HttpListResult::class.java.getDeclaredConstructor(
            java.lang.Boolean.TYPE, HttpListResult.Result::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            as Constructor<HttpListResult<T>>
        this.constructorRef = constructorRef
      }
      // The mask picks which arguments are replaced by their defaults, so the placeholder values
      // passed for absent fields are ignored. The trailing null fills the marker parameter.
      return constructorRef.newInstance(
          success,
          data,
          errorCode,
          errorMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HttpListResult<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still named here. Whether they appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    nullableResultOfTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
