/*
 * Groups a phone number, a code and an openId as three strings.
 */
package com.belralio.box.datasources.remote.body

data class BindPhoneBody(
    val phone: String,
    val code: String,
    val openId: String
)
