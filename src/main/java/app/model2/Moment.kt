/*
 * Serializable moment record with fixed ids, mutable cover and title, and an optional User2.
 */
package app.model2

import java.io.Serializable

data class Moment(
    val momentId: Long,
    val userId: Long,
    var cover: String,
    var title: String,
    var user: User2? = null,
) : Serializable
