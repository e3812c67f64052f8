/*
 * Converts MyDatasResult to and from a JSON object with seven list-valued keys. List adapters are
 * fetched from Moshi once when this adapter is built and reused on every call. fromJson reads keys
 * in any order into nullable locals and skips unknown keys. Only after the whole object is
 * consumed does it check that each list was present, and then it calls the constructor. toJson
 * writes the seven lists back in a fixed order.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyDatasResultJsonAdapter(moshi: Moshi) : JsonAdapter<MyDatasResult>() {
    /**
     * The key order here sets the indexes 0 to 6 that selectName returns and the when branches
     * use. Reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "boxes", "itemGroups",
            "favoriteUsers", "favoriteBoxes", "favoriteItems", "boxCategories")

    private val listOfItemResultAdapter: JsonAdapter<List<ItemResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemResult::class.java),
            emptySet(), "items")

    private val listOfBoxResultAdapter: JsonAdapter<List<BoxResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BoxResult::class.java),
            emptySet(), "boxes")

    private val listOfItemGroupResultAdapter: JsonAdapter<List<ItemGroupResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemGroupResult::class.java),
            emptySet(), "itemGroups")

    /**
     * This single instance parses favoriteUsers, favoriteBoxes and favoriteItems, though only
     * favoriteUsers is passed as its name. javaObjectType is used because list elements are boxed
     * Longs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "favoriteUsers")

    private val listOfBoxCategoryResultAdapter: JsonAdapter<List<BoxCategoryResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BoxCategoryResult::class.java),
            emptySet(), "boxCategories")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MyDatasResult").append(')')
    }

    /**
     * Each local stays null until its key is read, so after the loop a null means the key never
     * appeared. An explicit JSON null is rejected earlier by unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): MyDatasResult {
        var items: List<ItemResult>? = null
        var boxes: List<BoxResult>? = null
        var itemGroups: List<ItemGroupResult>? = null
        var favoriteUsers: List<Long>? = null
        var favoriteBoxes: List<Long>? = null
        var favoriteItems: List<Long>? = null
        var boxCategories: List<BoxCategoryResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped together with its whole value, including nested objects or
            // arrays, so extra fields do not stop parsing.
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            // Element parsing is left to the list adapter, so a malformed element fails inside
            // this call. An empty array gives an empty list, and a repeated key replaces the
            // earlier list.
            0 -> items = listOfItemResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
            1 -> boxes = listOfBoxResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxes",
                    "boxes", reader)
            2 -> itemGroups = listOfItemGroupResultAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("itemGroups", "itemGroups", reader)
            3 -> favoriteUsers = listOfLongAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("favoriteUsers", "favoriteUsers", reader)
            4 -> favoriteBoxes = listOfLongAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("favoriteBoxes", "favoriteBoxes", reader)
            5 -> favoriteItems = listOfLongAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("favoriteItems", "favoriteItems", reader)
            6 -> boxCategories = listOfBoxCategoryResultAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("boxCategories", "boxCategories", reader)
            }
        }
        reader.endObject()
        // Arguments are checked left to right. Example: {"items":[],"boxes":[]} throws at
        // itemGroups, the first missing key, and the message names that key.
        return MyDatasResult(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            boxes = boxes ?: throw Util.missingProperty("boxes", "boxes", reader),
            itemGroups = itemGroups ?: throw Util.missingProperty("itemGroups", "itemGroups",
                    reader),
            favoriteUsers = favoriteUsers ?: throw Util.missingProperty("favoriteUsers",
                    "favoriteUsers", reader),
            favoriteBoxes = favoriteBoxes ?: throw Util.missingProperty("favoriteBoxes",
                    "favoriteBoxes", reader),
            favoriteItems = favoriteItems ?: throw Util.missingProperty("favoriteItems",
                    "favoriteItems", reader),
            boxCategories = boxCategories ?: throw Util.missingProperty("boxCategories",
                    "boxCategories", reader)
        )
    }

    /**
     * Callers that need null written as JSON null must wrap this adapter with nullSafe(). The
     * three id lists are all written through listOfLongAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: MyDatasResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfItemResultAdapter.toJson(writer, value_.items)
        writer.name("boxes")
        listOfBoxResultAdapter.toJson(writer, value_.boxes)
        writer.name("itemGroups")
        listOfItemGroupResultAdapter.toJson(writer, value_.itemGroups)
        writer.name("favoriteUsers")
        listOfLongAdapter.toJson(writer, value_.favoriteUsers)
        writer.name("favoriteBoxes")
        listOfLongAdapter.toJson(writer, value_.favoriteBoxes)
        writer.name("favoriteItems")
        listOfLongAdapter.toJson(writer, value_.favoriteItems)
        writer.name("boxCategories")
        listOfBoxCategoryResultAdapter.toJson(writer, value_.boxCategories)
        writer.endObject()
    }
}
