/*
 * Builds a settings screen that shows category rows from CategoryConfigAdapter in one vertical
 * column, sends row touch gestures to an ItemTouchHelper, and has a save button. onCreateView
 * inflates the data-binding layout. onPreInit wires the toolbar, list and button onto that
 * binding. onInitData obtains BoxCategorySettingViewModel, binds it to the layout and subscribes
 * to its streams. Each stream event goes to a CategoryEventHandler or SettingsCallbacks instance
 * chosen by an integer selector, and every subscription is added to compositeDisposable so they
 * can be disposed together.
 */
package app.boxcategory

import app.adapters.ReorderTouchCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.datasources.local.HashUtils
import databinding.FragmentBoxCategoryConfigBinding
import app.ui.fragments.BaseFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import lists.CategoryConfigAdapter
import app.model.SpacingSize
import app.remind.ClickHandler
import app.search.SpacingItemDecoration
import ui.settings.SettingsCallbacks
import matching.ActivityUtils

class CategoryConfigFragment : BaseFragment() {
    /**
     * Spacing value handed to the SpacingItemDecoration in onPreInit.
     */
    val topSpace = y8.d_2.n(0)
    val bottomSpace = SpacingSize.RecyclerViewBottomSpace.dimen

    lateinit var binding: FragmentBoxCategoryConfigBinding
    lateinit var adapter: CategoryConfigAdapter
    lateinit var viewModel: BoxCategorySettingViewModel
    /**
     * Nullable and kept as a field so the helper stays reachable after it is attached; it stays
     * null until onPreInit runs.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Reads both binding and viewModel, so both lateinit fields must already be assigned; reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    override fun onPreInit() {
        adapter = CategoryConfigAdapter(viewModel)
        // No observeOn is applied here, so CategoryEventHandler selector 3 runs on whatever thread
        // the adapter emits on.
        compositeDisposable.add(adapter.viewDisposables.subscribe(CategoryEventHandler(this, 3)))
        binding.toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 14))
        // A GridLayoutManager with span count 1 places one item per row, giving a plain
        // single-column list.
        val layoutManager = GridLayoutManager(context, 1)
        val snappingCallback = ReorderTouchCallback(adapter)

        // Touch gestures on rows go to ReorderTouchCallback, which holds the adapter it acts on.
        itemTouchHelper = ItemTouchHelper(snappingCallback)
        itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this, topSpace, 6))
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        com.bumptech.glide.d_2.u(binding.saveButton, CategoryEventHandler(this, 4))
    }

    /**
     * The empty body means the base class's onPostInit implementation does not run for this
     * fragment.
     */
    override fun onPostInit() { }

    override fun onInitData() {
        // Re-obtains the view model through this fragment's ViewModelStore
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))
            .get(BoxCategorySettingViewModel::class.java)
        // Setting the variable lets layout expressions read the view model; the lifecycle owner
        // set in onCreateView lets them refresh while the view exists.
        binding.viewModel = viewModel

        // Each view-model stream is moved to the main thread because its handlers touch views,
        // which Android allows only on the main thread.
        compositeDisposable.add(
            HashUtils.merge(viewModel.loading, viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(CategoryEventHandler(this, 0))
        )

        compositeDisposable.add(viewModel.removals.observeOn(AndroidSchedulers.mainThread()).subscribe(CategoryEventHandler(this, 5)))

        compositeDisposable.add(
            viewModel.categoryUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoryEventHandler(this, 6))
        )

        compositeDisposable.add(viewModel.itemUpdates.observeOn(AndroidSchedulers.mainThread()).subscribe(CategoryEventHandler(this, 1)))

        compositeDisposable.add(
            viewModel.sortUpdates.observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoryEventHandler(this, 2))
        )

        // SettingsCallbacks is built from a selector alone and gets no reference to this fragment.
        compositeDisposable.add(
            viewModel.messages.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SettingsCallbacks(26))
        )

        compositeDisposable.add(
            viewModel.errors.observeOn(AndroidSchedulers.mainThread())
                .subscribe(SettingsCallbacks(27))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; attaching here would give the view a parent too early.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_box_category_config, container, false)
        // The view lifecycle is used rather than the fragment's, so binding observers stop when
        // the view is destroyed even if the fragment instance is kept.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }
}
