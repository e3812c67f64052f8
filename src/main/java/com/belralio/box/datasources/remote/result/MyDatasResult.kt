/*
 * Bundles item, box, item-group and box-category results with three lists of favorite ids; every
 * list is required in the JSON.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyDatasResult(
    val items: List<ItemResult>, val boxes: List<BoxResult>,
        val itemGroups: List<ItemGroupResult>, val favoriteUsers: List<Long>,
        val favoriteBoxes: List<Long>, val favoriteItems: List<Long>,
        val boxCategories: List<BoxCategoryResult>
)
