/*
 * Shows a one-column list of renameable items that opens a rename dialog when an item is tapped,
 * and rebuilds the list whenever the rename settings change. The view model has to be set through
 * newInstance before the fragment starts. setupUI builds the adapter from that view model, and
 * setupRx swaps the field for the instance from ViewModelProvider and binds it to the layout.
 * setupRx then subscribes to the settings stream and to the adapter's clicks, with every
 * subscription held in compositeDisposable.
 */
package com.belralio.box.ui.fragments.setting.itemrename

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentItemSelectableRenameBinding
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.ItemSelectableRenameRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ItemSelectableRenameItemViewModel

class ItemSelectableRenameFragment: BaseFragment() {

    private lateinit var viewModel: ItemSelectableRenameViewModel
    private lateinit var binding: FragmentItemSelectableRenameBinding
    private lateinit var adapter: ItemSelectableRenameRecyclerViewAdapter

    private val recyclerViewTopInset = 0.getDp()
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value

    /* Property Injection */
    companion object {
        /**
         * The view model is assigned straight to the lateinit field, so creating the fragment any
         * other way leaves viewModel uninitialized when setupUI or setupRx reads it.
         */
        fun newInstance(viewModel: ItemSelectableRenameViewModel): ItemSelectableRenameFragment {
            return ItemSelectableRenameFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

    /* Lifecycle Methods */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_selectable_rename,
            container,
            false
        )
        // Binding to viewLifecycleOwner ties observed layout data to the view's lifetime, which is
        // shorter than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = ItemSelectableRenameRecyclerViewAdapter(viewModel)

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            (this.getStackFragment())?.pop()
        }

        // A span count of 1 makes the grid act as a plain single-column vertical list.
        val gridLayoutManager = GridLayoutManager(context, 1)

        binding.recyclerView.run {
            addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset))
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = this@ItemSelectableRenameFragment.adapter
        }
    }

    override fun setupRx() {
        // The injected instance goes to the factory, and the provider's result replaces the field
        // before it is bound to the layout.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))
            .get(ItemSelectableRenameViewModel::class.java)
        binding.viewModel = viewModel

        // On every rename-setting change the view model's list is rebuilt first and the adapter
        // refreshed second.
        compositeDisposable.add(BoxSettings.onItemParamRenameChanged.subscribe {
            viewModel.update()
            adapter.update()
        })

        // This needs adapter to be set already, since reading an unset lateinit throws.
        compositeDisposable.add(adapter.onItemClick.subscribe {
            showRenameAlert(it)
        })
    }

    private fun showRenameAlert(vm: ItemSelectableRenameItemViewModel) {
        // A null rename becomes an empty string, so the dialog always gets a non-null text.
        val model = ItemSelectableRenameDialogModel(vm.type, vm.rename.value ?: "")
        ItemSelectableRenameDialog(this, model).show()
    }

    inner class ItemOffsetDecoration(private val topInset: Int): RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State)
        {
            // With 5 items, position 0 gets topInset (0 dp here) and position 4 gets the bottom
            // space; a single item gets both.
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.top += topInset
            }
            // The inner class reads the fragment's adapter count to find the last row.
            if (itemPosition == adapter.itemCount-1) {
                outRect.bottom += recyclerViewBottomInset
            }
        }
    }
}
