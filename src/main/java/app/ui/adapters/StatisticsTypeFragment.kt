/*
 * Lists the items that fall under one statistic type, as held by an ItemListViewModel. onInitData
 * routes every view-model subject, every adapter click stream and the local store's change stream
 * to a StatisticsEventHandler with a distinct id. Loading, empty and refresh signals map to ids 1,
 * 3 and 4. Item clicks map to 5, action clicks to 0 and store changes to 2. onPreInit must create
 * the adapter first, and onPostInit may show a one-time tip for the total-count type.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.binding.HeaderListBinding
import matching.ActivityUtils
import com.belralio.box.constants.StatisticType
import app.model.TipKind
import app.ui.fragments.BaseFragment

import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import io.reactivex.android.schedulers.AndroidSchedulers

class StatisticsTypeFragment: BaseFragment() {

    lateinit var binding: HeaderListBinding

    lateinit var adapter: StatisticsTypeAdapter

    lateinit var viewModel: ItemListViewModel

    override fun onInitData() {
        val vmFactory = ActivityUtils.viewModelFactory(this, viewModel)
        val vmStore = this.viewModelStore
        val vmCreationExtras = this.defaultViewModelCreationExtras
        val viewModelProvider = ViewModelProvider(vmStore, vmFactory, vmCreationExtras)
        val vmClass = ItemListViewModel::class.java
        val modelClass = ItemListViewModel::class
        val modelClassName = modelClass.qualifiedName
        if (modelClassName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        viewModel = viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$modelClassName", vmClass]

        // fails early when the binding has not been inflated yet
        binding

        // Emits Booleans that show or hide the header's loading layout.
        compositeDisposable.add(viewModel.loadingSubject
            .observeOn(AndroidSchedulers.mainThread()).subscribe(StatisticsEventHandler(this, 1)::invoke))
        // Emits Booleans that toggle titleText visibility.
        compositeDisposable.add(viewModel.emptySubject
            .observeOn(AndroidSchedulers.mainThread()).subscribe(StatisticsEventHandler(this, 3)::invoke))
        compositeDisposable.add(viewModel.refreshSubject
            .observeOn(AndroidSchedulers.mainThread()).subscribe(StatisticsEventHandler(this, 4)::invoke))

        // Item clicks carry a String key, which opens ItemsByStatisticsTypeActivity for that key.
        compositeDisposable.add(adapter.itemClicks
            .observeOn(AndroidSchedulers.mainThread()).subscribe(StatisticsEventHandler(this, 5)::invoke))
        // Action clicks carry the View used to anchor the price-type popup.
        compositeDisposable.add(adapter.actionClicks
            .observeOn(AndroidSchedulers.mainThread()).subscribe(StatisticsEventHandler(this, 0)::invoke))
        // Any change in the local item store reloads the view model's data. Handler id 2 ignores
        // the emitted value.
        compositeDisposable.add(com.belralio.box.datasources.local.ItemLocalDataSource.onStuffChanged
            .observeOn(AndroidSchedulers.mainThread()).subscribe(StatisticsEventHandler(this, 2)::invoke))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onPreInit() {
        binding.toolbar.run {
            val homeIcon = this@StatisticsTypeFragment.resources.getDrawable(R.mipmap.icon_back, null)
            navigationIcon = homeIcon
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The toolbar title comes from the view model's statistic type.
            title = viewModel.statisticType.title
        }

        // The adapter is given viewLifecycleOwner, so anything it observes follows the view's
        // lifecycle rather than the fragment's.
        adapter = StatisticsTypeAdapter(requireContext(), viewLifecycleOwner, viewModel)

        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
    }

    override fun onPostInit() {
        // Only the TotalCount type shows the tip, and it keeps appearing until getDidShowTips
        // reports it as shown.
        if (viewModel.statisticType == StatisticType.TotalCount) {
            val tip = TipKind.ItemCreateDateTimeTip
            val didShow = AppLocalDataSource.AppSettings.getDidShowTips(tip)
            if (!didShow) {
                // The dialog cannot be cancelled, so it closes only through one of its two
                // buttons. The close button uses TipDialogClickListener(14) and the no-more-tips
                // button uses TipDialogClickListener(0).
                AlertDialog.Builder(activity).setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_create_datetime_miss))
                    .setNegativeButton(getString(R.string.close), TipDialogClickListener(14))
                    .setPositiveButton(getString(R.string.no_more_tips), TipDialogClickListener(0)).create()
                    .show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, since the fragment manager adds the root. The lifecycle
        // owner lets bindings observe LiveData.
        binding = HeaderListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
