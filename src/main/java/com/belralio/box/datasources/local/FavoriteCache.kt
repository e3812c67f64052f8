/*
 * Caches the ids of favorited users, boxes and items in three in-memory lists, each mirrored to
 * its own JSON string in a Preference-delegated property. init() registers with EventBus and
 * restores the lists. Whole lists arrive through the save() overloads, while favorite events
 * toggle single ids on the main thread, rewrite that list's JSON and emit the list's new size
 * through the matching relay.
 */
package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.Events
import com.belralio.box.constants.FavoriteType
import com.belralio.box.utils.LogUtil
import com.belralio.box.utils.Preference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object FavoriteCache {
    /**
     * Each JSON property defaults to "[]" so an unset key restores as an empty list.
     */
    private var favoriteUsesJson: String by Preference("FAVORITE_USERS_JSON", "[]")
    private var favoriteBoxesJson: String by Preference("FAVORITE_BOXES_JSON", "[]")
    private var favoriteItemsJson: String by Preference("FAVORITE_ITEMS_JSON", "[]")

    /**
     * Event handlers insert at index 0, so ids added by events come first.
     */
    val favoriteUses: MutableList<Long> = mutableListOf()
    val favoriteBoxes: MutableList<Long> = mutableListOf()
    val favoriteItems: MutableList<Long> = mutableListOf()

    /**
     * These relays emit only from the event handlers; save() and clear() emit nothing.
     */
    var onFavoriteUserChanged: PublishRelay<Int> = PublishRelay.create()
    var onFavoriteBoxChanged: PublishRelay<Int> = PublishRelay.create()
    var onFavoriteItemChanged: PublishRelay<Int> = PublishRelay.create()

    fun init() {
        EventBus.getDefault().register(this)
        restore()
    }

    fun save(favoriteUses: List<Long>, favoriteBoxes: List<Long>, favoriteItems: List<Long>) {
        // clear() wipes all three lists and their JSON first, so any id missing from the arguments
        // is dropped, users included.
        clear()
        this.favoriteUses.addAll(favoriteUses)
        persistFavoriteUser()
        this.favoriteBoxes.addAll(favoriteBoxes)
        persistFavoriteBox()
        this.favoriteItems.addAll(favoriteItems)
        persistFavoriteItem()
    }

    /**
     * Replaces only boxes and items; favorite users and their JSON are left untouched.
     */
    fun save(favoriteBoxes: List<Long>, favoriteItems: List<Long>) {
        this.favoriteBoxesJson = "[]"
        this.favoriteItemsJson = "[]"
        this.favoriteBoxes.clear()
        this.favoriteItems.clear()
        this.favoriteBoxes.addAll(favoriteBoxes)
        persistFavoriteBox()
        this.favoriteItems.addAll(favoriteItems)
        persistFavoriteItem()
    }

    private fun persistFavoriteUser() {
        favoriteUsesJson = try {
            Gson().toJson(favoriteUses)
        } catch (e: Exception) {
            "[]"
        }
    }

    private fun persistFavoriteItem() {
        favoriteItemsJson = try {
            Gson().toJson(favoriteItems)
        } catch (e: Exception) {
            "[]"
        }
    }

    private fun persistFavoriteBox() {
        favoriteBoxesJson = try {
            Gson().toJson(favoriteBoxes)
        } catch (e: Exception) {
            "[]"
        }
    }

    private fun restore() {
        try {
            // All three strings are parsed before any list is filled, so a failure in one parse
            // leaves every list empty after clear() rather than partly restored.
            val uses: List<Long> = Gson().fromJson(favoriteUsesJson, object : TypeToken<List<Long>>() {}.type)
            val boxes: List<Long> = Gson().fromJson(favoriteBoxesJson, object : TypeToken<List<Long>>() {}.type)
            val items: List<Long> = Gson().fromJson(favoriteItemsJson, object : TypeToken<List<Long>>() {}.type)
            favoriteUses.addAll(uses)
            favoriteItems.addAll(items)
            favoriteBoxes.addAll(boxes)
        } catch (e: Exception) {
            LogUtil.e(e)
            // The error is logged and every stored JSON value is reset to "[]".
            clear()
        }
    }

    fun clear() {
        favoriteUsesJson = "[]"
        favoriteBoxesJson = "[]"
        favoriteItemsJson = "[]"
        favoriteUses.clear()
        favoriteBoxes.clear()
        favoriteItems.clear()
    }

    /**
     * FavoriteType values other than User, Item and Box report false.
     */
    fun isFavorited(favoriteType: FavoriteType, id: Long) = when (favoriteType) {
        FavoriteType.User -> favoriteUses.contains(id)
        FavoriteType.Item -> favoriteItems.contains(id)
        FavoriteType.Box -> favoriteBoxes.contains(id)
        else -> false
    }

    /**
     * Gives the same answer as isFavorited(FavoriteType.User, userId).
     */
    fun isUserFavorited(userId: Long) = favoriteUses.indexOf(userId) != -1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteUserEvent(event: Events.FavoriteUserEvent) {
        // Favoriting an id already present leaves the order as it is, and unfavoriting an absent
        // id changes nothing, yet the JSON is rewritten and the size emitted in both cases.
        // Example: [5, 3] plus a favorite of 7 becomes [7, 5, 3] and the relay emits 3.
        if (event.favorited) {
            if (!favoriteUses.contains(event.toUserId)) {
                favoriteUses.add(0, event.toUserId)
            }
        } else {
            favoriteUses.remove(event.toUserId)
        }
        persistFavoriteUser()
        onFavoriteUserChanged.accept(favoriteUses.size)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteBoxEvent(event: Events.FavoriteBoxEvent) {
        // Applies the user handler's add-to-front and remove rules to box ids.
        if (event.favorited) {
            if (!favoriteBoxes.contains(event.toBoxId)) {
                favoriteBoxes.add(0, event.toBoxId)
            }
        } else {
            favoriteBoxes.remove(event.toBoxId)
        }
        persistFavoriteBox()
        onFavoriteBoxChanged.accept(favoriteBoxes.size)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteItemEvent(event: Events.FavoriteItemEvent) {
        // Applies the user handler's add-to-front and remove rules to item ids.
        if (event.favorited) {
            if (!favoriteItems.contains(event.toItemId)) {
                favoriteItems.add(0, event.toItemId)
            }
        } else {
            favoriteItems.remove(event.toItemId)
        }
        persistFavoriteItem()
        onFavoriteItemChanged.accept(favoriteItems.size)
    }
}
