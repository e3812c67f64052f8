/*
 * Builds the signed-in user's profile screen as a two-column grid of rows supplied by
 * MineViewModel, set up lazily once the view exists and the fragment is visible. lazyLoad runs
 * uiSetup, then rxSetup, then asks the view model for its first data, so the subscriptions exist
 * before any results arrive. Click events from the view model become Activity launches carrying
 * intent extras, and the user and favorite cache streams make the view model reload the user info.
 * The grid's span sizes and item offsets both look up rows by adapter position through
 * viewModel.getItemIn: box cells take one column and all other rows take the full width.
 */
package com.belralio.box.ui.fragments.mine

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.ItemsFrom
import com.belralio.box.constants.TipsType
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.constants.UsersFrom
import com.belralio.box.databinding.FragmentMineBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.UserCache
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.BoxesByFromActivity
import com.belralio.box.ui.activities.GradeActivity
import com.belralio.box.ui.activities.ItemsByFromActivity
import com.belralio.box.ui.activities.LikedsActivity
import com.belralio.box.ui.activities.MessagesActivity
import com.belralio.box.ui.activities.MoreActivity
import com.belralio.box.ui.activities.SettingActivity
import com.belralio.box.ui.activities.StatisticsActivity
import com.belralio.box.ui.activities.TutorialActivity
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.activities.UserInfoActivity
import com.belralio.box.ui.activities.UsersByFromActivity
import com.belralio.box.ui.adapters.MineRecyclerViewAdapter
import com.belralio.box.ui.base.BaseLazyFragment
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.MineHeaderViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.utils.MessageUtil

import java.io.Serializable

class MineFragment : BaseLazyFragment() {

    companion object {
        /**
         * The view model must be handed in here before lazyLoad runs, because rxSetup passes this
         * instance to viewModelFactory and then replaces the field with what ViewModelProvider
         * returns.
         */
        fun newInstance(viewModel: MineViewModel) = MineFragment().apply {
            this.viewModel = viewModel
        }
    }

    private lateinit var binding: FragmentMineBinding
    /**
     * Reading this lateinit field before newInstance has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MineViewModel
    private lateinit var adapter: MineRecyclerViewAdapter
    /**
     * Becomes true only after the binding is inflated, so lazyLoad can't touch the views before
     * they exist.
     */
    private var isPrepared = false

    private val margin = UIConstant.BoxNoElevationMargin.value
    private val recyclerViewTopInset = UIConstant.Zero.value
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value

    /**
     * Adds insets on top of the per-item Rect from calcOffset: the first position gets the top
     * inset and the last position gets the bottom inset. It is inner so it can read the fragment's
     * adapter and inset fields.
     */
    inner class ItemOffsetDecoration(private val calcOffset: (pos: Int) -> Rect) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            calcOffset(position).let {
                if (position == 0) it.top += recyclerViewTopInset
                // Uses the fragment's adapter field, which uiSetup assigns before it adds this
                // decoration. For example, with 10 rows only position 9 gets the extra
                // RecyclerViewBottomSpace below it.
                if (position == adapter.getItemCount() - 1){
                    it.bottom += recyclerViewBottomInset
                }
                outRect.set(it)
            }
        }
    }

    /**
     * Adapts a position-to-span lambda to GridLayoutManager's SpanSizeLookup so calcSpanSize can
     * stay a fragment method.
     */
    private class SpanSize(private val calcSpanSize: (pos: Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return calcSpanSize(position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        isPrepared = true
        lazyLoad()
        return binding.root
    }

    override fun lazyLoad() {
        // visible and loaded come from BaseLazyFragment. Because of this guard, setup happens on
        // whichever comes later: view creation or the fragment becoming visible.
        if (isPrepared && visible) {
            loaded = true
            uiSetup()
            rxSetup()
            viewModel.getUserFavoritedDatas(UpdateType.Initialize)
        }
    }

    private fun uiSetup() {
        binding.settingButton.setOnSafeClickListener {
            viewModel.onSettingClick()
        }

        binding.recyclerView.run {
            // Uses two spans, so calcSpanSize returning 1 gives a half-width cell and 2 gives a
            // full-width row.
            layoutManager = GridLayoutManager(this@MineFragment.context, 2).apply {
                spanSizeLookup = SpanSize { pos -> calcSpanSize(pos) }
                orientation = RecyclerView.VERTICAL
            }
            // Inside run, a bare adapter means the RecyclerView's property, so the fragment's own
            // field has to be set through this@MineFragment.
            adapter = MineRecyclerViewAdapter(viewLifecycleOwner, viewModel).also { this@MineFragment.adapter = it }
            addItemDecoration(ItemOffsetDecoration { pos -> calcOffset(pos) })
        }
        // The refresh spinner starts at the top inset and settles RefreshOffset below it, which
        // keeps it aligned with the grid's first row.
        binding.swipeRefresh.setProgressViewOffset(true, recyclerViewTopInset, UIConstant.RefreshOffset.value + recyclerViewTopInset)
        binding.swipeRefresh.setDefaultColor()
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getUserFavoritedDatas(UpdateType.Refresh)
        }
        // Shows the nickname in the toolbar once the user scrolls past the title-bar height and
        // clears it back at the top. Between those two thresholds the title keeps whatever it last
        // showed.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val offsetY = recyclerView.computeVerticalScrollOffset()
                if(offsetY >= UIConstant.TitleBarHeight.value) {
                    binding.toolBar.title = UserCache.user?.nickname
                }else if(offsetY <= 0.getDp()) {
                    binding.toolBar.title = ""
                }
            }
        })
    }

    private fun rxSetup() {
        // The field is replaced by the instance ViewModelProvider gives back, and that instance is
        // bound to the layout.
        viewModel = ViewModelProvider(this,  viewModelFactory(viewModel)).get(MineViewModel::class.java).apply {
            binding.viewModel = this
        }

        // The stuff, user-data and favorite-change streams all lead to the same updateUserInfo
        // call, so any of them reloads the header data.
        compositeDisposable.add(ItemLocalDataSource.onStuffChanged.subscribe {
            viewModel.updateUserInfo()
        })
        // distinctUntilChanged skips repeated equal values, so the spinner state is only written
        // when it actually changes.
        compositeDisposable.add(viewModel.isRefreshing.distinctUntilChanged().subscribe { isRefreshing ->
            binding.swipeRefresh.isRefreshing =isRefreshing
        })
        compositeDisposable.add(UserCache.onUserDataChanged.subscribe {
            viewModel.updateUserInfo()
        })
        compositeDisposable.add(FavoriteCache.onFavoriteUserChanged.subscribe {
            viewModel.updateUserInfo()
        })
        compositeDisposable.add(FavoriteCache.onFavoriteBoxChanged.subscribe {
            viewModel.updateUserInfo()
        })
        compositeDisposable.add(FavoriteCache.onFavoriteItemChanged.subscribe {
            viewModel.updateUserInfo()
        })
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe { isLoading ->
            binding.layoutLoading.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        })
        // When a refresh succeeds, the adapter re-reads the rows from the view model.
        compositeDisposable.add(viewModel.onRefreshSucc.subscribe {
            adapter.update()
        })
        compositeDisposable.add(viewModel.onError.subscribe { it ->
            MessageUtil.showError(it)
        })
        // The toolbar setting button leads through onSettingClick to MoreActivity. SettingActivity
        // is reached only through onBoxItemSettingClick.
        compositeDisposable.add(viewModel.onSettingClick.subscribe {
            pushMore()
        })
        compositeDisposable.add(viewModel.onUserInfoClick.subscribe {
            pushUserInfo()
        })
        compositeDisposable.add(viewModel.onFollowersClick.subscribe { userId ->
            pushFollowers(userId)
        })
        compositeDisposable.add(viewModel.onFollowingClick.subscribe { userId ->
            pushFollowing(userId)
        })
        compositeDisposable.add(viewModel.onItemsZanedClick.subscribe {
            pushLiked()
        })
        compositeDisposable.add(viewModel.onMessageClick.subscribe {
            pushMessages()
        })
        compositeDisposable.add(viewModel.onHomeClick.subscribe {
            pushUserIndex()
        })
        compositeDisposable.add(viewModel.onBoxFavoriteClick.subscribe {
            pushBoxesLiked(AppLocalDataSource.userId)
        })
        compositeDisposable.add(viewModel.onItemFavoriteClick.subscribe {
            pushItemsLiked()
        })
        compositeDisposable.add(viewModel.onGradeClick.subscribe {
            pushGrade()
        })
        compositeDisposable.add(viewModel.onStatisticClick.subscribe {
            pushStatistic()
        })
        compositeDisposable.add(viewModel.onBoxItemSettingClick.subscribe {
            pushSetting()
        })
        compositeDisposable.add(viewModel.onTutorialClick.subscribe {
            pushTutorial()
        })
        // The dialog appears only when the stored flag equals false. Close dismisses it without
        // storing anything, so it shows again the next time rxSetup runs. Only the no-more-tips
        // button stores true.
        if (AppLocalDataSource.App.getDidShowTips(TipsType.SettingTips)==false) {
            AlertDialog.Builder(activity).setCancelable(false).setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_setting_us))
                    .setNegativeButton(getString(R.string.close))
                    { _, _ -> }
                    .setPositiveButton(getString(R.string.no_more_tips))
                    { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.SettingTips, true)
                    }
                    .create()
                    .show()
        }
    }

    private fun pushUserInfo() {
        val intent = Intent(activity, UserInfoActivity::class.java)
        // Passes the cached user as a Serializable extra. If UserCache.user is null, the extra is
        // null.
        intent.putExtra(ExtraKey.User.value, UserCache.user as Serializable?)
        startActivity(intent)
    }

    private fun pushMessages() {
        val intent = Intent(activity, MessagesActivity::class.java)
        startActivity(intent)
    }

    private fun pushLiked() {
        val intent = Intent(activity, LikedsActivity::class.java)
        startActivity(intent)
    }

    private fun pushItemsLiked() {
        val intent = Intent(activity, ItemsByFromActivity::class.java)
        intent.putExtra(ExtraKey.ItemsFrom.value, ItemsFrom.MyFavoriteItem.value)
        startActivity(intent)
    }

    /**
     * The caller passes AppLocalDataSource.userId, so this lists the boxes liked by the signed-in
     * user.
     */
    private fun pushBoxesLiked(userId: Long) {
        val intent = Intent(activity, BoxesByFromActivity::class.java)
        intent.putExtra(ExtraKey.UserId.value, userId)
        intent.putExtra(ExtraKey.BoxesFrom.value, BoxesFrom.MyFavorite.value)
        intent.putExtra(ExtraKey.Title.value, getString(R.string.boxes_liked))
        startActivity(intent)
    }

    /**
     * Followers and following open the same UsersByFromActivity and differ only in the UsersFrom
     * value and the title.
     */
    private fun pushFollowers(userId: Long) {
        val intent = Intent(activity, UsersByFromActivity::class.java)
        intent.putExtra(ExtraKey.UserId.value, userId)
        intent.putExtra(ExtraKey.UsersFrom.value, UsersFrom.Followers.value)
        intent.putExtra(ExtraKey.Title.value, getString(R.string.followers))
        startActivity(intent)
    }

    private fun pushFollowing(userId: Long) {
        val intent = Intent(activity, UsersByFromActivity::class.java)
        intent.putExtra(ExtraKey.UserId.value, userId)
        // The following list is requested with UsersFrom.MyFavorite, not a separate following
        // value.
        intent.putExtra(ExtraKey.UsersFrom.value, UsersFrom.MyFavorite.value)
        intent.putExtra(ExtraKey.Title.value, getString(R.string.following))
        startActivity(intent)
    }

    private fun pushMore() {
        val intent = Intent(activity, MoreActivity::class.java)
        startActivity(intent)
    }

    private fun pushGrade() {
        val intent = Intent(activity, GradeActivity::class.java)
        startActivity(intent)
    }

    private fun pushStatistic() {
        val intent = Intent(activity, StatisticsActivity::class.java)
        startActivity(intent)
    }

    private fun pushUserIndex() {
        val intent = Intent(activity, UserIndexActivity::class.java)
        // Opens the index page of the signed-in user taken from AppLocalDataSource, not of a user passed in
        // by the click.
        intent.putExtra(ExtraKey.UserId.value, AppLocalDataSource.userId)
        startActivity(intent)
    }

    private fun pushSetting() {
        val intent = Intent(activity, SettingActivity::class.java)
        startActivity(intent)
    }

    private fun pushTutorial() {
        val intent = Intent(activity, TutorialActivity::class.java)
        startActivity(intent)
    }


    /**
     * A missing row yields 0 spans. A BoxViewModel fills one of the two columns and every other
     * row type fills both, so a header followed by three boxes lays out as one full row, then two
     * cells, then one cell.
     */
    private fun calcSpanSize(position: Int): Int {
        val item = viewModel.getItemIn(position)
        if (item == null) {
            return 0
        }
        return  when(item) {
            is BoxViewModel -> 1
            else -> 2
        }
    }

    /**
     * Returns the base offset for a row before ItemOffsetDecoration adds the first and last
     * insets. A missing row gets an empty Rect.
     */
    private fun calcOffset(position: Int) : Rect {
        val item = viewModel.getItemIn(position)
        if (item == null) {
            return Rect()
        }
        return when(item) {
            is BoxViewModel ->{
                // With a margin of 16, an even index gives left 16 and right 8, and an odd index
                // gives left 8 and right 16. The two neighbouring inner halves add up to 16, the
                // same as the outer edges. A null index falls into the odd case.
                val left = if (item?.index?.rem(2) != 0) margin /2  else margin
                val right = if ( item?.index?.rem(2) == 0) margin /2  else margin
                // Each cell gets half a margin above and below, so stacked rows end up one full
                // margin apart.
                val vertical = margin /2

                Rect(left, vertical, right, vertical)
            }
            is MineHeaderViewModel ->{
                // Full-width header rows take no base offset. Only the decoration's first-row and
                // last-row insets can apply to them.
                Rect()
            }
            is TipsNullViewModel ->{
                Rect()
            }
            else ->{
                Rect()
            }
        }
    }
}
