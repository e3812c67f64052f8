/*
 * Converts between JSON objects and BoxResult values with Moshi. fromJson reads each known
 * property into a local variable and records in mask0 which defaulted properties were present.
 * After the object closes, it uses the plain constructor when all of them were present. Otherwise
 * it uses a synthetic constructor, found by reflection, that fills each absent property with
 * BoxResult's default. That constructor is cached in constructorRef for later calls. toJson writes
 * all fourteen properties in declaration order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoxResultJsonAdapter(moshi: Moshi) : JsonAdapter<BoxResult>() {

  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "title",
      "boxCategoryId", "isPublic", "sort", "itemsCount", "likedCount", "favoritedCount",
      "covers", "favorited", "user", "cover", "tags")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "boxCategoryId")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "isPublic")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sort")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "covers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "favorited")

  private val nullableUserResultAdapter: JsonAdapter<UserResult?> =
      moshi.adapter(UserResult::class.java, emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<BoxResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BoxResult)"

  override fun fromJson(reader: JsonReader): BoxResult {
    var id: Long? = null
    var userId: Long? = null
    var title: String? = null
    var boxCategoryId: Long? = null
    var isPublic: Int? = null
    var sort: Int? = null
    var itemsCount: Int? = null
    var likedCount: Int? = null
    var favoritedCount: Int? = null
    var covers: String? = null
    var favorited: Boolean? = null
    var user: UserResult? = null
    var cover: String? = null
    var tags: String? = null
    // Holds one bit per constructor parameter, at that parameter's position. All bits start set,
    // and reading a defaulted property clears its bit; for example, boxCategoryId at position 3
    // clears bit 3 through 0xfffffff7. A bit still set later tells the synthetic constructor to
    // use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside the options give -1, and the name and its full value are skipped so the
          // reader moves on to the next property.
          reader.skipName()
          reader.skipValue()
        }
        // Required properties throw on an explicit JSON null. If they are absent, they stay null
        // and throw as missing after the loop.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        3 -> {
          boxCategoryId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> isPublic = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
            "isPublic", reader)
        5 -> {
          // A JSON null still clears bit 5, so sort becomes null rather than its default 0. Only
          // an absent key yields 0.
          sort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          itemsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          likedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          favoritedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          covers = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          favorited = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          user = nullableUserResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          cover = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          tags = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffc017 has exactly bits 3 and 5 through 13 cleared, which belong to the ten defaulted
    // parameters, so equality means every one of them appeared in the JSON. Bits 0, 1, 2 and 4
    // belong to required parameters and are never cleared.
    if (mask0 == 0xffffc017.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BoxResult(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          boxCategoryId = boxCategoryId,
          isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          sort = sort,
          itemsCount = itemsCount,
          likedCount = likedCount,
          favoritedCount = favoritedCount,
          covers = covers,
          favorited = favorited,
          user = user,
          cover = cover,
          tags = tags
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BoxResult> = this.constructorRef ?:
          BoxResult::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, UserResult::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      // The constructor comes from constructorRef or, when first needed, from
      // getDeclaredConstructor with BoxResult's parameter types followed by an Int for the mask
      // and the marker type. The arguments are the plain ones plus mask0 and null for the marker.
      // For example, JSON with only id, userId, title and isPublic leaves bits 3 and 5 through 13
      // set. That gives 0 for sort, itemsCount, likedCount and favoritedCount, false for
      // favorited, and null for the rest.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          boxCategoryId,
          isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
          sort,
          itemsCount,
          likedCount,
          favoritedCount,
          covers,
          favorited,
          user,
          cover,
          tags,
          mask0,
          null
      )
    }
  }

  /**
   * Passes every property, the nullable ones included, to its adapter in declaration order. A null
   * BoxResult itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: BoxResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("boxCategoryId")
    nullableLongAdapter.toJson(writer, value_.boxCategoryId)
    writer.name("isPublic")
    intAdapter.toJson(writer, value_.isPublic)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("itemsCount")
    nullableIntAdapter.toJson(writer, value_.itemsCount)
    writer.name("likedCount")
    nullableIntAdapter.toJson(writer, value_.likedCount)
    writer.name("favoritedCount")
    nullableIntAdapter.toJson(writer, value_.favoritedCount)
    writer.name("covers")
    nullableStringAdapter.toJson(writer, value_.covers)
    writer.name("favorited")
    nullableBooleanAdapter.toJson(writer, value_.favorited)
    writer.name("user")
    nullableUserResultAdapter.toJson(writer, value_.user)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("tags")
    nullableStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
