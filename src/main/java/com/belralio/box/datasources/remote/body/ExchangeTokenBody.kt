/*
 * Holds the single authCode value, which cannot be null.
 */
package com.belralio.box.datasources.remote.body

data class ExchangeTokenBody(
    val authCode: String,
)
