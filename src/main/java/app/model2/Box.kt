package app.model2

import java.io.Serializable

/**
 * Serializable so it can be passed whole between components; every nested type it holds, such as
 * User and Item, must also be serializable.
 */
data class Box(

        val boxId: Long,


        val userId: Long,

        var title: String,


        var boxCategoryId: Long? = null,


        var isPublic: Boolean = true,

        var sort: Int? = 0,


        var itemsCount: Int? = 0,


        var likedCount: Int? = 0,


        var favoritedCount: Int = 0,


        var covers: List<String>? = null,


        var favorited: Boolean = false,

        var user: com.belralio.box.models.User? = null,

        var items: List<Item>? = null,


        var itemTotalPrice: Int? = 0,


        var cover: String? = null,

        var tags: String? = null
): Serializable {

        // Shallow copy carrying over every current value
        fun copy(): Box {
                // Lists and user are shared with the original, not duplicated, so mutating an
                // element list through either object affects both. Unlike the generated data-class
                // copy, this takes no arguments.
                return Box(boxId, userId, title, boxCategoryId, isPublic, sort, itemsCount, likedCount, favoritedCount,
                        covers, favorited, user, items, itemTotalPrice, cover, tags)
        }
}
