/*
 * Category with a fixed id, whose title and itemParams list can change in place.
 */
package com.belralio.box.models

import java.io.Serializable

data class BoxCategory(
    val boxCategoryId: Long,
    var title: String,
    var itemParams: MutableList<Int>
) : Serializable
