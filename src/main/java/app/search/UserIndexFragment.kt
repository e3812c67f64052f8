/*
 * Shows a user's profile as a vertical grid: a full-width first row, then one-span cells, with
 * swipe-to-refresh and paging when the list reaches its bottom. Relays and subjects on
 * ProfileViewModel drive the adapter's data, the refresh spinner and toast messages. Click streams
 * from UserListAdapter go back into the view model. All subscriptions go into compositeDisposable,
 * and any blacklist change reloads the list.
 */
package app.search

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.UserListAdapter
import app.binding.SwipeListBinding
import app.binding.SwipeToolbarBinding
import app.extensions.applyDefaultStyle
import app.extensions.onSingleClick
import app.model.LoadAction
import app.model.Spacing
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BlackCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UserIndexFragment : BaseFragment() {

    override fun onInitData() {
        val factory = ActivityUtils.viewModelFactory(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                .get(ProfileViewModel::class)
        (binding as SwipeListBinding).viewModel = viewModel

        // Each stream is observed on the main thread because it touches the adapter or views.
        // Since adapter is lateinit, it must already be assigned by onPreInit when these lines
        // run, or access throws.
        compositeDisposable.add(viewModel.boxesRelay.observeOn(AndroidSchedulers.mainThread()).subscribe { boxes ->
            adapter.data = boxes
            // The whole list is replaced, so the whole adapter is redrawn.
            adapter.notifyDataSetChanged()
        })
        compositeDisposable.add(viewModel.refreshingRelay.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.swipeRefresh.isRefreshing = it
        })
        compositeDisposable.add(viewModel.errorRelay.observeOn(AndroidSchedulers.mainThread()).subscribe { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        })
        compositeDisposable.add(viewModel.successRelay.observeOn(AndroidSchedulers.mainThread()).subscribe { message ->
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        })
        // Failures are only printed to the log and never shown to the user.
        compositeDisposable.add(viewModel.failureSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            it.printStackTrace()
        })
        // This redraws the existing items without supplying new data.
        compositeDisposable.add(viewModel.refreshSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.notifyDataSetChanged()
        })

        // Adapter events are passed straight to the view model; the fragment holds no click logic
        // of its own.
        compositeDisposable.add(adapter.onClickLiveData.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.onItemClick(it)
        })
        compositeDisposable.add(adapter.onFollowClick.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.toggleFollow()
        })
        compositeDisposable.add(adapter.onFollowingClick.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.openFollowing()
        })
        compositeDisposable.add(adapter.onFansClick.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.openFans()
        })

        // Blacklist
        compositeDisposable.add(BlackCache.onBlackUserChanged.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Any blacklist change reloads from scratch with Initialize rather than paging on with
            // LoadMore.
            viewModel.load(LoadAction.Initialize)
        })
    }

    override fun onPreInit() {
        adapter = UserListAdapter(viewLifecycleOwner, viewModel)

        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        binding.moreButton.onSingleClick { viewModel.onMoreClick() }
        // No "more" actions on one's own page
        if (viewModel.userId == AppLocalDataSource.userId) binding.moreButton.visibility = View.INVISIBLE

        val spanCount = BoxApplication.shared.spanCount
        val layoutManager = GridLayoutManager(context, spanCount)
        // Position 0 spans every column. With spanCount 3, the first row holds item 0 alone and
        // each later row holds three items.
        layoutManager.spanSizeLookup = ItemSpanLookup { position -> if (position == 0) spanCount else 1 }
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // The full-width first item gets no offsets. Every other item gets side margins
                // and a top gap, and only the last item gets bottomSpace below it.
                if (position == 0) return
                outRect.left = listMargin
                outRect.right = listMargin
                outRect.top = itemMargin
                if (position == state.itemCount - 1) outRect.bottom = bottomSpace
            }
        })

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Direction 1 means downward, so a false result means the list is at its bottom.
                // The check runs on every scroll callback while there.
                if (!recyclerView.canScrollVertically(1)) viewModel.load(LoadAction.LoadMore)
            }
        })

        // The false argument turns off scaling, and the spinner stops at the RefreshOffset
        // distance from the top.
        binding.swipeRefresh.setProgressViewEndTarget(false, Spacing.RefreshOffset.value)
        binding.swipeRefresh.applyDefaultStyle()
    }

    override fun onPostInit() {
        viewModel.load(LoadAction.Initialize)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // A new manager is built with spanCount read again, so the grid and its header rule follow
        // the value after the change. The adapter is then refilled from userLiveData, or left
        // empty when that holds null.
        val spanCount = BoxApplication.shared.spanCount
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = ItemSpanLookup { position -> if (position == 0) spanCount else 1 }
        layoutManager.orientation = RecyclerView.VERTICAL

        binding.recyclerView.layoutManager = layoutManager

        adapter.data = viewModel.userLiveData.value ?: listOf()
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_index, container, false)
        // Binding to the view's lifecycle lets bound LiveData update the layout only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    lateinit var viewModel: ProfileViewModel
    lateinit var binding: SwipeToolbarBinding

    val bottomSpace = Spacing.RecyclerViewBottomSpace.value
    val itemMargin = Spacing.ItemMargin.value
    /**
     * Side margins equal the top gap, so the spacing around items is even.
     */
    val listMargin = itemMargin

    lateinit var adapter: UserListAdapter
}
