/*
 * Bundles nullable lists of users, groups, moments, boxes and items.
 */
package com.belralio.box.models

import app.model2.Box
import app.model2.Item

data class ExploreInfo(
    val people: List<User>?,
    val groups: List<Group>?,
    val moments: List<Moment>?,
    val boxes: List<Box>?,
    val items: List<Item>?
)
