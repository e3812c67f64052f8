/*
 * Shows a pager of item pages taken from the view model, opening at the view model's page index,
 * and on first use shows a tips dialog until the user turns it off. onCreateView inflates and
 * stores the binding, onInitData obtains the view model, onPreInit builds the pager and onPostInit
 * checks the stored tip flag.
 */
package app.detail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.adapters.GuideFragmentAdapter
import app.binding.ViewPagerBinding
import app.model.TipKind
import app.ui.fragments.BaseFragment
import app.viewmodel.ViewModelFactories
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource

class ItemDetailPagerFragment : BaseFragment() {

    lateinit var viewModel: ItemDetailPagerViewModel
    lateinit var binding: ViewPagerBinding

    override fun onInitData() {
        viewModel = ViewModelProvider(this, ViewModelFactories.of(this, viewModel)).get(ItemDetailPagerViewModel::class.java)
        // Fails early when the binding has not been inflated yet.
        binding
    }

    override fun onPreInit() {
        // Pages are hosted by childFragmentManager, so they belong to this fragment rather than to
        // the activity.
        val pagerAdapter = GuideFragmentAdapter(childFragmentManager, viewModel.items)
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        // Set after the adapter so that the index refers to its pages.
        binding.viewPager.currentItem = viewModel.pageIndex
    }

    override fun onPostInit() {
        when {
            // Close only dismisses, so the tip returns next time; only the positive button stores
            // the flag, and setCancelable(false) blocks dismissal by back press or outside tap.
            !AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ItemPagerTips) -> {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_pager_us))
                    .setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.AppSettings.setDidShowTips(TipKind.ItemPagerTips, true)
                    }
                    .create()
                    .show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ViewPagerBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        binding = this
        lifecycleOwner = viewLifecycleOwner
    }.root
}
