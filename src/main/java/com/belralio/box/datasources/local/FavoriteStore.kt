/*
 * Keeps favorite user, box and item ids in three in-memory lists, each mirrored to a JSON string
 * stored through PreferenceDelegate. init registers the object with the default EventBus and
 * reloads the lists from those strings. The save overloads replace list contents wholesale, while
 * the event handlers add or remove a single id. After a change, the handler or save call writes
 * the list back to JSON, and the user and box handlers also emit the new list size.
 */
package com.belralio.box.datasources.local

import com.belralio.box.constants.Events.FavoriteItemEvent
import com.belralio.box.constants.Events.FavoriteUserEvent
import app.model.IdFlagPair
import app.model.OwnerType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import app.image.PreferenceDelegate
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

object FavoriteStore {
  /**
   * Each delegate reads and writes one stored string; "[]" is the default, so a missing value
   * parses as an empty list.
   */
  private var favoriteUsesJson: String by PreferenceDelegate("FAVORITE_USERS_JSON", "[]")
  private var favoriteBoxesJson: String by PreferenceDelegate("FAVORITE_BOXES_JSON", "[]")
  private var favoriteItemsJson: String by PreferenceDelegate("FAVORITE_ITEMS_JSON", "[]")

  /**
   * isFavorited and isUserFavorited read these lists; a change survives restore only after the
   * matching persist call.
   */
  val favoriteUses = mutableListOf<Long>()
  val favoriteBoxes = mutableListOf<Long>()
  val favoriteItems = mutableListOf<Long>()

  /**
   * The relays carry only the list size after a change, not the ids.
   */
  var onFavoriteUserChanged: PublishRelay<Int> = PublishRelay.create()
  var onFavoriteBoxChanged: PublishRelay<Int> = PublishRelay.create()
  var onFavoriteItemChanged: PublishRelay<Int> = PublishRelay.create()

  /**
   * Registering before restore lets events reach the handlers from this point on.
   */
  fun init() {
    EventBus.getDefault().register(this)
    restore()
  }

  fun save(
    favoriteUses: List<Long>,
    favoriteBoxes: List<Long>,
    favoriteItems: List<Long>
  ) {
    // clear wipes every list and stored string first, so the inputs replace the old contents
    // rather than merge with them.
    clear()
    this.favoriteUses.addAll(favoriteUses)
    persistFavoriteUser()
    this.favoriteBoxes.addAll(favoriteBoxes)
    persistFavoriteBox()
    this.favoriteItems.addAll(favoriteItems)
    persistFavoriteItem()
  }

  /**
   * Unlike the three-list overload, this leaves favorite users and their JSON untouched.
   */
  fun save(
    favoriteBoxes: List<Long>,
    favoriteItems: List<Long>
  ) {
    favoriteBoxesJson = "[]"
    favoriteItemsJson = "[]"
    this.favoriteBoxes.clear()
    this.favoriteItems.clear()
    this.favoriteBoxes.addAll(favoriteBoxes)
    persistFavoriteBox()
    this.favoriteItems.addAll(favoriteItems)
    persistFavoriteItem()
  }

  /**
   * Parsed ids are appended to whatever the lists already hold.
   */
  private fun restore() {
    try {
      val gson = Gson()
      // The TypeToken keeps the generic element type, so Gson builds a List<Long> instead of a raw
      // list.
      val type = object : TypeToken<List<Long>>() {}.type

      val favoriteUses = gson.fromJson<List<Long>>(favoriteUsesJson, type)
      val favoriteBoxes = gson.fromJson<List<Long>>(favoriteBoxesJson, type)
      val favoriteItems = gson.fromJson<List<Long>>(favoriteItemsJson, type)

      this.favoriteUses.addAll(favoriteUses)
      this.favoriteItems.addAll(favoriteItems)
      this.favoriteBoxes.addAll(favoriteBoxes)

    } catch (err: Exception) {
      // Any parse failure resets all three lists, including those that parsed correctly.
      clear()
    }
  }

  /**
   * Any other OwnerType returns false; each branch does a linear scan of its list.
   */
  fun isFavorited(
    favoriteType: OwnerType,
    id: Long
  ) = when (favoriteType) {
    OwnerType.User -> {
      favoriteUses
        .findLast { it == id } != null
    }
    OwnerType.Box -> {
      favoriteBoxes
        .findLast { it == id } != null
    }
    OwnerType.Item -> {
      favoriteItems
        .findLast { it == id } != null
    }
    else -> {
      false
    }
  }

  fun isUserFavorited(id: Long) = favoriteUses.indexOf(id) != -1

  private fun persistFavoriteUser() {
    // If serialization throws, "[]" is stored, so the next restore yields an empty list.
    favoriteUsesJson = try {
      Gson().toJson(favoriteUses)
    } catch (err: java.lang.Exception) {
      "[]"
    }
  }

  private fun persistFavoriteBox() {
    favoriteBoxesJson = try {
      Gson().toJson(favoriteBoxes)
    } catch (err: java.lang.Exception) {
      "[]"
    }
  }

  private fun persistFavoriteItem() {
    favoriteItemsJson = try {
      Gson().toJson(favoriteItems)
    } catch (err: java.lang.Exception) {
      "[]"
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

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFavoriteUserEvent(event: FavoriteUserEvent) {
    val id = event.toUserId
    val isOK = event.favorited

    // New ids go to index 0, newest first, and the contains check prevents duplicates. For
    // example, with [5,3] and id 7 favorited, the list becomes [7,5,3] and the relay emits 3.
    if (isOK) {
      if (!favoriteUses.contains(id)) favoriteUses.add(0, id)
    }
    else {
      favoriteUses.remove(id)
    }

    persistFavoriteUser()
      onFavoriteUserChanged.accept(favoriteUses.size)
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFavoriteItemEvent(event: FavoriteItemEvent) {
    throw NullPointerException()
  }

  /**
   * This handler runs for every IdFlagPair posted on the bus.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFavoriteBoxEvent(event: IdFlagPair) {
    val id = event.id
    val isOK = event.flag

    if (isOK) {
      if (!favoriteBoxes.contains(id)) favoriteBoxes.add(0, id)
    }
    else {
      favoriteBoxes.remove(id)
    }

      persistFavoriteBox()
      onFavoriteBoxChanged.accept(favoriteBoxes.size)
  }
}
