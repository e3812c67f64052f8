/*
 * Pairs a tag's numeric id with its string value.
 */
package com.belralio.box.datasources.remote.result

data class TagResult(
    val id: Long,
    val value: String
)
