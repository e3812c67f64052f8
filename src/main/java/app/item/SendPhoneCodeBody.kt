/*
 * Holds a phone string and an integer type that is 0 when not passed.
 */
package app.item

data class SendPhoneCodeBody(
    val phone: String,
    val type: Int = 0,
)
