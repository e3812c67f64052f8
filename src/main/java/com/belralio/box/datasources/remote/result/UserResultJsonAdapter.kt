/*
 * Converts UserResult to and from JSON with Moshi, delegating each property to a typed sub-adapter
 * built once from the Moshi instance. fromJson reads the object's keys in any order into locals,
 * skips unknown keys, and records in a bit mask which defaulted properties were present. If every
 * one was present it calls the ordinary constructor. Otherwise it calls the Kotlin
 * default-argument constructor, found by reflection and cached, and passes the mask so absent
 * properties receive their declared defaults. toJson writes all sixteen properties under fixed
 * names in declaration order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only in the initializers below to resolve sub-adapters and is not
 * kept.
 */
internal class UserResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserResult>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson depend
   * on this exact order; a name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nickName", "avatar",
      "slogan", "gender", "grade", "initGrade", "gradeExpireDate", "favoritedCount",
      "favoriteUserCount", "favoriteBoxCount", "favoriteItemCount", "interests", "favorited",
      "userName", "likedCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nickName")

  /**
   * Boxed Int type, so JSON null maps to a Kotlin null; shared by every nullable Int property, not
   * only gender.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gender")

  /**
   * Primitive Int adapter reserved for grade, the one non-null Int property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "grade")

  /**
   * Built from a parameterized List<InterestResult> type, so each element is decoded by the
   * adapter Moshi resolves for InterestResult.
   */
  private val nullableListOfInterestResultAdapter: JsonAdapter<List<InterestResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InterestResult::class.java),
      emptySet(), "interests")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "favorited")

  @Volatile
  private var constructorRef: Constructor<UserResult>? = null

  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(UserResult)") }

  /**
   * Reads one JSON object; throws if id is absent or null, or if grade is present as null.
   */
  public override fun fromJson(reader: JsonReader): UserResult {
    var id: Long? = null
    var nickName: String? = null
    var avatar: String? = null
    var slogan: String? = null
    var gender: Int? = null
    var grade: Int = 0
    var initGrade: Int? = null
    var gradeExpireDate: String? = null
    var favoritedCount: Int? = null
    var favoriteUserCount: Int? = null
    var favoriteBoxCount: Int? = null
    var favoriteItemCount: Int? = null
    var interests: List<InterestResult>? = null
    // Starts as null rather than the class default false; when the key is absent, bit 13 stays set
    // and the synthetic constructor supplies false instead.
    var favorited: Boolean? = null
    var userName: String? = null
    var likedCount: Int? = null
    // Each cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no default, so no mask bit is cleared; its absence is caught only after the loop,
        // when id is still null.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          // Bit n matches parameter n; reading nickName clears bit 1 even when its value is JSON
          // null, so an explicit null overrides the default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          slogan = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          gender = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // A JSON null here throws, while a missing grade key leaves bit 5 set and keeps the
          // default 0.
          grade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
              reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          initGrade = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          gradeExpireDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          favoritedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          favoriteUserCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          favoriteBoxCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          favoriteItemCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          interests = nullableListOfInterestResultAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          favorited = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          likedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means bits 1 to 15 are cleared while bit 0 and the upper sixteen bits are still
    // set; for example, JSON missing only avatar leaves mask0 at 0xffff0005 and goes to the
    // reflective path.
    if (mask0 == 0xffff0001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserResult(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          nickName = nickName,
          avatar = avatar,
          slogan = slogan,
          gender = gender,
          grade = grade,
          initGrade = initGrade,
          gradeExpireDate = gradeExpireDate,
          favoritedCount = favoritedCount,
          favoriteUserCount = favoriteUserCount,
          favoriteBoxCount = favoriteBoxCount,
          favoriteItemCount = favoriteItemCount,
          interests = interests,
          favorited = favorited,
          userName = userName,
          likedCount = likedCount
      )
    }
    // Some defaults are missing, use the synthetic constructor that fills them in
    val localConstructor: Constructor<UserResult> = this.constructorRef
        ?: UserResult::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask goes after the sixteen property values and before a null DefaultConstructorMarker;
    // each bit still set tells the constructor to substitute that parameter's default.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        nickName,
        avatar,
        slogan,
        gender,
        grade,
        initGrade,
        gradeExpireDate,
        favoritedCount,
        favoriteUserCount,
        favoriteBoxCount,
        favoriteItemCount,
        interests,
        favorited,
        userName,
        likedCount,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes one object; unlike fromJson it needs no mask, since every property already holds a
   * value.
   */
  public override fun toJson(writer: JsonWriter, value_: UserResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key written here matches an entry in options, so fromJson can read this output back.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("slogan")
    nullableStringAdapter.toJson(writer, value_.slogan)
    writer.name("gender")
    nullableIntAdapter.toJson(writer, value_.gender)
    writer.name("grade")
    // grade is always written as a number, since the property is non-null.
    intAdapter.toJson(writer, value_.grade)
    writer.name("initGrade")
    nullableIntAdapter.toJson(writer, value_.initGrade)
    writer.name("gradeExpireDate")
    nullableStringAdapter.toJson(writer, value_.gradeExpireDate)
    writer.name("favoritedCount")
    nullableIntAdapter.toJson(writer, value_.favoritedCount)
    writer.name("favoriteUserCount")
    nullableIntAdapter.toJson(writer, value_.favoriteUserCount)
    writer.name("favoriteBoxCount")
    nullableIntAdapter.toJson(writer, value_.favoriteBoxCount)
    writer.name("favoriteItemCount")
    nullableIntAdapter.toJson(writer, value_.favoriteItemCount)
    writer.name("interests")
    nullableListOfInterestResultAdapter.toJson(writer, value_.interests)
    writer.name("favorited")
    nullableBooleanAdapter.toJson(writer, value_.favorited)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("likedCount")
    nullableIntAdapter.toJson(writer, value_.likedCount)
    writer.endObject()
  }
}
