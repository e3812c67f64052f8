/*
 * Groups items, boxes, item groups and box categories; favorite users, items and boxes are kept
 * only as Long ids.
 */
package app.model2

data class MyDatasInfo(
    val items: List<Item>,
    val boxes: List<Box>,
    val itemGroups: List<ItemGroup>,
    val favoriteUsers: List<Long>,
    val favoriteItems: List<Long>,
    val favoriteBoxes: List<Long>,
    val boxCategories: List<BoxCategory>
)
