/*
 * Holds a box title with optional cover and category; isPublic and sort default to 0.
 */
package com.belralio.box.datasources.remote.body

data class AddBoxBody(
    val title: String,
    val cover: String? = null,
    val boxCategoryId: Long?,
    val isPublic: Int = 0,
    val sort: Int = 0
)
