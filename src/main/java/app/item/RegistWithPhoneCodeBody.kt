/*
 * Bundles phone, code, password and channel as four required, non-null strings.
 */
package app.item

data class RegistWithPhoneCodeBody(
    val phone: String,
    val code: String,
    val password: String,
    val channel: String
)
