/*
 * Four required non-null strings: phone, code, password and channel; no defaults.
 */
package com.belralio.box.datasources.remote.body

data class RegistWithPhoneCodeBody(
    val phone: String,
    val code: String,
    val password: String,
    val channel: String,
)
