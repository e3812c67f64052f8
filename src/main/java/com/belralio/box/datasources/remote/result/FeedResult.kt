/*
 * Describes one feed entry with a required id and type, plus optional user, item, box, ad, moment
 * and creation-time fields that default to null.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedResult(
    val id: Long,
    val type: Int,
    val user: UserResult? = null,
    val item: ItemResult? = null,
    val items: List<ItemResult>? = null,
    val box: BoxResult? = null,
    val ad: AdvertisementResult? = null,
    val ads: List<AdvertisementResult>? = null,
    val moment: MomentResult? = null,
    val createDatetime: String? = null,
)
