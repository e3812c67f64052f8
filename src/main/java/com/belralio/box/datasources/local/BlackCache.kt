/*
 * Keeps three in-memory lists of ids marked black (users, feeds, comments), each mirrored as a
 * JSON string in a Preference-delegated property. init registers with EventBus and then reloads
 * the lists from that JSON. save replaces all three lists at once. Each EventBus black or unblack
 * event updates one list, rewrites its JSON and emits on the matching relay. Events reach the
 * handlers only after init has registered the object.
 */
package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.Events
import com.belralio.box.utils.LogUtil
import com.belralio.box.utils.Preference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object BlackCache {
    private val blackUsers: MutableList<Long> = ArrayList()
    private val blackFeeds: MutableList<Long> = ArrayList()
    private val blackComments: MutableList<Long> = ArrayList()

    /**
     * Each defaults to "[]", which parses to an empty list on first run.
     */
    private var blackUsersJson by Preference("BLACK_USERS_JSON", "[]")
    private var blackFeedsJson by Preference("BLACK_FEEDS_JSON", "[]")
    private var blackCommentsJson by Preference("BLACK_COMMENTS_JSON", "[]")

    var onBlackUserChanged = PublishRelay.create<Events.BlackUserEvent>()
    var onBlackFeedChanged = PublishRelay.create<Events.BlackFeedEvent>()
    var onBlackCommentChanged = PublishRelay.create<Unit>()

    fun init() {
        EventBus.getDefault().register(this)
        restore()
    }

    /**
     * clear runs first, so the given lists replace the stored ones instead of being appended.
     */
    fun save(blackUsers: List<Long>, blackFeeds: List<Long>, blackComments: List<Long>) {
        clear()

        BlackCache.blackUsers.addAll(blackUsers)
        persistBlackUser()

        BlackCache.blackFeeds.addAll(blackFeeds)
        persistBlackFeed()

        BlackCache.blackComments.addAll(blackComments)
        persistBlackComment()
    }

    private fun persistBlackUser() {
        // If Gson throws, "[]" is stored, while the in-memory list is left as it is.
        blackUsersJson = try {
            Gson().toJson(blackUsers)
        } catch (e: Exception) {
            "[]"
        }
    }

    private fun persistBlackComment() {
        blackCommentsJson = try {
            Gson().toJson(blackComments)
        } catch (e: Exception) {
            "[]"
        }
    }

    private fun persistBlackFeed() {
        blackFeedsJson = try {
            Gson().toJson(blackFeeds)
        } catch (e: Exception) {
            "[]"
        }
    }

    /**
     * All three strings are parsed before anything is added, so a parse failure leaves the lists
     * untouched. The catch then resets the stored JSON to "[]". Parsed ids are appended to
     * whatever the lists already hold.
     */
    private fun restore() {
        try {
            val type = object : TypeToken<List<Long>>() {}.type

            val _blackUsers: List<Long> = Gson().fromJson(blackUsersJson, type)
            val _blackFeeds: List<Long> = Gson().fromJson(blackFeedsJson, type)
            val _blackComments: List<Long> = Gson().fromJson(blackCommentsJson, type)

            BlackCache.blackUsers.addAll(_blackUsers)
            BlackCache.blackFeeds.addAll(_blackFeeds)
            BlackCache.blackComments.addAll(_blackComments)
        } catch (e: Exception) {
            LogUtil.e(e)
            clear()
        }
    }

    fun clear() {
        blackUsersJson = "[]"
        blackFeedsJson = "[]"
        blackCommentsJson = "[]"

        blackUsers.clear()
        blackFeeds.clear()
        blackComments.clear()
    }

    /**
     * Uses a linear contains over the list.
     */
    fun isFeedBlack(id: Long): Boolean {
        return blackFeeds.contains(id)
    }

    fun isUserBlack(id: Long): Boolean {
        return blackUsers.contains(id)
    }

    fun isCommentBlack(id: Long): Boolean {
        return blackComments.contains(id)
    }

    /**
     * Changes only the in-memory list. It does not rewrite blackCommentsJson or emit on
     * onBlackCommentChanged, and it does not skip an id that is already present.
     */
    fun addCommentBlack(id: Long): Boolean {
        return blackComments.add(id)
    }

    /**
     * Runs on the main thread. A black event puts a new id at index 0, so the newest comes first,
     * and skips ids already present. An unblack event removes the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlackUserEvent(event: Events.BlackUserEvent) {
        if (event.isBlack) {
            if (!blackUsers.contains(event.toUserId)) {
                blackUsers.add(0, event.toUserId)
            }
        } else {
            blackUsers.remove(event.toUserId)
        }
        // Persists and emits even when the list did not change.
        persistBlackUser()
        onBlackUserChanged.accept(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlackFeedEvent(event: Events.BlackFeedEvent) {
        if (event.isBlack) {
            if (!blackFeeds.contains(event.toFeedId)) {
                blackFeeds.add(0, event.toFeedId)
            }
        } else {
            blackFeeds.remove(event.toFeedId)
        }
        persistBlackFeed()
        onBlackFeedChanged.accept(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlackCommentEvent(event: Events.BlackCommentEvent) {
        if (event.isBlack) {
            if (!blackComments.contains(event.toCommentId)) {
                blackComments.add(0, event.toCommentId)
            }
        } else {
            blackComments.remove(event.toCommentId)
        }
        persistBlackComment()
        // Only the fact of a change is emitted; the event itself is not passed on.
        onBlackCommentChanged.accept(Unit)
    }
}
