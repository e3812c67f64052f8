/*
 * Performs one of several actions chosen by kind, casting owner, arg and anchor to the types that
 * branch expects. Kind 0 copies a list of items into a target box with fresh ids and one shared
 * timestamp, posts them on the EventBus and fires a refresh. Kinds 1 and 2 and the default branch
 * open a popup menu for a reply or comment, whose layout depends on whether the signed-in user
 * wrote that entry. Kind 3 opens the feed close menu. Passing objects of the wrong type for a kind
 * fails at the casts with a ClassCastException.
 */
package app.detail

import android.content.Context
import android.view.Gravity

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.y_2

import ab.PopupMenuBuilder
import app.adapters.BoxItemsAdapter
import app.adapters.CommentListAdapter
import app.adapters.ContentAdapter
import app.adapters.FeedAdapter2
import app.adapters.FeedCloseMenuListener
import app.adapters.MenuClickListener
import app.box.holder.CommentHolder
import app.box.holder.FeedAddItemHolder
import app.box.holder.ReplyHolder
import app.model.IdedList
import app.model2.Item
import app.paging.DateFormat2
import app.viewmodel.CommentItemViewModel
import app.viewmodel.CoverItemState
import app.viewmodel.ReplyViewModel

import com.belralio.box.R
import com.belralio.box.datasources.local.UserCache

import n3.formatted
import org.greenrobot.eventbus.EventBus
import u9.j0

import java.util.Date

/**
 * The Any-typed constructor parameters have no fixed meaning; the types they must have are set per
 * kind in invoke, and every kind value other than 0 to 3 falls through to the BoxItemsAdapter
 * branch.
 */
class PopupMenuAction(
    val owner: Any,
    val arg: Any,
    val anchor: Any,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Only kind 0 reads o, and it needs a non-null list of new ids there because of the !! below;
     * the other kinds ignore o.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val owner = owner as ItemListViewModel2
                val arg = arg as ArrayList<Item>
                val anchor = anchor as Long
                val o = o as List<Long>?
                owner.setSelectMode(false)
                // Every copy gets sort 0 and zeroed like and favourite counts, and all copies
                // share one timestamp taken before the loop.
                val sort = 0
                val ids = o!!.j0()
                val dateTime = Date().formatted(DateFormat2.YMDHMS)!!
                // Each item takes the id at its own index in ids. apply always returns the copy,
                // so mapIndexedNotNull drops nothing here.
                val items = arg.mapIndexedNotNull { index, item ->
                    item.copy().apply {
                        createDateTime = dateTime
                        updateDateTime = dateTime
                        this.sort = sort
                        itemId = ids[index]
                        this.boxId = anchor
                        likedCount = 0
                        favoritedCount = 0
                    }
                }
                // Subscribers receive the copied items together with the target box id taken from
                // anchor, and refreshEvent on the view model is fired afterwards.
                EventBus.getDefault().post(IdedList(items, anchor))
                owner.refreshEvent.accept(Unit)
            }
            1 -> {
                val owner = owner as CommentListAdapter
                val arg = arg as ReplyHolder
                val anchor = anchor as ReplyViewModel
                val imageView = arg.binding.closeButton
                val reply = anchor.reply
                val context = owner.context
                val user = UserCache.user
                // The author of the reply gets comment_menu_with_delete. Everyone else gets
                // comment_menu, including signed-out users, for whom UserCache.user is null.
                val resId = if (user != null && reply.user.userId == user.userId) {
                    R.menu.comment_menu_with_delete
                } else {
                    R.menu.comment_menu
                }
                // The popup is anchored to the holder's closeButton, and menu clicks go to
                // MenuClickListener along with the reply.
                val builder = PopupMenuBuilder(context, imageView)
                val menuBuilder = builder.menu
                builder.menuInflater.inflate(resId, menuBuilder)
                builder.menuItemClickListener = MenuClickListener(owner, reply, 8)
                val helper =
                    y_2(context, menuBuilder as MenuBuilder, imageView)
                helper.d(true)
                helper.f = Gravity.END
                helper.e()
            }
            2 -> {
                // Same steps as kind 1, but the owner is a ContentAdapter, whose context is cast
                // to Context, and the listener is built with variant 9.
                val owner = owner as ContentAdapter
                val arg = arg as ReplyHolder
                val anchor = anchor as ReplyViewModel
                val imageView = arg.binding.closeButton
                val reply = anchor.reply
                val context = owner.context as Context
                val user = UserCache.user
                val resId = if (user != null && reply.user.userId == user.userId) {
                    R.menu.comment_menu_with_delete
                } else {
                    R.menu.comment_menu
                }
                val builder = PopupMenuBuilder(context, imageView)
                val menuBuilder = builder.menu
                builder.menuInflater.inflate(resId, menuBuilder)
                builder.menuItemClickListener = MenuClickListener(owner, reply, 9)
                val helper =
                    y_2(context, menuBuilder as MenuBuilder, imageView)
                helper.d(true)
                helper.f = Gravity.END
                helper.e()
            }
            3 -> {
                // Unlike the comment branches, the feed close menu has one layout for every user,
                // and its listener receives only the feed id taken from the cover state.
                val owner = owner as FeedAdapter2
                val arg = arg as FeedAddItemHolder
                val anchor = anchor as CoverItemState
                val imageView = arg.binding.closeButton
                val feedId = anchor.feed.feedId
                val context = owner.context
                val builder = PopupMenuBuilder(context, imageView)
                val inflater = builder.menuInflater
                val menuBuilder = builder.menu
                inflater.inflate(R.menu.feed_close_menu, menuBuilder)
                builder.menuItemClickListener = FeedCloseMenuListener(owner, feedId)
                val helper =
                    y_2(context, menuBuilder as MenuBuilder, imageView)
                helper.d(true)
                helper.f = Gravity.END
                helper.e()
            }
            else -> {
                // Handles a comment rather than a reply, using the same author check against
                // UserCache.user and listener variant 10.
                val owner = owner as BoxItemsAdapter
                val arg = arg as CommentHolder
                val anchor = anchor as CommentItemViewModel
                val imageView = arg.binding.closeButton
                val comment = anchor.comment
                val context = owner.context
                val user = UserCache.user
                val resId = if (user != null && comment.user.userId == user.userId) {
                    R.menu.comment_menu_with_delete
                } else {
                    R.menu.comment_menu
                }
                val builder = PopupMenuBuilder(context, imageView)
                val menuBuilder = builder.menu
                builder.menuInflater.inflate(resId, menuBuilder)
                builder.menuItemClickListener = MenuClickListener(owner, comment, 10)
                val helper = y_2(context, menuBuilder as MenuBuilder, imageView)
                helper.d(true)
                helper.f = Gravity.END
                helper.e()
            }
        }
    }
}
