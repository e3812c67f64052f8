/*
 * Serializable comment record carrying its author as a User2; ipFrom and createDate default to
 * null.
 */
package app.model2

import java.io.Serializable
import java.util.Date

data class Comment(

		val commentId: Long,


		val relationId: Long,

		val message: String,

		val ipFrom: String? = null,


		val repliedCount: Int,


		val createDate: Date? = null,


		val user: User2

): Serializable
