/*
 * Holds one list page: its items, total count and lastId, defaulting to -1.
 */
package app.model2

data class ListModel(
    var lastId:Long?=-1,
    var totalCount:Int=0,
    var list: List<Any>
)
