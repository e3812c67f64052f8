/*
 * Hosts the reminder screen as tabs, one page per reminder type listed by RemindTypesViewModel.
 * onPreInit creates a RemindCategoryFragment for each type with its own RemindListViewModel. It
 * then wires the pager, the tab strip and the back button. onPostInit shows a notification tip on
 * each run until the user chooses not to see it again.
 */
package app.remind

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapters.FragmentListAdapter
import app.binding.TabsBinding
import app.model.TipKind
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource

class RemindFragment : BaseFragment() {
    lateinit var binding: TabsBinding

    lateinit var viewModel: RemindTypesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remind, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onInitData() {
        // onPreInit reads viewModel.types, so viewModel must be assigned by this hook or preset by
        // the creator before that runs.
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[RemindTypesViewModel::class]
    }

    override fun onPreInit() {
        with(binding) {
            toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            toolbar.setNavigationOnClickListener {
                back()
            }

            // Each page is given its own RemindListViewModel for its type before it is added,
            // because RemindCategoryFragment reads that lateinit viewModel during its own setup.
            val typesViewModels = viewModel.types.map { type ->
                ActivityUtils.asPage(RemindCategoryFragment().apply { viewModel = RemindListViewModel(type) })
            }
            viewPager.adapter = FragmentListAdapter(typesViewModels, childFragmentManager, viewLifecycleOwner.lifecycle)
            // Keeps up to four pages on each side of the current one alive, so moving among a few
            // types does not recreate their fragments and reload their lists.
            viewPager.offscreenPageLimit = 4

            // Tab titles come from the same types list by index, so tab n names page n. The list
            // must keep its order once the pager adapter is built.
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = viewModel.types[position].getViewDesc(requireContext()) }.attach()

            com.bumptech.glide.d_2.u(settingButton) {
            }
        }
    }

    override fun onPostInit() {
        // Close only dismisses, so the tip appears again the next time this runs. Only the
        // no-more-tips button records the flag. The dialog is not cancelable, so one of the two
        // buttons must be pressed.
        if (!AppLocalDataSource.AppSettings.getDidShowTips(TipKind.AlarmNeedOpenNotification)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_alarm_need_open_notification))
                .setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.AppSettings.setDidShowTips(TipKind.AlarmNeedOpenNotification)
                }
                .create()
                .show()
        }
    }
}
