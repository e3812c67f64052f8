/*
 * Turns a numeric action id into one UI or data action on a DetailFragment, exposed as a function
 * object that takes one untyped argument. Each instance is bound to one id when it is built, and
 * every call runs only that id's branch against the fragment's binding and viewModel. Ids 0, 2 and
 * 22 return a computed value (a label or a Rect). Every other branch changes views, starts an
 * activity or subscribes to a repository call, then returns Unit. Network work is subscribed on
 * the io scheduler, delivered on the Android main thread and added to viewModel.disposable.
 */
package app.detail

import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.ui.activities.CommentDetailActivity
import com.belralio.box.ui.activities.UserIndexActivity
import app.model.ImageType
import app.model.ItemsFrom
import app.model.PhoneBrand
import app.model2.Comment
import app.adapters.PageItems
import app.cells.CommentCell
import app.cells.SectionCell
import app.image.ImageUtils
import app.image.MarkUtils
import app.paging.encodeCommentText
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.widgets.DrawableUtils
import ui.widgets.PopupMenuBuilder
import app.toast.ToastUtils
import ui.widgets.dp
import ui.widgets.hideKeyboard
import ui.widgets.load

/**
 * The value argument is cast without checks to the type the chosen id expects, so passing the
 * wrong type throws ClassCastException; for example id 8 needs an Int and id 11 needs a Long.
 */
class DetailActionHandler(val fragment: DetailFragment, val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        fragment.apply {
            // The label is needed because the receiver inside apply is the fragment, and a bare id
            // would resolve to the fragment's own getId() instead of the handler's action id.
            when (this@DetailActionHandler.id) {
                0 -> {
                    // A count of zero shows a text label instead of a number; for example 0 gives
                    // the R.string.zan text and 12 gives "12". Id 2 does the same with
                    // R.string.like.
                    val count = value as Int
                    return if (count == 0) getString(R.string.zan) else count.toString()
                }
                1 -> binding.counterText.text = value as String?
                2 -> {
                    val count = value as Int
                    return if (count == 0) getString(R.string.like) else count.toString()
                }
                3 -> binding.headerText.text = value as String?
                4 -> {
                    val item = viewModel.currentUser
                    if (item != null) {
                        // Re-reads the favorited flag from FavoriteCache by the current item's
                        // userId; when there is no current item nothing is pushed.
                        viewModel.userFavorited.j(FavoriteCache.isUserFavorited(item.userId))
                    }
                }
                5 -> {
                    val enabled = value as Boolean
                    // One flag drives two views: filterLayout is enabled or disabled, and
                    // emptyText takes the main colour or the disabled-button colour to match.
                    binding.filterLayout.isEnabled = enabled
                    val colorRes = if (enabled) R.color.main else R.color.text_button_disable
                    binding.emptyText.setTextColor(resources.getColor(colorRes, null))
                }
                // The cast assumes the included toolbar layout's root is a ConstraintLayout; any
                // other root type throws here.
                6 -> (binding.includedToolbar.root as ConstraintLayout).visibility = if (value as Boolean) View.VISIBLE else View.GONE
                7 -> {
                    // Closes the input panel and clears both edit fields, unlike id 24, which only
                    // closes it and keeps the text.
                    binding.contentLayout.visibility = View.GONE
                    hideKeyboard(binding.commentEdit)
                    binding.commentEdit.setText("")
                    binding.bodyEdit.setText("")
                }
                8 -> binding.recyclerView.smoothScrollToPosition(value as Int)
                9 -> {
                    com.bumptech.glide.d_2.y(value as Throwable)
                    // After the error is passed on, both edit fields are set back to
                    // viewModel.searchKeyword, the same text that id 28 sends as a comment.
                    binding.commentEdit.setText(viewModel.searchKeyword)
                    binding.bodyEdit.setText(viewModel.searchKeyword)
                }
                10 -> {
                    val pageItems = value as PageItems
                    val res = resources
                    // The hierarchy builder supplies the failure and placeholder drawables, and
                    // PageItems supplies the image list and position handed to the viewer.
                    val hierarchyBuilder = GenericDraweeHierarchyBuilder(res)
                    hierarchyBuilder.setFailureImage(res.getDrawable(R.mipmap.image_fail))
                    hierarchyBuilder.setPlaceholderImage(res.getDrawable(R.mipmap.image_placeholder))
                    val viewer = com.stfalcon.frescoimageviewer.c_2(context, pageItems.images)
                    viewer.c = pageItems.position
                    viewer.g = hierarchyBuilder
                    viewer.h = false
                    viewer.a()
                }
                11 -> {
                    val userId = value as Long
                    val intent = Intent(activity, UserIndexActivity::class.java)
                    // The profile screen reads the user id from the "UserId" extra as a Long, the
                    // same key that id 27 uses.
                    intent.putExtra("UserId", userId)
                    startActivity(intent)
                }
                12 -> {
                    val commentId = value as Long
                    // The comment is hidden locally before the delete request starts, so the list
                    // changes at once; a failure is reported through handleError and the local
                    // block is not undone here.
                    viewModel.blockComment(commentId)
                    viewModel.loadingIndicator.g(-1)
                    viewModel.commentRepository.delete(commentId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, { viewModel.handleError(it) })
                            .let(viewModel.disposable::add)
                }
                // Only the local block; unlike id 12, no delete request is sent.
                13 -> viewModel.blockComment(value as Long)
                14 -> {
                    val commentId = value as Long
                    // The report request is fire-and-forget: both callbacks are empty. The success
                    // toast below is shown right after subscribing, without waiting for the
                    // request to finish.
                    viewModel.reportRepository.report(5, commentId, "举报")
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}, {})
                            .let(viewModel.disposable::add)
                    val message = getString(R.string.report_succ)
                    // The toast is built from the application context rather than the fragment.
                    val application = BoxApplication.shared
                    ToastUtils.make(
                            application,
                            message,
                            DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp),
                            application.getColor(R.color.successColor),
                            application.getColor(R.color.defaultTextColor)
                    ).show()
                }
                15 -> {
                    val intent = Intent(activity, CommentDetailActivity::class.java)
                    intent.putExtra("Comment", value as Comment)
                    startActivity(intent)
                }
                16 -> binding.refreshLayout.isRefreshing = value as Boolean
                17 -> activity?.finish()
                18 -> {
                    // Runs once the item has loaded. Pull-to-refresh is turned off, and id 19
                    // turns it back on after a load error.
                    binding.refreshLayout.isEnabled = false
                    if (BoxApplication.shared.appConfig.translucentStatusBar) {
                        // no status bar placeholder for the first two phone brands
                        val ordinal = PhoneBrand.current.ordinal
                        // For example, PhoneBrand ordinal 2 shows the status placeholder, while
                        // ordinals 0 and 1 never do, even with a translucent status bar.
                        if (ordinal != 0 && ordinal != 1) {
                            binding.statusLayout.visibility = View.VISIBLE
                        }
                    }
                    val avatarUrl = ImageUtils.buildImageUrl(viewModel.currentUser?.user?.avatar, ImageType.Avatar)
                    binding.userAvatarImage.load(avatarUrl)
                    binding.nicknameText.text = viewModel.currentUser?.user?.nickname
                    binding.userInfoLayout.visibility = View.VISIBLE
                    val item = viewModel.currentUser
                    // actions are only offered on items of other users
                    if (item == null || item.userId != AppLocalDataSource.userId) {
                        binding.moreButton.visibility = View.VISIBLE
                        binding.contentFrame.visibility = View.VISIBLE
                    }
                }
                19 -> {
                    com.bumptech.glide.d_2.y(value as Throwable)
                    binding.refreshLayout.isEnabled = true
                }
                // Id 20 clears isFollow, and the final else branch sets it; so any id not listed
                // here, such as 29 or -1, sets isFollow to true.
                20 -> viewModel.isFollow = false
                21 -> {
                    // The menu resource depends on where the detail screen was opened from: one
                    // menu for USER_INDEX and a second menu for every other source.
                    val layoutResId = when (viewModel.callback) {
                        ItemsFrom.USER_INDEX -> R.menu.item_detail_from_user_index
                        else -> R.menu.item_detail_not_from_user_index
                    }
                    val popupMenu = PopupMenuBuilder(requireContext(), binding.moreButton)
                    val menu = popupMenu.menu
                    popupMenu.menuInflater.inflate(layoutResId, menu)
                    popupMenu.listener = DetailMenuItemClickListener(this)
                    // shown through MenuPopupHelper so that item icons are visible
                    val popupHelper = MenuPopupHelper(requireContext(), menu as MenuBuilder, binding.moreButton)
                    popupHelper.setForceShowIcon(true)
                    popupHelper.gravity = Gravity.END
                    popupHelper.show()
                }
                22 -> {
                    val position = value as Int
                    // getOrNull turns an out-of-range position into an empty Rect. A CommentCell
                    // gets horizontalPadding on both sides and a 1dp bottom offset, and a
                    // SectionCell gets a 24dp top offset.
                    val cell = viewModel.comments.getOrNull(position)
                    return when (cell) {
                        null -> Rect()
                        is CommentCell -> Rect(horizontalPadding, 0, horizontalPadding, dp(1))
                        is SectionCell -> Rect(0, dp(24), 0, dp(0))
                        else -> Rect()
                    }
                }
                23 -> {
                    binding.contentLayout.visibility = View.VISIBLE
                    // Opens the input panel and focuses the keyboard on commentEdit; existing text
                    // is kept.
                    showKeyboard(binding.commentEdit)
                }
                24 -> {
                    binding.contentLayout.visibility = View.GONE
                    hideKeyboard(binding.commentEdit)
                }
                25 -> {
                    val item = viewModel.currentUser
                    // viewModel.initialized acts as an in-flight guard: a second tap is ignored
                    // until the like request succeeds and clears the flag in the success callback.
                    if (item != null && !viewModel.initialized) {
                        viewModel.initialized = true
                        MarkUtils.updateMark()
                        // Toggle liked state and update count
                        val liked = if (item.liked) 1 else 0
                        // xor 1 flips 0 to 1 and 1 to 0. For example, liked with a count of 10
                        // becomes not liked with a count of 9, and like() is called with the
                        // previous state, 1.
                        val newLiked = liked xor 1
                        item.liked = newLiked != 0
                        val likedCount = item.likedCount + if (liked == 0) 1 else -1
                        item.likedCount = likedCount
                        // Optimistic UI update
                        viewModel.emptyEvent.accept(newLiked != 0)
                        viewModel.refreshDoneEvent.accept(likedCount)
                        // Sync to backend
                        viewModel.itemRepository.like(viewModel.itemId, liked)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ viewModel.initialized = false }, ItemActionTask(viewModel, item, newLiked != 0, 0))
                                .let(viewModel.disposable::add)
                    }
                }
                26 -> {
                    val item = viewModel.currentUser
                    // Mirrors id 25 for favorites: isSelected is the guard, dialogEvent and
                    // errorEvent carry the new state and count, and ItemActionTask gets tag 1.
                    if (item != null && !viewModel.isSelected) {
                        viewModel.isSelected = true
                        MarkUtils.updateMark()
                        // Toggle favorited state and update count
                        val favorited = if (item.favorited) 1 else 0
                        val newFavorited = favorited xor 1
                        item.favorited = newFavorited != 0
                        val favoritedCount = item.favoritedCount + if (favorited == 0) 1 else -1
                        item.favoritedCount = favoritedCount
                        // Optimistic UI update
                        viewModel.dialogEvent.accept(newFavorited != 0)
                        viewModel.errorEvent.accept(favoritedCount)
                        // Sync to backend
                        viewModel.itemRepository.favorite(viewModel.itemId, favorited)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ viewModel.isSelected = false }, ItemActionTask(viewModel, item, newFavorited != 0, 1))
                                .let(viewModel.disposable::add)
                    }
                }
                27 -> {
                    val item = viewModel.currentUser
                    // Opens the profile of the current item's owner; with no current item nothing
                    // happens.
                    if (item != null) {
                        val intent = Intent(activity, UserIndexActivity::class.java)
                        intent.putExtra("UserId", item.userId)
                        startActivity(intent)
                    }
                }
                28 -> {
                    // A blank or whitespace-only keyword sends nothing. Otherwise the untrimmed
                    // keyword is stored as sendingText, and the encoded form is both sent and
                    // passed to onCommentSent together with the server response.
                    if (viewModel.searchKeyword.trim().isNotEmpty()) {
                        viewModel.sendingText = viewModel.searchKeyword
                        val text = encodeCommentText(viewModel.sendingText)
                        viewModel.commentRepository.addComment(null, viewModel.itemId, text, null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { viewModel.onSendCommentStart() }
                                .subscribe({ viewModel.onCommentSent(text, it) }, { viewModel.handleError(it) })
                                .let(viewModel.disposable::add)
                    }
                }
                else -> viewModel.isFollow = true
            }
        }
        // Ids whose branch does not return a value fall through to here, so the function returns
        // Unit for them.
        return Unit
    }
}
