/*
 * Phone and password pair; both are required and non-null.
 */
package com.belralio.box.datasources.remote.body

data class LoginBody(
    val phone: String,
    val password: String,
)
