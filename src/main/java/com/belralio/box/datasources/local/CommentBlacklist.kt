/*
 * Keeps three lists of blacklisted ids, for users, feeds and comments, each mirrored to its own
 * JSON string preference. init registers on the default EventBus and loads all three lists. save
 * replaces them wholesale. Each event handler puts a new id at the front of its list, writes that
 * list back and forwards the event to the matching relay.
 */
package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.image.PreferenceDelegate
import com.belralio.box.constants.Events.BlackCommentEvent
import app.model.DurationHolder
import app.model.TimestampHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jakewharton.rxrelay2.PublishRelay

object CommentBlacklist {
    private val blackUsers = mutableListOf<Long>()
    private val blackFeeds = mutableListOf<Long>()
    private val blackComments = mutableListOf<Long>()
    private var blackUsersJson: String by PreferenceDelegate(
        "BLACK_USERS_JSON",
        "[]"
    )
    private var blackFeedsJson: String by PreferenceDelegate(
        "BLACK_FEEDS_JSON",
        "[]"
    )
    private var blackCommentsJson: String by PreferenceDelegate(
        "BLACK_COMMENTS_JSON",
        "[]"
    )

    /**
     * Each relay re-emits the event that changed its list and replays nothing to later
     * subscribers.
     */
    var onBlackUserChanged = PublishRelay.create<Any>()
    var onBlackFeedChanged = PublishRelay.create<Any>()
    var onBlackCommentChanged = PublishRelay.create<Any>()

    fun init() {
        EventBus.getDefault().register(this)
        restore()
    }

    //region Save/Restore

    class BlackIdListType : TypeToken<List<Long>>() { }
    /**
     * Each writer stores an empty array in place of a list that fails to serialize, and only its
     * own list is written.
     */
    private fun persistBlackUser() { blackUsersJson = try { Gson().toJson(blackUsers) } catch (e: Exception) { "[]" } }
    private fun persistBlackFeed() { blackFeedsJson = try { Gson().toJson(blackFeeds) } catch (e: Exception) { "[]" } }
    private fun persistBlackComment() { blackCommentsJson = try { Gson().toJson(blackComments) } catch (e: Exception) { "[]" } }

    private fun restore() {
        try {
            // All three lists are parsed before any is added, so one bad value leaves the lists
            // untouched. clear then resets every list and preference, dropping the ones that
            // parsed.
            val blackUsersCurrent = Gson().fromJson<List<Long>>(blackUsersJson, BlackIdListType().type)
            val blackFeedsCurrent = Gson().fromJson<List<Long>>(blackFeedsJson, BlackIdListType().type)
            val blackCommentsCurrent = Gson().fromJson<List<Long>>(blackCommentsJson, BlackIdListType().type)
            blackUsers.addAll(blackUsersCurrent)
            blackFeeds.addAll(blackFeedsCurrent)
            blackComments.addAll(blackCommentsCurrent)
        } catch (e: Exception) {
            clear()
        }
    }

    fun save(blackUsers: List<Long>, blackFeeds: List<Long>, blackComments: List<Long>) {
        // Starting from clear empties memory and preferences, so each list afterwards holds
        // exactly its argument. Ids are not de-duplicated, and no relay fires.
        clear()

        this.blackUsers.addAll(blackUsers)
        persistBlackUser()

        this.blackFeeds.addAll(blackFeeds)
        persistBlackFeed()

        this.blackComments.addAll(blackComments)
        persistBlackComment()
    }

    fun clear() {
        blackUsersJson = "[]"
        blackFeedsJson = "[]"
        blackCommentsJson = "[]"

        blackUsers.clear()
        blackFeeds.clear()
        blackComments.clear()
    }

    //endregion


    fun isUserBlack(userId: Long): Boolean {
        // The check is a linear scan, so its cost grows with the list's length.
        return blackUsers.contains(userId)
    }

    fun isFeedBlack(feedId: Long): Boolean {
        return blackFeeds.contains(feedId)
    }

    fun isCommentBlack(commentId: Long): Boolean {
        return blackComments.contains(commentId)
    }


    /**
     * Appends at the end without a duplicate check, and neither persists nor emits. The id is
     * therefore held only in memory, and the next save, clear or process restart drops it. The
     * result is always true for this list.
     */
    fun addCommentBlack(commentId: Long): Boolean {
        return blackComments.add(commentId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBlackUserEvent(event: DurationHolder) {
        // The holder's value is used as the user id. An id already listed stays where it is, but
        // the list is still written and the relay still fires.
        val userId = event.value
        if (!blackUsers.contains(userId)) {
            blackUsers.add(0, userId)
        }
        persistBlackUser()
        onBlackUserChanged.accept(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBlackFeedEvent(event: TimestampHolder) {
        // Same steps as the user handler, applied to feed ids.
        val feedId = event.value
        if (!blackFeeds.contains(feedId)) {
            blackFeeds.add(0, feedId)
        }
        persistBlackFeed()
        onBlackFeedChanged.accept(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBlackCommentEvent(event: BlackCommentEvent) {
        // Same steps again, with the comment id taken from toCommentId.
        val commentId = event.toCommentId
        if (!blackComments.contains(commentId)) {
            blackComments.add(0, commentId)
        }
        persistBlackComment()
        onBlackCommentChanged.accept(event)
    }
}
