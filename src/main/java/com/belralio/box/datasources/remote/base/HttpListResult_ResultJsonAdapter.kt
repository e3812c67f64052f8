/*
 * Converts a page of list results, holding an optional last id, a total count and the items, to
 * and from JSON with Moshi. Items are read and written through an adapter for List of the single
 * type argument. fromJson matches names in any order, skips unknown ones and clears one mask bit
 * for each field read. A full read uses the primary constructor; otherwise the cached defaults
 * constructor fills absent fields with their declared defaults.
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

class HttpListResult_ResultJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<HttpListResult.Result<T>>() {
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "lastId",
      "totalCount",
      "list"
  )

  /**
   * The boxed Long type lets lastId hold null, unlike the primitive int type used for totalCount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<HttpListResult.Result<T>>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(HttpListResult.Result)"
  }

  override fun fromJson(reader: JsonReader): HttpListResult.Result<T> {
    var lastId: Long? = null
    var totalCount: Int? = 0
    var list: List<T>? = null
    // Bits 0 to 2 track lastId, totalCount and list. Each bit stays set until that name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is rejected for totalCount and list, though either may be absent. Only
          // lastId accepts null.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "totalCount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          list = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
              "list", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three tracked bits are cleared, so every field came from the JSON.
    if (mask0 == 0xfffffff8.toInt()) {
      return HttpListResult.Result(
          lastId = lastId,
          totalCount = totalCount as Int,
          list = list as List<T>
      )
    } else {
      // Example: an object holding only list leaves mask 0xfffffffb, so lastId becomes null and
      // totalCount becomes 0. An empty object also defaults list to an empty list.
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        @Suppress("UNCHECKED_CAST")
        constructorRef = HttpListResult.Result::class.java.getDeclaredConstructor(
            Long::class.javaObjectType, Int::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            as Constructor<HttpListResult.Result<T>>
        this.constructorRef = constructorRef
      }
      // Bits still set in the mask make the constructor ignore the placeholder values passed for
      // those fields. The trailing null fills the marker parameter.
      return constructorRef.newInstance(
          lastId,
          totalCount,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HttpListResult.Result<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in a fixed order, whichever fields were present when the object
    // was read.
    writer.beginObject()
    writer.name("lastId")
    nullableLongAdapter.toJson(writer, value_.lastId)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("list")
    listOfTNullableAnyAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
