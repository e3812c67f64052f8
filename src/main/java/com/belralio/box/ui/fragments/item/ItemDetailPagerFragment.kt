/*
 * Shows item details in a swipeable pager built from a view model that the caller passes in
 * through newInstance. The fragment keeps that instance in the provider, binds it to the layout
 * and feeds its item list and start index to the pager adapter. On first use it shows a tip dialog
 * until the user turns tips off.
 */
package com.belralio.box.ui.fragments.item

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.constants.TipsType
import com.belralio.box.databinding.FragmentItemDetailPagerBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.adapters.ItemDetailPagerAdapter
import com.belralio.box.ui.base.BaseFragment

class ItemDetailPagerFragment : BaseFragment() {
    private lateinit var binding: FragmentItemDetailPagerBinding
    private lateinit var viewModel: ItemDetailPagerViewModel
    private lateinit var adapter: ItemDetailPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_detail_pager, container, false)
        // Lets bound LiveData follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        adapter = ItemDetailPagerAdapter(childFragmentManager, viewModel.items)
        binding.viewPager.adapter = adapter
        // Keeps three pages on each side of the current one alive, so nearby swipes don't rebuild
        // them.
        binding.viewPager.offscreenPageLimit = 3
        // Opens on the chosen item; for example, a selectedIndex of 2 shows the third item.
        binding.viewPager.currentItem = viewModel.selectedIndex
    }

    override fun setupRx() {
        // Reads the instance set by newInstance, so it must run after newInstance or the lateinit
        // access throws.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ItemDetailPagerViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun startActionOnActivityCreated() {
        // Close leaves the flag false, so the tip returns next time; only the no-more-tips button
        // stores true.
        if (!AppLocalDataSource.App.getDidShowTips(TipsType.ItemPagerTips)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_pager_us))
                .setNegativeButton(getString(R.string.close)) { _, _ ->
                    // Do nothing
                }.setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.App.setDidShowTips(TipsType.ItemPagerTips, true)
                }.create().show()
        }
    }

    companion object {
        fun newInstance(viewModel: ItemDetailPagerViewModel): ItemDetailPagerFragment {
            val fragment = ItemDetailPagerFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
