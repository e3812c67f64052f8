/*
 * Holds one feed entry whose kind is given by type, with every content field nullable so an entry
 * can leave any of them unset.
 */
package com.belralio.box.models

import app.model2.Box
import app.model2.Item

import com.belralio.box.constants.FeedType
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, so every field's type must also be serializable for the whole object to
 * serialize.
 */
data class Feed(
    val feedId: Long,
    val type: FeedType,
    val user: User?,
    val item: Item?,
    val items: List<Item>?,
    val box: Box?,
    val ad: Advertisement?,
    val ads: List<Advertisement>?,
    val moment: Moment?,
    val createDate: Date?
) : Serializable
