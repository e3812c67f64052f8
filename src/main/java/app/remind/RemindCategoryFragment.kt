/*
 * Shows one reminder category as a single-column list whose adapter takes its items from a
 * RemindListViewModel that the creating screen assigns before the fragment is added. onPreInit
 * builds the adapter, its two relays and the recycler view. onInitData swaps in the provider-held
 * view model and subscribes to the adapter and view model streams. onPostInit loads the first
 * items. EventBus item change or delete events reload the whole list.
 */
package app.remind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.MultiTypeAdapter
import app.binding.RecyclerContainerBinding
import app.model.ItemWithIds
import app.model.ListWithId
import com.jakewharton.rxrelay2.PublishRelay
import app.search.SpacingItemDecoration
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemindCategoryFragment : BaseFragment() {
    lateinit var binding: RecyclerContainerBinding

    lateinit var viewModel: RemindListViewModel

    lateinit var adapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events still arrive while the view is
        // destroyed but the fragment lives. EventBus only finds the public annotated handlers
        // below.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remind_category, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reads adapter.state, which only onPreInit assigns, so onPreInit must already have run or the
     * lateinit adapter throws here.
     */
    override fun onInitData() {
        // The preset view model is handed to the provider so it is kept across configuration changes
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[RemindListViewModel::class]
        // The layout's binding expressions read from whatever instance the provider returned.
        binding.viewModel = viewModel

        compositeDisposable.add(adapter.state.observeOn(z8.b_2.a()).subscribe {
        })

        compositeDisposable.add(adapter.lastState.observeOn(z8.b_2.a()).subscribe {
        })

        compositeDisposable.add(HashUtils.observe(viewModel.loading, viewModel.loading).observeOn(z8.b_2.a()).subscribe {
        })

        compositeDisposable.add(viewModel.empty.observeOn(z8.b_2.a()).subscribe {
        })

        compositeDisposable.add(viewModel.refreshed.observeOn(z8.b_2.a()).subscribe {
        })

        compositeDisposable.add(viewModel.itemsChanged.observeOn(z8.b_2.a()).subscribe {
        })
    }

    override fun onPreInit() {
        adapter = MultiTypeAdapter()
        // viewModel here is the lateinit instance set by whoever created the fragment, so it must
        // be assigned before this hook runs.
        adapter.source = viewModel
        // New relays are created each time this hook runs. onInitData subscribes to these exact
        // instances, so replacing them later would leave those subscriptions on relays nothing
        // emits to.
        adapter.state = PublishRelay.create()
        adapter.lastState = PublishRelay.create()

        // One column makes the grid act as a plain vertical list. With a value of 3, each row
        // would be split into three cells with itemSpace as the gap.
        val columns = 1
        val itemSpace = viewModel.spacing

        val layoutManager = GridLayoutManager(context, columns).apply { orientation = GridLayoutManager.VERTICAL }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this, itemSpace))
        binding.recyclerView.adapter = adapter
    }

    override fun onPostInit() {
        // This is the first load. The two event handlers below call the same method to reload.
        viewModel.loadItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChangedEvent(event: ItemWithIds) {
        viewModel.loadItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemDeletedEvent(event: ListWithId) {
        viewModel.loadItems()
    }

}
