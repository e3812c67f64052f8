/*
 * Holds an Int type, a Long relationId and a description, all required.
 */
package app.item

data class ReportBody(
    val type:Int,
    val relationId: Long,
    val description: String
)
