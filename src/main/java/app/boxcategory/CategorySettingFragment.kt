/*
 * Shows box categories in a single-column list through DetailListAdapter, with an add button,
 * backed by BoxCategoryListViewModel. onCreateView inflates the binding first. onPreInit then
 * wires the toolbar, list and button. onInitData obtains and binds the view model and subscribes
 * to its streams. Events from the view model, from BoxCategoryCache and from three adapter streams
 * each reach a DialogActionHandler selector on the main thread, errors go to SettingsCallbacks,
 * and all subscriptions are collected in compositeDisposable.
 */
package app.boxcategory

import app.adapters.DetailListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.HashUtils
import databinding.FragmentBoxCategorySettingBinding
import app.ui.fragments.BaseFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.model.SpacingSize
import app.remind.ClickHandler
import app.search.SpacingItemDecoration
import ui.settings.SettingsCallbacks
import matching.ActivityUtils

class CategorySettingFragment : BaseFragment() {
    /**
     * Spacing value passed to the SpacingItemDecoration set up in onPreInit.
     */
    val topSpace = y8.d_2.n(0)
    val bottomSpace = SpacingSize.RecyclerViewBottomSpace.dimen

    lateinit var binding: FragmentBoxCategorySettingBinding
    lateinit var adapter: DetailListAdapter
    lateinit var viewModel: BoxCategoryListViewModel

    /**
     * Uses binding and viewModel directly, so onCreateView must have set binding and viewModel
     * must hold a value before this runs.
     */
    override fun onPreInit() {
        adapter = DetailListAdapter(viewModel)
        binding.toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 15))
        // Span count 1 combined with vertical orientation makes this a one-column list.
        val layoutManager = GridLayoutManager(context, 1)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this, topSpace, 7))

        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        com.bumptech.glide.d_2.u(binding.addButton, DialogActionHandler(this, 2))
    }

    override fun onInitData() {
        // Re-obtains the view model through this fragment's ViewModelStore
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))
            .get(BoxCategoryListViewModel::class.java)
        // Exposes the view model to layout expressions in fragment_box_category_setting.
        binding.viewModel = viewModel

        // The loading stream is delivered on the main thread so DialogActionHandler selector 3 can
        // update views.
        compositeDisposable.add(
            HashUtils.merge(viewModel.loadingState, viewModel.loadingState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DialogActionHandler(this, 3))
        )

        // Errors go to SettingsCallbacks selector 29, which receives no reference to this
        // fragment.
        compositeDisposable.add(viewModel.errorState.observeOn(AndroidSchedulers.mainThread()).subscribe(SettingsCallbacks(29)))

        // Changes to local box categories are observed directly from BoxCategoryCache, not
        // from the view model. Edits made elsewhere therefore reach this list through
        // DialogActionHandler selector 5.
        compositeDisposable.add(
            BoxCategoryCache.onBoxCategoryChanged
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DialogActionHandler(this, 5))
        )

        // Unlike in CategoryConfigFragment, all three adapter streams here are moved to the main
        // thread before reaching DialogActionHandler selectors 0, 1 and 4.
        compositeDisposable.add(adapter.itemDisposables.observeOn(AndroidSchedulers.mainThread()).subscribe(DialogActionHandler(this, 0)))
        compositeDisposable.add(adapter.model.observeOn(AndroidSchedulers.mainThread()).subscribe(DialogActionHandler(this, 1)))
        compositeDisposable.add(adapter.viewDisposables.observeOn(AndroidSchedulers.mainThread()).subscribe(DialogActionHandler(this, 4)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false so the fragment manager, not the inflater, adds the root to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_box_category_setting, container, false)
        // Binding observers follow the view's lifecycle, so they stop once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }
}
