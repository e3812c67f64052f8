/*
 * Serializable feed entry that tags a FeedType onto nullable payloads: a user, a box, a moment,
 * single or listed items and ads, and a date.
 */
package app.model2

import app.model.FeedType
import java.io.Serializable
import java.util.Date

data class Feed(
        val feedId: Long,
        val type: FeedType,
        val user: User2?,
        val item: Item?,
        val items: List<Item>?,
        val box: Box?,
        val ad: Ad?,
        val ads: List<Ad>?,
        val moment: Moment?,
        val createDate: Date?
) : Serializable
