/*
 * Holds a tag's string value together with an integer type code.
 */
package com.belralio.box.datasources.remote.body

data class AddTagBody(
    val value: String,
    val type: Int
)
