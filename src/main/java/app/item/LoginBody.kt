/*
 * Holds a phone and password as two required, non-null strings.
 */
package app.item

data class LoginBody(
    val phone: String,
    val password: String
)
