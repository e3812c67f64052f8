/*
 * Groups event classes for changes to boxes, items, categories, favorites, blocks and login, and
 * for third-party sign-in codes and payment results. Classes without fields carry meaning through
 * their type alone. The rest carry ids or models, and their optional box ids default to null, so
 * callers may leave them out.
 */
package com.belralio.box.constants

import app.model.ItemParamType
import app.model2.Box
import com.belralio.box.models.BoxCategory
import app.model2.Item

object Events {

    class LoginedEvent

    class InterestChangedEvent

    class BoxCreatedEvent(val box: Box)

    class BoxChangedEvent(val box: Box)

    class BoxDeletedEvent(val boxId: Long, val alsoDeleteItem: Boolean)

    class AllItemSortChangedEvent

    class ItemSortChangedEvent(val boxId: Long? = null)

    class ItemCreatedEvent(val item: Item, val boxId: Long? = null)

    class ItemsCreatedEvent(val items: List<Item>, val boxId: Long? = null)

    /**
     * Both box ids are optional, so a caller can give either one, both or neither.
     */
    class ItemChangedEvent(val item: Item, val fromBoxId: Long? = null, val toBoxId: Long? = null)

    class ItemDeletedEvent(val itemIds: List<Long>, val boxId: Long? = null)

    class ItemMovedEvent(val items: List<Item>, val fromBoxId: Long? = null, val toBoxId: Long? = null)

    class ItemCopiedEvent(val items: List<Item>, val toBoxId: Long? = null)

    /**
     * Carries the original tag name; newName defaults to null.
     */
    class ItemTagChangedEvent(val type: ItemParamType, val oriName: String, val newName: String? = null)

    class BoxCategoryCreatedEvent(val boxCategory: BoxCategory)

    class BoxCategoryChangedEvent(val boxCategory: BoxCategory)

    class BoxCategoryDeletedEvent(val id: Long)

    class FavoriteBoxEvent(val toBoxId: Long, val favorited: Boolean)

    class FavoriteItemEvent(val toItemId: Long, val favorited: Boolean)

    /**
     * Both source flags default to false.
     */
    class FavoriteUserEvent(val toUserId: Long, val favorited: Boolean, val fromIndex: Boolean = false, val fromSearch: Boolean = false)

    class BlackUserEvent(val toUserId: Long, val isBlack: Boolean)

    class BlackFeedEvent(val toFeedId: Long, val isBlack: Boolean)

    class BlackCommentEvent(val toCommentId: Long, val isBlack: Boolean)

    class AuthErrorEvent

    class WechatCodeEvent(val code: String)

    class WeiboCodeEvent(val code: String)

    class QQCodeEvent(val code: String)

    class WechatPayResultEvent(val succ: Boolean)
}
