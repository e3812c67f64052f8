/*
 * Pairs a category title with a list of integer item parameters.
 */
package com.belralio.box.datasources.remote.body

data class AddBoxCategoryBody(
    val title: String,
    val itemParams: List<Int>
)
