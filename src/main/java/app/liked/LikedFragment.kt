/*
 * Shows a vertical, single-column list of user cards backed by ListViewModel, with pull-to-refresh
 * and load-more paging. onCreateView inflates the data-binding layout. onPreInit wires the
 * toolbar, the layout manager, the adapter and the load-more hook. onInitData subscribes
 * LikedFragmentAction and EventAction handlers to the view model's streams and the adapter's click
 * relays, all delivered on the main thread and added to subscriptions. onPostInit asks for the
 * first page. The lateinit binding and adapter must already be set when onInitData runs, or
 * reading them throws.
 */
package app.liked

import actions.EventAction
import app.adapters.UserCardAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragments.BaseFragment
import app.binding.RefreshListBindingBase
import callbacks.FragmentAction
import com.bumptech.glide.RefreshLayoutUtils
import com.belralio.box.R
import com.belralio.box.datasources.local.CombineFetchers
import consumers.ConsumerWrapper
import listeners.FragmentClickListener
import app.model.LoadAction
import app.model.SpacingSize
import observers.CallbackObserver
import operators.ChangeEventObservable
import recycler.RecyclerViewUtils
import relay.ChangeEvent
import rx.Schedulers
import matching.ActivityUtils

class LikedFragment : BaseFragment() {
    lateinit var binding: RefreshListBindingBase
    lateinit var viewModel: ListViewModel
    lateinit var adapter: UserCardAdapter

    override fun onInitData() {
        // The provider is built on this fragment's own viewModelStore, so the ListViewModel
        // instance is scoped to the fragment rather than to its activity.
        viewModel = ViewModelProvider(viewModelStore, ActivityUtils.viewModelFactory(this, this.viewModel), defaultViewModelCreationExtras)[ListViewModel::class.java]

        // Giving the binding the view model lets the layout's expressions read its state; this
        // needs the binding inflated in onCreateView.
        binding.also {
            it.viewModel = viewModel
        }

        // Each subscription pairs one stream with a LikedFragmentAction built on this fragment and
        // switches delivery to the main thread before subscribing, so the handlers may touch
        // views.
        subscriptions.add(CallbackObserver(ConsumerWrapper(LikedFragmentAction(this, 0), 26)).also { CombineFetchers.combine(viewModel.loadingState, viewModel.loadingState).observeOn(Schedulers.mainThread()).subscribe(it) })
        subscriptions.add(CallbackObserver(ConsumerWrapper(LikedFragmentAction(this, 2), 28)).also { CombineFetchers.combine(viewModel.errorState, viewModel.errorState).observeOn(Schedulers.mainThread()).subscribe(it) })
        subscriptions.add(CallbackObserver(ConsumerWrapper(LikedFragmentAction(this, 3), 29)).also { ChangeEventObservable(viewModel.changeEvent, Schedulers.mainThread(), 1).observeOn(Schedulers.mainThread()).subscribe(it) })

        // The list content and the paging states go through ActionConsumer rather than
        // ConsumerWrapper, each with its own integer argument.
        subscriptions.add(CallbackObserver(ActionConsumer(LikedFragmentAction(this, 4), 0)).also { viewModel.items.observeOn(Schedulers.mainThread()).subscribe(it) })

        subscriptions.add(CallbackObserver(ActionConsumer(LikedFragmentAction(this, 6), 1)).also { viewModel.loadMoreState.observeOn(Schedulers.mainThread()).subscribe(it) })
        subscriptions.add(CallbackObserver(ActionConsumer(LikedFragmentAction(this, 5), 2)).also { viewModel.refreshState.observeOn(Schedulers.mainThread()).subscribe(it) })
        subscriptions.add(CallbackObserver(ActionConsumer(LikedFragmentAction(this, 7), 3)).also { viewModel.loadErrorState.observeOn(Schedulers.mainThread()).subscribe(it) })
        // The finished stream is handled by EventAction, which is not given this fragment.
        subscriptions.add(CallbackObserver(ActionConsumer(EventAction(20), 4)).also { viewModel.finished.observeOn(Schedulers.mainThread()).subscribe(it) })
        subscriptions.add(CallbackObserver(ActionConsumer(LikedFragmentAction(this, 8), 5)).also { viewModel.emptyState.observeOn(Schedulers.mainThread()).subscribe(it) })

        // These relays are the ones created in onPreInit; if the adapter has not been built yet,
        // the lateinit read throws here.
        subscriptions.add(CallbackObserver(ConsumerWrapper(LikedFragmentAction(this, 9), 25)).also { adapter.onItemClick.observeOn(Schedulers.mainThread()).subscribe(it) })
        subscriptions.add(CallbackObserver(ConsumerWrapper(LikedFragmentAction(this, 1), 27)).also { adapter.onAvatarClick.observeOn(Schedulers.mainThread()).subscribe(it) })
    }

    override fun onPreInit() {
        // The drawable is loaded with a null theme, so no theme attributes are applied to it.
        binding.toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 25))

        // A GridLayoutManager with a span count of 1 lays out one card per row, like a plain
        // vertical list.
        val manager = GridLayoutManager(context, 1)
        manager.orientation = RecyclerView.VERTICAL

        // The adapter reads its state from the view model, and it gets fresh click relays that
        // onInitData later subscribes to.
        UserCardAdapter()
                .also { it.state = viewModel }
                .also { it.columnCount = -1 }
                .also { it.onAvatarClick = ChangeEvent() }
                .also { it.onItemClick = ChangeEvent() }
                .also { adapter = it }

        binding.recyclerView.setLayoutManager(manager)
        binding.recyclerView.setAdapter(adapter)

        RecyclerViewUtils.setOnLoadMore(binding.recyclerView, FragmentAction(this, 21))
        // The false flag places the refresh spinner at the given offset without scaling it as it
        // appears.
        binding.swipeRefresh.setProgressViewEndTarget(false, SpacingSize.RefreshOffset.value)

        RefreshLayoutUtils.applyStyle(binding.swipeRefresh)
    }

    override fun onPostInit() {
        // The first page is requested only after all subscriptions exist, so none of the resulting
        // state changes are missed.
        viewModel.loadPage(LoadAction.Initialize)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // attachToParent is false because the fragment returns the view and does not add it to the
        // container itself; tying the binding to viewLifecycleOwner keeps its observers bound to
        // the view's lifetime.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_likeds, viewGroup, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
