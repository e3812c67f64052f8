/*
 * Shows one item's detail screen: a comment list in a RecyclerView, a bottom bar for like, collect
 * and comment, a user header with follow buttons and a more-menu for blocking or reporting. Clicks
 * and text edits call methods on ItemDetailViewModel, and Rx streams from the view model and the
 * list adapter update the views. All subscriptions go into compositeDisposable. setupUI must run
 * before setupRx, because setupRx subscribes to click streams of the adapter that setupUI creates.
 * The first load starts in startActionOnActivityCreated.
 */
package com.belralio.box.ui.fragments.item

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.stfalcon.frescoimageviewer.ImageViewer
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.ReportType
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentItemDetailBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BlackCache
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.extensions.RecyclerListener
import com.belralio.box.extensions.bindImageUrl
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.setOnTouchDownListener
import com.belralio.box.extensions.setRefreshListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.models.Comment
import com.belralio.box.ui.activities.CommentDetailActivity
import com.belralio.box.ui.activities.ReportActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.ItemDetailRecyclerViewAdapter
import com.belralio.box.ui.adapters.ItemImageAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.CommentHeaderViewModel
import com.belralio.box.utils.ImageUtil
import com.belralio.box.utils.MessageUtil

class ItemDetailFragment : BaseFragment() {
  private lateinit var viewModel: ItemDetailViewModel
  private lateinit var binding: FragmentItemDetailBinding

  /**
   * Both insets are zero, so the extra top and bottom offsets and the refresh-indicator shift
   * based on them add nothing.
   */
  private val recyclerViewTopInset: Int = UIConstant.Zero.value
  private val recyclerViewBottomInset: Int = UIConstant.Zero.value
  /**
   * Horizontal margin given only to key-value cells in calcOffset.
   */
  private val margin: Int = UIConstant.FragmentMargin.value

  private lateinit var adapter: ItemDetailRecyclerViewAdapter

  companion object {
    /**
     * Stores the caller's view model on the lateinit field; setupRx then passes it through
     * ViewModelProvider.
     */
    fun newInstance(viewModel: ItemDetailViewModel): ItemDetailFragment {
      val fragment = ItemDetailFragment()
      fragment.viewModel = viewModel
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root itself; the view
    // lifecycle owner lets bound data follow the view rather than the fragment.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_detail, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun setupUI() {
    // The adapter must exist here, since setupRx subscribes to its onImageClick, onAvatarClick and
    // other streams.
    adapter = ItemDetailRecyclerViewAdapter(requireContext(), viewLifecycleOwner, viewModel)
    binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
    binding.toolBar.setNavigationOnClickListener {
      stackFragment?.pop()
    }
    binding.moreButton.setOnSafeClickListener {
      showMenu()
    }
    // A span count of 1 makes the grid act as a plain vertical list.
    val layoutManager = GridLayoutManager(context, 1).apply {
      orientation = RecyclerView.VERTICAL
    }
    binding.recyclerView.layoutManager = layoutManager
    // The decoration asks calcOffset for each position, then adds the insets at the list ends.
    binding.recyclerView.addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset, recyclerViewBottomInset) { calcOffset(it) })
    binding.recyclerView.adapter = adapter
    // Pull-to-refresh reloads the whole item detail, while reaching the end only pages more
    // comments.
    binding.recyclerView.setRefreshListener(object : RecyclerListener {
      override fun refresh() {
        viewModel.getItemDetail(UpdateType.Refresh)
      }

      override fun loadMore() {
        viewModel.getComments(UpdateType.More)
      }
    })
    // The spinner appears at the top inset and ends RefreshOffset below it.
    binding.swipeRefresh.setProgressViewOffset(true, recyclerViewTopInset, recyclerViewTopInset + UIConstant.RefreshOffset.value)
    binding.swipeRefresh.setDefaultColor()
    binding.commentButton.setOnSafeClickListener {
      binding.inputLayout.visibility = View.VISIBLE
      showSoftKeyboard(binding.commentEdit)
    }
    // A touch-down outside the input area closes the comment box and the keyboard.
    binding.tapDismissView.setOnTouchDownListener {
      binding.inputLayout.visibility = View.GONE
      hideSoftKeyboard(binding.commentEdit)
    }
    binding.likeLayout.setOnSafeClickListener {
      viewModel.changeLike()
    }
    binding.collectLayout.setOnSafeClickListener {
      viewModel.changeFavorite()
    }
    binding.userInfoLayout.setOnSafeClickListener {
      pushUserIndex()
    }
    binding.commentEdit.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // The text is mirrored into commentEditHolder, and the view model receives each change as a
      // String.
      override fun afterTextChanged(s: Editable?) {
        binding.commentEditHolder.setText(s)
        viewModel.onCommentChanged(s.toString())
      }
    })
    binding.sendButton.setOnSafeClickListener {
      viewModel.comment()
    }
    binding.followButton.setOnSafeClickListener {
      viewModel.favoriteUser(true)
    }
    binding.unfollowButton.setOnSafeClickListener {
      viewModel.favoriteUser(false)
    }
  }

  override fun setupRx() {
    // ViewModelProvider returns a view model already stored for this fragment if one exists;
    // otherwise the factory built from the instance given to newInstance supplies it.
    viewModel = ViewModelProvider(this, viewModelFactory(viewModel))
      .get(ItemDetailViewModel::class.java)
    binding.viewModel = viewModel
    // The more-menu and follow buttons stay hidden until showNaviInfo knows who owns the item.
    binding.moreButton.visibility = View.INVISIBLE
    binding.followButtonLayout.visibility = View.INVISIBLE

    compositeDisposable.add(
      FavoriteCache.onFavoriteUserChanged
        .subscribe { viewModel.onUserFavoriteChanged() }
    )

    compositeDisposable.add(
      viewModel.isLoading
        .distinctUntilChanged()
        .subscribe { binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE }
    )

    compositeDisposable.add(
      viewModel.isRefreshing
        .distinctUntilChanged()
        .subscribe { binding.swipeRefresh.isRefreshing = it }
    )

    compositeDisposable.add(
      viewModel.onGetItemDetailSuccess
        .subscribe {
          // After a successful load, swipe refresh is turned off, and only a later load error
          // turns it back on.
          removeRefreshListener()
          binding.bottomBar.visibility = View.VISIBLE
          showNaviInfo()
        }
    )

    compositeDisposable.add(
      viewModel.onGetItemDetailError
        .subscribe {
          MessageUtil.showError(it)
          // Re-enabling swipe refresh lets the user retry by pulling down.
          resetRefreshListener()
        })

    compositeDisposable.add(
      viewModel.onLikeItemError
        .subscribe {
          MessageUtil.showError(it)
        })

    compositeDisposable.add(
      viewModel.onGetCommentsError
        .subscribe {
          MessageUtil.showError(it)
        })

    compositeDisposable.add(
      viewModel.isCollected
        .subscribe {
          binding.collectImage.setImageDrawable(resources.getDrawable(if (it) R.mipmap.icon_liked else R.mipmap.icon_like, null))
        })

    compositeDisposable.add(
      viewModel.isLiked
        .subscribe {
          binding.likeImage.setImageDrawable(resources.getDrawable(if (it) R.mipmap.icon_zaned else R.mipmap.icon_zan, null))
        })

    compositeDisposable.add(
      viewModel.onCollectItemError
        .subscribe {
          MessageUtil.showError(it)
        })

    compositeDisposable.add(
      viewModel.likedCount
        .map { if (it == 0) getString(R.string.zan) else it.toString() }
        .subscribe {
          binding.likeCount.text = it
        })

    compositeDisposable.add(
      viewModel.collectCount
        .map { if (it == 0) getString(R.string.like) else it.toString() }
        .subscribe {
          binding.collectCount.text = it
        })

    compositeDisposable.add(
      viewModel.buttonEnable
        .subscribe {
          binding.sendButton.isEnabled = it
          binding.send.setTextColor(resources.getColor(if (it) R.color.main else R.color.text_button_disable, null))
        })

    compositeDisposable.add(
      viewModel.onCommentStart
        .subscribe {
          // The input is cleared as soon as sending starts; if onCommentError fires, the text is
          // put back from viewModel.message.
          binding.inputLayout.visibility = View.GONE
          hideSoftKeyboard(binding.commentEdit)
          binding.commentEdit.setText("")
          binding.commentEditHolder.setText("")
        })

    compositeDisposable.add(
      viewModel.scrollToCommentAtIndex
        .subscribe {
          // Scrolls to the list index the view model emits for a comment.
          binding.recyclerView.smoothScrollToPosition(it)
        })

    compositeDisposable.add(
      viewModel.onCommentError
        .subscribe {
          MessageUtil.showError(it)
          binding.commentEdit.setText(viewModel.message)
          binding.commentEditHolder.setText(viewModel.message)
        })

    compositeDisposable.add(
      viewModel.onDeleteCommentError
        .subscribe {
          MessageUtil.showError(it)
        })

    compositeDisposable.add(
      adapter.onImageClick
        .subscribe {
          pushImageViewer(it)
        })

    compositeDisposable.add(
      adapter.onAvatarClick
        .subscribe {
          pushUser(it)
        })

    compositeDisposable.add(
      adapter.onDeleteCommentClick
        .subscribe {
          viewModel.deleteComment(it)
        })

    compositeDisposable.add(
      adapter.onShieldCommentClick
        .subscribe {
          viewModel.shieldComment(it)
        })

    compositeDisposable.add(
      adapter.onReportCommentClick
        .subscribe {
          viewModel.reportComment(it)
          // The success message is shown right after reportComment is called, without waiting for
          // any result from it.
          MessageUtil.showSuccessMessage(BoxApplication.shared.getString(R.string.report_succ))
        })

    compositeDisposable.add(
      adapter.onReplyClick
        .subscribe {
          pushCommentDetail(it)
        })

    compositeDisposable.add(
      BlackCache.onBlackUserChanged
        .subscribe {
          // Any change to the block list closes the whole hosting activity, not just this
          // fragment.
          activity?.finish()
        }
    )
  }

  override fun startActionOnActivityCreated() {
    // Starts the first load with the default update type, unlike the Refresh type used by
    // pull-to-refresh.
    viewModel.getItemDetail()
  }

  // 显示用户信息
  private fun showNaviInfo() {
    val item = viewModel.item
    val avatar = item?.user?.avatar
    binding.userAvatarImage.bindImageUrl(ImageUtil.imageUrl(avatar, ImageType.Avatar), R.mipmap.user_avatar_placeholder)
    binding.userNameTextView.text = item?.user?.nickname
    binding.userInfoLayout.visibility = View.VISIBLE

    // Menu and follow controls appear when the item is missing or belongs to someone other than
    // the signed-in user, so users cannot follow or report themselves.
    if (item == null || item.userId != AppLocalDataSource.userId) {
      binding.moreButton.visibility = View.VISIBLE
      binding.followButtonLayout.visibility = View.VISIBLE
    }
  }

  private fun pushUserIndex() {
    val userId = viewModel.item?.userId
    // Does nothing until the item has loaded and has a user id.
    if (userId != null) {
      val intent = Intent(activity, UserIndexActivity::class.java)
      intent.putExtra(ExtraKey.UserId.value, userId)
      startActivity(intent)
    }
  }

  private fun pushReport() {
    val intent = Intent(activity, ReportActivity::class.java)
    // The report screen receives the item id and the Item report type, so it knows what is being
    // reported.
    intent.putExtra(ExtraKey.Id.value, viewModel.itemId)
    intent.putExtra(ExtraKey.ReportType.value, ReportType.Item.value)
    startActivity(intent)
  }

  private fun showMenu() {
    // The view model chooses which menu resource to inflate; the click handler handles only the
    // block and report ids and returns true for every click.
    val currentMenu = viewModel.getMenu()
    val popup = PopupMenu(requireContext(), binding.moreButton)
    popup.menuInflater.inflate(currentMenu, popup.menu)
    popup.setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.menu_black_user -> viewModel.shieldUser()
        R.id.menu_report -> pushReport()
      }
      true
    }
    // MenuPopupHelper is used instead of popup.show() so icons can be forced visible and the popup
    // aligned to the end of the button.
    val menuHelper = MenuPopupHelper(requireContext(), popup.menu as MenuBuilder, binding.moreButton)
    menuHelper.setForceShowIcon(true)
    menuHelper.setGravity(Gravity.END)
    menuHelper.show()
  }

  private fun pushCommentDetail(comment: Comment) {
    val intent = Intent(activity, CommentDetailActivity::class.java)
    // Comment is passed as an intent extra, so it must be a type that putExtra accepts.
    intent.putExtra(ExtraKey.Comment.value, comment)
    startActivity(intent)
  }

  private fun pushUser(userId: Long) {
    val intent = Intent(activity, UserIndexActivity::class.java)
    intent.putExtra(ExtraKey.UserId.value, userId)
    startActivity(intent)
  }

  private fun pushImageViewer(imageSelect: ItemImageAdapter.ImageSelect) {
    val hierarchy = GenericDraweeHierarchyBuilder.newInstance(resources)
      .setFailureImage(R.mipmap.image_fail)
      .setPlaceholderImage(R.mipmap.image_placeholder)
    // Opens the full-screen viewer at the tapped index, with placeholder and failure images, and
    // keeps the status bar visible.
    ImageViewer.Builder(requireContext(), imageSelect.list)
      .setStartPosition(imageSelect.selectedIndex)
      .setCustomDraweeHierarchyBuilder(hierarchy)
      .hideStatusBar(false)
      .show()
  }

  private fun calcOffset(pos: Int): Rect {
    // An empty Rect means no offset; for example, a key-value cell with margin m gets left and
    // right m and a 1dp bottom gap, while a comment header gets a 24dp top gap.
    val item = viewModel.getItemIn(pos) ?: return Rect()
    return when (item) {
      is CellKeyValueViewModel -> Rect(margin, 0, margin, 1.getDp())
      is CommentHeaderViewModel -> Rect(0, 24.getDp(), 0, 0.getDp())
      else -> Rect()
    }
  }

  private fun removeRefreshListener() {
    // Turning off the SwipeRefreshLayout stops the pull gesture, but the adapter's refresh
    // listener stays attached.
    binding.swipeRefresh.isEnabled = false
  }

  private fun resetRefreshListener() {
    binding.swipeRefresh.isEnabled = true
  }

  /**
   * An inner class, so it can read the fragment's adapter for the last position.
   */
  inner class ItemOffsetDecoration(
    private val topInset: Int,
    private val bottomInset: Int,
    private val calcOffset: (Int) -> Rect) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val pos = parent.getChildAdapterPosition(view)
      val offset = calcOffset(pos)
      // The first item also gets topInset and the last gets bottomInset; a single-item list gets
      // both.
      if (pos == 0) offset.top += topInset
      if (pos == adapter.itemCount - 1) offset.bottom += bottomInset
      // outRect must be filled in place, because RecyclerView reads offsets from the Rect it
      // passes in.
      outRect.set(offset)
    }
  }
}
