/*
 * Shows a grid of boxes in a pull-to-refresh list with a toolbar, driven by a BoxViewModel whose
 * Rx subjects push loading, refreshing, empty, navigation and error state to the main thread.
 * onPreInit builds the adapter, toolbar, grid and refresh listener, onInitData binds the view
 * model and subscribes, and onPostInit starts the first load. The binding is set in onCreateView.
 * viewModel must already hold a value when onInitData runs, because it is passed to the factory.
 * The fragment listens on EventBus from onCreate to onDestroy, and favorite events reload it only
 * for the Favorites type.
 */
package app.boxes.byfrom

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BoxAdapter
import app.binding.RefreshListBinding
import app.feed.ItemOffsetDecoration
import app.model.IdFlagPair
import app.model.LoadAction
import app.model.SpacingSize
import app.model.Type
import app.remind.ClickHandler
import app.search.ItemSpanLookup
import app.ui.applyStyle
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoxesByFromFragment : BaseFragment()
{
  val bottomSpace = SpacingSize.RecyclerViewBottomSpace.value

  val itemMargin = SpacingSize.ItemMargin.value

  val spacing = itemMargin

  lateinit var viewModel: BoxViewModel

  lateinit var binding: RefreshListBinding

  lateinit var adapter: BoxAdapter

  override fun onInitData()
  {

    // The view model handed in beforehand is replaced by the one kept in the view model store
    viewModel = ViewModelProvider(viewModelStore, ActivityUtils.viewModelFactory(this, viewModel),
      defaultViewModelCreationExtras)[BoxViewModel::class.java]

    // The binding gets the instance from the store, so layout expressions read the same model the
    // subscriptions below observe.
    binding.apply {
      this.viewModel = this@BoxesByFromFragment.viewModel
    }

    HashUtils.valueAsFlowable(viewModel.loadingSubject, viewModel.loadingSubject)
      .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setLoading).apply {
      // Each subscription joins the shared subscriptions collection rather than being kept in its
      // own field.
      subscriptions.add(this)
    }

    HashUtils.valueAsFlowable(viewModel.refreshingSubject, viewModel.refreshingSubject)
      .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setRefreshing).apply {
      subscriptions.add(this)
    }

    HashUtils.valueAsFlowable(viewModel.emptySubject, viewModel.emptySubject)
      .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFooterEmpty).apply {
      subscriptions.add(this)
    }

    viewModel.navigationSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setToolbarButtonVisible).apply {
      subscriptions.add(this)
    }

    viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setError).apply {
      subscriptions.add(this)
    }

    // The footer's empty state is fed from two sources, the view model's empty flag and the
    // adapter's data-set changes, so the latest of either wins.
    adapter.dataSetSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFooterEmpty).apply {
      subscriptions.add(this)
    }
  }

  override fun onPreInit()
  {
    adapter = BoxAdapter(viewLifecycleOwner, viewModel)

    binding.toolbar.apply {

      navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)

      setNavigationOnClickListener(ClickHandler(this@BoxesByFromFragment))

      title = viewModel.title
    }

    binding.recyclerView.apply {

      // The column count is read once here, and onConfigurationChanged reads it again and builds a
      // new layout manager.
      val spanCount = ActivityUtils.gridSettings().spanCount()

      layoutManager = GridLayoutManager(this@BoxesByFromFragment.context, spanCount).apply {

        // The span lookup gets the same spanCount as the manager so that full-width items match
        // the grid's column count.
        spanSizeLookup =
          ItemSpanLookup(ItemViewTypeSelector(this@BoxesByFromFragment, spanCount))

        orientation = RecyclerView.VERTICAL
      }

      addItemDecoration(ItemOffsetDecoration(this@BoxesByFromFragment))

      adapter = this@BoxesByFromFragment.adapter
    }

    binding.refreshLayout.apply {

      // The false keeps the spinner from scaling while it is pulled down to the RefreshOffset
      // position.
      setProgressViewEndTarget(false, SpacingSize.RefreshOffset.value)

      applyStyle()

      setOnRefreshListener {

        viewModel.loadItems(LoadAction.Refresh)
      }
    }
  }

  override fun onPostInit()
  {
    viewModel.loadItems(LoadAction.Initialize)
  }

  override fun onConfigurationChanged(newConfig: Configuration)
  {
    super.onConfigurationChanged(newConfig)

    val spanCount = ActivityUtils.gridSettings().spanCount()

    // A new manager is built because the span count may differ after a configuration change, for
    // example from 2 columns to 3.
    binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount).apply {

      spanSizeLookup =
        ItemSpanLookup(ItemViewTypeSelector(this@BoxesByFromFragment, spanCount))

      orientation = RecyclerView.VERTICAL
    }

    // This resubmits the current items, and orEmpty turns a null value into an empty list.
    adapter.submitList(viewModel.items.value.orEmpty())
  }

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)

    // The fragment is registered here and unregistered in onDestroy, so it keeps receiving events
    // while its view is recreated.
    EventBus.getDefault().register(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = DataBindingUtil.inflate<RefreshListBinding>(inflater, R.layout.fragment_boxes_by_from,
    container, false).apply {

    binding = this

    // Using the view lifecycle ties the layout's observers to the view, not to the fragment.
    binding.lifecycleOwner = viewLifecycleOwner
  }.run {

    // run returns the root, so onCreateView yields the inflated view.
    binding.root
  }

  override fun onDestroy()
  {
    super.onDestroy()

    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFavoriteBoxEvent(event: IdFlagPair)
  {
    // Only a Favorites list changes when a box's favorite flag flips, so the other types ignore
    // the event.
    when (viewModel.type)
    {
      Type.Favorites ->
      {
        viewModel.loadItems(LoadAction.Refresh)
      }
      else ->
      {
      }
    }
  }
}
