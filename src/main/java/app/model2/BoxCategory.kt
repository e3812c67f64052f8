/*
 * Serializable category record whose title and item parameters can be reassigned.
 */
package app.model2

import java.io.Serializable

data class BoxCategory(

        val boxCategoryId: Long,


        var title: String,


        var itemParams: List<Int>

): Serializable
