/*
 * Converts between JSON objects and GetUserFavoritedDatasResult through Moshi. fromJson collects
 * each known name into a nullable local, using shared int, list and user adapters, then builds the
 * result once the object ends. Every property is required, so there is no mask or reflective
 * constructor. A JSON null fails as soon as it is read, and an absent name fails at construction.
 * toJson writes all six names back in a fixed order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetUserFavoritedDatasResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetUserFavoritedDatasResult>() {

    /**
     * Indices 0 to 5 here are the cases in fromJson's when; the two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userFavoritedCount",
            "favoriteBoxIds", "favoriteItemIds", "items", "boxes", "user")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userFavoritedCount")

    /**
     * Built from a parameterized List<Long> type, so elements decode as boxed Long; one instance
     * serves both ID lists.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "favoriteBoxIds")

    /**
     * Shared by items and boxes; each element is decoded by whatever adapter Moshi supplies for
     * FavroitedDataResult.
     */
    private val listOfFavroitedDataResultAdapter: JsonAdapter<List<FavroitedDataResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FavroitedDataResult::class.java), emptySet(), "items")

    private val userResultAdapter: JsonAdapter<UserResult> =
            moshi.adapter(UserResult::class.java, emptySet(), "user")

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(GetUserFavoritedDatasResult)") }

    override fun fromJson(reader: JsonReader): GetUserFavoritedDatasResult {
        var userFavoritedCount: Int? = null
        var favoriteBoxIds: List<Long>? = null
        var favoriteItemIds: List<Long>? = null
        var items: List<FavroitedDataResult>? = null
        var boxes: List<FavroitedDataResult>? = null
        var user: UserResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each case throws unexpectedNull if JSON gives null, so a non-null local always
                // holds a parsed value.
                0 -> userFavoritedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userFavoritedCount",
                        "userFavoritedCount", reader)
                1 -> favoriteBoxIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteBoxIds",
                        "favoriteBoxIds", reader)
                2 -> favoriteItemIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteItemIds",
                        "favoriteItemIds", reader)
                3 -> items = listOfFavroitedDataResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                4 -> boxes = listOfFavroitedDataResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxes", "boxes", reader)
                5 -> user = userResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
            }
        }
        reader.endObject()
        // Missing names are checked in declaration order, so the first absent one is reported: if
        // both items and user are absent, the error names items.
        return GetUserFavoritedDatasResult(
                userFavoritedCount = userFavoritedCount ?: throw Util.missingProperty("userFavoritedCount", "userFavoritedCount",
                        reader),
                favoriteBoxIds = favoriteBoxIds ?: throw Util.missingProperty("favoriteBoxIds", "favoriteBoxIds", reader),
                favoriteItemIds = favoriteItemIds ?: throw Util.missingProperty("favoriteItemIds", "favoriteItemIds", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                boxes = boxes ?: throw Util.missingProperty("boxes", "boxes", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * Rejects a null value instead of writing it, then writes the six properties in declaration
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: GetUserFavoritedDatasResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userFavoritedCount")
        intAdapter.toJson(writer, value_.userFavoritedCount)
        writer.name("favoriteBoxIds")
        listOfLongAdapter.toJson(writer, value_.favoriteBoxIds)
        writer.name("favoriteItemIds")
        listOfLongAdapter.toJson(writer, value_.favoriteItemIds)
        writer.name("items")
        listOfFavroitedDataResultAdapter.toJson(writer, value_.items)
        writer.name("boxes")
        listOfFavroitedDataResultAdapter.toJson(writer, value_.boxes)
        writer.name("user")
        userResultAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
