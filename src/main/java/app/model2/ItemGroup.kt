/*
 * Serializable, mutable group of items with an id and optional title, tags and sort value.
 */
package app.model2

import java.io.Serializable

data class ItemGroup(
    var groupId: Long,
    var title: String?,
    var tags: List<String>?,
    var sort: Int?,
    var items: List<Item>
) : Serializable {
    /**
     * Shallow copy: the new group holds the same tags and items list references, so changes inside
     * those lists show in both groups.
     */
    fun copy(): ItemGroup =
        ItemGroup(this.groupId, this.title, this.tags, this.sort, items = this.items)
}
