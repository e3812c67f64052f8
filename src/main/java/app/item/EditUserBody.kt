/*
 * Every field is nullable and defaults to null, so any subset can be set.
 */
package app.item

data class EditUserBody (
    val nickName: String?=null,
    val gender: Int?=null,
    val slogan: String?=null,
    val avatar: String?=null,
    val birthday: String?=null,
)
