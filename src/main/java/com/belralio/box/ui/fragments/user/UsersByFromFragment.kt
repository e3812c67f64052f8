/*
 * Shows a single-column list of users drawn from a view model handed in through newInstance, with
 * pull-to-refresh, loading and empty-state views, follow and unfollow actions, and navigation to a
 * user index screen or a search screen. newInstance must set viewModel before any lifecycle
 * callback, because both setupUI and setupRx read it. setupRx subscribes to streams of the adapter
 * that setupUI builds, so setupUI has to run first. Load results reach the view only through Rx
 * subscriptions in compositeDisposable, while favourite changes made on other screens arrive
 * through EventBus and trigger a refresh.
 */
package com.belralio.box.ui.fragments.user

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.UIConstant
import com.belralio.box.constants.UpdateType
import com.belralio.box.databinding.FragmentUsersByFromBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setDefaultColor
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.activities.UserIndexActivity
import com.belralio.box.ui.adapters.UsersFromRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.UserViewModel
import com.belralio.box.utils.MessageUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UsersByFromFragment : BaseFragment() {

    /**
     * Horizontal item margin. Each item gets half of it above and below, so two neighbouring items
     * are separated by the full margin.
     */
    private val margin = UIConstant.Zero.value
    private val recyclerViewTopInset = UIConstant.Zero.value
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value

    private lateinit var viewModel: UsersByFromViewModel
    private lateinit var binding: FragmentUsersByFromBinding
    private lateinit var adapter: UsersFromRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentUsersByFromBinding>(inflater, R.layout.fragment_users_by_from, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The EventBus registration lasts from onCreate to onDestroy, so it spans the fragment's
        // whole life rather than only its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setupUI() {
        adapter = UsersFromRecyclerViewAdapter(viewLifecycleOwner, viewModel)

        binding.toolBar.apply {
            navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener { getStackFragment()?.pop() }
            title = viewModel.title
        }

        binding.recyclerView.apply {
            // A GridLayoutManager with a span count of 1 lays items out as a vertical
            // single-column list.
            layoutManager = GridLayoutManager(this@UsersByFromFragment.context, 1).apply { orientation = GridLayoutManager.VERTICAL }
            addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset, recyclerViewBottomInset) {
                calcOffset(it)
            })
            adapter = this@UsersByFromFragment.adapter
        }

        binding.swipeRefresh.apply {
            // The spinner scales in and moves from the top inset down to RefreshOffset below it.
            // Both ends shift when the inset changes.
            setProgressViewOffset(true, recyclerViewTopInset, UIConstant.RefreshOffset.value + recyclerViewTopInset)
            setDefaultColor()
            setOnRefreshListener { viewModel.getUsersByFrom(UpdateType.Refresh) }
        }

        binding.searchButton.setOnSafeClickListener { pushSearchUsers() }

    }

    override fun setupRx() {
        // viewModelFactory is given the instance set by newInstance, so this line fails if the
        // fragment was created without newInstance.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(UsersByFromViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged means the view is touched only when the flag flips, not on every
        // repeated emission.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading?.loadingLayout?.visibility = if (it) View.VISIBLE else View.GONE
        })

        compositeDisposable.add(viewModel.isNullData.distinctUntilChanged().subscribe {
            binding.nullDataLayout.visibility = if (it) View.VISIBLE else View.GONE
        })

        compositeDisposable.add(viewModel.isRefreshing.distinctUntilChanged().subscribe {
            binding.swipeRefresh.setRefreshing(it)
        })

        compositeDisposable.add(viewModel.onGetUsersByFromSuccess.subscribe {
            adapter.update()
            // After a successful load the swipe gesture is switched off. Only the error path below
            // switches it back on.
            removeRefreshListener()
        })

        compositeDisposable.add(viewModel.onGetUsersByFromError.subscribe {
            MessageUtil.showError(it)
            // Re-enabling pull-to-refresh after a failure lets the user retry the load by swiping.
            resetRefreshListener()
        })

        compositeDisposable.add(viewModel.onFavoriteUserError.subscribe {
            MessageUtil.showError(it)
        })

        compositeDisposable.add(adapter.onItemClick.subscribe {
            pushUserIndex(it)
        })

        compositeDisposable.add(adapter.onFollowClick.subscribe { viewModel.favoriteUser(it, true) })

        compositeDisposable.add(adapter.onUnFollowClick.subscribe { viewModel.favoriteUser(it, false) })
    }

    override fun startActionOnActivityCreated() {
        viewModel.getUsersByFrom()
    }

    private fun pushUserIndex(userViewModel: UserViewModel) {
        // Only the user id is passed, so UserIndexActivity has to load everything else itself.
        Intent(activity, UserIndexActivity::class.java).apply {
            putExtra(ExtraKey.UserId.value, userViewModel.userId)
        }.also {
            startActivity(it)
        }
    }

    private fun pushSearchUsers() {
        val fragment = ScreenFactory.createSearchUsersFragment()
        getStackFragment()?.next(fragment)
    }

    // Applies the per-item offsets and adds the top inset above the first item.
    inner class ItemOffsetDecoration(private val topInset: Int, private val bottomInset: Int, private val calcOffset: (Int) -> Rect) : RecyclerView.ItemDecoration() {
        /**
         * Offsets are rebuilt for each item on every layout pass by calling calcOffset with the
         * item's adapter position.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val insets = calcOffset(position)
            // Only the first item gets the extra top inset. With topInset 0, as this fragment
            // passes, every item keeps its calcOffset value unchanged.
            if (position == 0) insets.top += topInset
            outRect.set(insets)
        }
    }

    private fun calcOffset(position: Int): Rect {
        // A position that the view model cannot resolve to an item gets no offset at all.
        val item = viewModel.getItemIn(position) ?: return Rect()
        return when (item) {
            is UserViewModel -> Rect(margin, margin /2, margin, margin / 2)
            else -> Rect()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteUserEvent(event: Events.FavoriteUserEvent) {
        // A full refresh runs only when the favourite change came from the index or search screen.
        // Changes flagged otherwise are ignored here.
        if (event.fromIndex || event.fromSearch) viewModel.getUsersByFrom(UpdateType.Refresh)
    }

    private fun removeRefreshListener() { binding.swipeRefresh.isEnabled = false }

    private fun resetRefreshListener() { binding.swipeRefresh.isEnabled = true }

    companion object {
        fun newInstance(viewModel: UsersByFromViewModel): UsersByFromFragment {
            return UsersByFromFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

}
