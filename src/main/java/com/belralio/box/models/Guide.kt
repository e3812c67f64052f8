/*
 * Pairs an Int drawable value with an optional title that defaults to null.
 */
package com.belralio.box.models

data class Guide(
    val drawable: Int,
    val title: String? = null
)
