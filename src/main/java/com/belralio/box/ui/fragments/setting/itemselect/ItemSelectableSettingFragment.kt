/*
 * Shows the selectable setting categories as a one-column vertical list and opens the screen for a
 * category when its row is tapped. newInstance hands in the view model. setupUI then builds the
 * adapter, toolbar and list from it, and setupRx resolves the view model through
 * ViewModelProvider, binds it and subscribes to the adapter's clicks. setupRx reads the lateinit
 * adapter, so setupUI must run before it or the read throws.
 */
package com.belralio.box.ui.fragments.setting.itemselect

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentItemSelectableSettingBinding
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.ScreenFactory
import com.belralio.box.ui.adapters.ItemSelectableSettingRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ItemSelectableSettingItemViewModel

class ItemSelectableSettingFragment : BaseFragment() {

    private lateinit var adapter: ItemSelectableSettingRecyclerViewAdapter

    companion object {
        fun newInstance(viewModel: ItemSelectableSettingViewModel): ItemSelectableSettingFragment {
            val fragment = ItemSelectableSettingFragment()
            // The view model is set on the field because the fragment is created with no
            // constructor arguments. setupRx later passes this instance to the factory.
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentItemSelectableSettingBinding
    private lateinit var viewModel: ItemSelectableSettingViewModel
    private val recyclerViewTopInset = 0.getDp()
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_selectable_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = ItemSelectableSettingRecyclerViewAdapter(viewModel)

        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            stackFragment?.pop()
        }

        binding.recyclerView.apply {
            // A span count of 1 makes the grid act as a plain one-column list.
            val gridLayoutManager = GridLayoutManager(this@ItemSelectableSettingFragment.context, 1)
            addItemDecoration(ItemOffsetDecoration(recyclerViewTopInset))
            gridLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = gridLayoutManager
            adapter = this@ItemSelectableSettingFragment.adapter
        }
    }

    override fun setupRx() {
        // ViewModelProvider keeps one view model per owner and class. It returns the instance
        // already stored for this fragment if there is one, and only otherwise uses the factory
        // built from the passed-in view model.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))
            .get(ItemSelectableSettingViewModel::class.java)
        binding.viewModel = viewModel

        adapter.onItemClick.subscribe { vm ->
            pushSelectableItemSetting(vm)
        }.also { compositeDisposable.add(it) }
    }

    private fun pushSelectableItemSetting(vm: ItemSelectableSettingItemViewModel){
        val fragment = ScreenFactory.createItemSelectableItemSettingFragment(vm.type)
        stackFragment?.next(fragment)
    }

    inner class ItemOffsetDecoration(private val topInset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // Extra space goes above the first row and below the last. With five items, position 0
            // gets topInset and position 4 gets the bottom inset, and a single item gets both. A
            // view the adapter cannot place reports NO_POSITION and gets neither while the list
            // has items.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) outRect.top += topInset

            if (position == adapter.itemCount - 1)
                outRect.bottom += recyclerViewBottomInset
        }
    }

}
