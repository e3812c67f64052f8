/*
 * Shows a grid of items for one statistics type, driven by a StatisticItemsViewModel. onPreInit
 * builds the toolbar, adapter and grid. onInitData swaps in the view model held by the store and
 * subscribes to its streams, so the view model updates the list and title, opens screens and shows
 * dialogs. Adapter events for tap, delete and done toggle are passed back to the view model. Both
 * the toolbar back icon and the system back button clear the photo type position before navigating
 * back.
 */
package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource

import app.ui.fragments.BaseFragment

import app.binding.FragmentItemsByStatisticsTypeBinding

import app.adapters.ItemListAdapter

import app.feed.ItemOffsetDecoration

import app.model.SpacingSize

import matching.ActivityUtils

class ItemsByStatisticsFragment : BaseFragment() {

    lateinit var binding: FragmentItemsByStatisticsTypeBinding
    lateinit var viewModel: StatisticItemsViewModel
    lateinit var adapter: ItemListAdapter

    val bottomSpace = SpacingSize.RecyclerViewBottomSpace.space
    /**
     * Read once when the fragment is built, while the grid layout manager in onPreInit reads the
     * setting again; the span lookup uses this copy to size the first row.
     */
    val spanCount = ActivityUtils.appSettings().columnCount()

    /**
     * viewModel must already be assigned when this runs, since the factory reads it. adapter must
     * already be set by onPreInit, because reading an unassigned lateinit property throws.
     */
    override fun onInitData() {
        // the view model handed in beforehand is wrapped in a factory and replaced by the store's instance
        viewModel = ViewModelProvider(
            viewModelStore,
            ActivityUtils.viewModelFactory(this, viewModel),
            defaultViewModelCreationExtras
        )[StatisticItemsViewModel::class.java]
        // Assigned after the swap so the layout binds to the store-held instance.
        binding.viewModel = viewModel

        viewModel.showItems.asyncSubscribeObserver { itemViewModels ->
            adapter.updateItems(itemViewModels)
        }

        viewModel.photoTypes.asyncSubscribeObserver {
            // Indexes the emitted list with photoTypePosition, so an out-of-range position throws
            // here; this replaces the title set from chosenType in onPreInit.
            binding.titleText.text = getString(R.string.edit_with, it[viewModel.photoTypePosition].getName())
        }

        viewModel.clickItem.asyncSubscribeObserver { model ->
            navigateTo(DetailFragmentDirections.detailModify(ItemDetailStatus.Modify, model))
        }

        viewModel.sureDelete.asyncSubscribeObserver { uid ->
            ActivityUtils.showDoubleCheckAlertDialog(requireContext(),
                getString(R.string.alert_double_check_title),
                getString(R.string.alert_common_message),
                getString(R.string.common_sure),
                getString(R.string.common_cancel)).subscribeAlertResult {
                // The view model gets both the uid and the dialog result and decides from them
                // whether to delete.
                viewModel.deleteSureBtnSelected(uid, it)
            }
        }

        viewModel.showAlert.asyncSubscribeObserver { message ->
            ActivityUtils.alert(
                requireActivity(),
                getString(R.string.title_alert),
                message,
                getString(R.string.common_sure)
            ) {
                // doneAlert is called only when the callback result is false.
                if (!it) viewModel.doneAlert()
            }
        }

        viewModel.refreshItems.asyncSubscribeObserver {
            // Rebinds every visible row, not only the ones that changed.
            adapter.notifyDataSetChanged()
        }

        viewModel.doneEvent.asyncSubscribeObserver { }

        // Adapter events go straight to the view model, which keeps the logic out of the list.
        adapter.clickItem.asyncSubscribeObserver { uid ->
            viewModel.clickItemAction(uid)
        }

        adapter.sureDelete.asyncSubscribeObserver { uid ->
            viewModel.deleteItemAction(uid)
        }

        adapter.toggleDoneImageView.asyncSubscribeObserver { view ->
            viewModel.toggleDoneImageViewImage(view)
        }

        // Any change reported by the local data source makes the view model ask for its data
        // again.
        ItemLocalDataSource.onStuffChanged.asyncSubscribeObserver { viewModel.reAskData() }
    }

    override fun onPreInit() {
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener {
            // The system back callback in onViewCreated runs these same two steps, so change both
            // together.
            viewModel.deletePhotoTypePosition()
            navigateTo(DetailFragmentDirections.detailBack())
        }

        // The adapter gets the view model as it is at this point.
        adapter = ItemListAdapter(viewLifecycleOwner, viewModel)

        val gridLayoutManager = GridLayoutManager(context, ActivityUtils.appSettings().columnCount())
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Position 0 fills the whole row and every later item takes one cell; with a column
            // count of 3 the header spans 3 and the items below sit three to a row.
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0 -> spanCount
                    else -> 1
                }
            }
        }
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this, 6))
        binding.recyclerView.adapter = adapter

        com.bumptech.glide.d_2.u(binding.shareButton) {
            navigateTo(DetailFragmentDirections.detailToModify())
        }

        com.bumptech.glide.d_2.u(binding.editValueButton) {
            viewModel.refreshLayout(binding.layoutName)
        }

        // change edit text
        binding.titleText.text = getString(R.string.edit_with, viewModel.chosenType.title())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemsByStatisticsTypeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top padding follows the system bars, and the other sides keep their values.
        // Returning the insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                viewModel.deletePhotoTypePosition()
                navigateTo(DetailFragmentDirections.detailBack())
            }
    }
}
