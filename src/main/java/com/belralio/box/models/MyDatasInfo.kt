package com.belralio.box.models

/**
 * Aggregate of the user's items, boxes, categories and favorite ids.
 */
data class MyDatasInfo(
    val items: List<Item>,
    val boxes: List<Box>,
    val favoriteUsers: List<Long>,
    val favoriteItems: List<Long>,
    val favoriteBoxes: List<Long>,
    val boxCategories: List<BoxCategory>
)
