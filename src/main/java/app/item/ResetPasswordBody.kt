/*
 * Groups phone, code and password as three required, non-null strings, compared by value.
 */
package app.item

data class ResetPasswordBody(
    val phone: String,
    val code: String,
    val password: String,
)
