/*
 * Reads and writes FeedResult as JSON with Moshi. fromJson stores each recognised field in a local
 * as its name appears and hands the value to a per-type adapter built once in the constructor. It
 * builds the result after the object ends, and only id and type are required. toJson writes all
 * ten names in a fixed order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FeedResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedResult>() {
  /**
   * Positions in this list are the selectName indices used by the when branches, from 0 for id to
   * 9 for createDatetime. Adding a field means appending it here and adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "user", "item",
      "items", "box", "ad", "ads", "moment", "createDatetime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableUserResultAdapter: JsonAdapter<UserResult?> =
      moshi.adapter(UserResult::class.java, emptySet(), "user")

  private val nullableItemResultAdapter: JsonAdapter<ItemResult?> =
      moshi.adapter(ItemResult::class.java, emptySet(), "item")

  /**
   * List fields need a parameterized type so that the element adapter for ItemResult is resolved,
   * and the ads adapter below does the same for AdvertisementResult.
   */
  private val nullableListOfItemResultAdapter: JsonAdapter<List<ItemResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemResult::class.java),
      emptySet(), "items")

  private val nullableBoxResultAdapter: JsonAdapter<BoxResult?> =
      moshi.adapter(BoxResult::class.java, emptySet(), "box")

  private val nullableAdvertisementResultAdapter: JsonAdapter<AdvertisementResult?> =
      moshi.adapter(AdvertisementResult::class.java, emptySet(), "ad")

  private val nullableListOfAdvertisementResultAdapter: JsonAdapter<List<AdvertisementResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdvertisementResult::class.java),
      emptySet(), "ads")

  private val nullableMomentResultAdapter: JsonAdapter<MomentResult?> =
      moshi.adapter(MomentResult::class.java, emptySet(), "moment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createDatetime")

  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(FeedResult)") }

  public override fun fromJson(reader: JsonReader): FeedResult {
    // Locals start null so that, after the loop, a null id or type means the key never appeared,
    // while for the other fields null simply stays as the value.
    var id: Long? = null
    var type: Int? = null
    var user: UserResult? = null
    var item: ItemResult? = null
    var items: List<ItemResult>? = null
    var box: BoxResult? = null
    var ad: AdvertisementResult? = null
    var ads: List<AdvertisementResult>? = null
    var moment: MomentResult? = null
    var createDatetime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and type reject an explicit JSON null at once, so {"id":5,"type":null} throws here,
        // while {"id":5} passes the loop and fails only when the result is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // Nested fields treat JSON null and absence alike and keep null, and a repeated key
        // overwrites the earlier value.
        2 -> user = nullableUserResultAdapter.fromJson(reader)
        3 -> item = nullableItemResultAdapter.fromJson(reader)
        4 -> items = nullableListOfItemResultAdapter.fromJson(reader)
        5 -> box = nullableBoxResultAdapter.fromJson(reader)
        6 -> ad = nullableAdvertisementResultAdapter.fromJson(reader)
        7 -> ads = nullableListOfAdvertisementResultAdapter.fromJson(reader)
        8 -> moment = nullableMomentResultAdapter.fromJson(reader)
        9 -> createDatetime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped with their whole value, so {"id":5,"type":2,"extra":{}}
          // yields id 5, type 2 and null for every other field.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or type throws a JsonDataException naming the property and the reader path.
    return FeedResult(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        user = user,
        item = item,
        items = items,
        box = box,
        ad = ad,
        ads = ads,
        moment = moment,
        createDatetime = createDatetime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("user")
    // Nullable fields are passed on as null, and whether the name is then dropped or written with
    // null follows the writer's serializeNulls setting.
    nullableUserResultAdapter.toJson(writer, value_.user)
    writer.name("item")
    nullableItemResultAdapter.toJson(writer, value_.item)
    writer.name("items")
    nullableListOfItemResultAdapter.toJson(writer, value_.items)
    writer.name("box")
    nullableBoxResultAdapter.toJson(writer, value_.box)
    writer.name("ad")
    nullableAdvertisementResultAdapter.toJson(writer, value_.ad)
    writer.name("ads")
    nullableListOfAdvertisementResultAdapter.toJson(writer, value_.ads)
    writer.name("moment")
    nullableMomentResultAdapter.toJson(writer, value_.moment)
    writer.name("createDatetime")
    nullableStringAdapter.toJson(writer, value_.createDatetime)
    writer.endObject()
  }
}
