/*
 * Bundles items, boxes, box categories and item groups with favorite user, item and box ids; only
 * item groups default to empty.
 */
package com.belralio.box.models

import app.model2.Box
import app.model2.Item
import app.model2.ItemGroup

data class MyDatasInfo(
    val items: List<Item>,
    val boxes: List<Box>,
    val favoriteUsers: List<Long>,
    val favoriteItems: List<Long>,
    val favoriteBoxes: List<Long>,
    val boxCategories: List<BoxCategory>,
    val itemGroups: List<ItemGroup> = emptyList()
)
