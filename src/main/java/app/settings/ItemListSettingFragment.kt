package app.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.BaseFragment
import com.bumptech.glide.d_2
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import databinding.SettingsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model.TipKind
import matching.ActivityUtils

/**
 * Setting page for item list view
 */
class ItemListSettingFragment: BaseFragment() {

    /**
     * Every listener and dialog launcher below reads this field, and onInitData replaces it with
     * the instance from ViewModelProvider; because it is lateinit, any read before the first
     * assignment throws.
     */
    lateinit var viewModel: BoxSettingsViewModel

    /**
     * This is assigned in onCreateView, so onPreInit and onInitData work only after that call.
     */
    lateinit var binding: SettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment host adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_list_setting, container, false)
        // This lets data-binding expressions in the layout observe LiveData against the view
        // lifecycle rather than the fragment's own.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPreInit() {
        binding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolbar.setNavigationOnClickListener { pop() }
        binding.toolbar.title = viewModel.title

        // Each switch gets its saved state before its listener is attached, so this first
        // assignment does not fire the listener and write the same value back.
        binding.row1Switch.isChecked = viewModel.showChapters
        // The title text and the chapter-setting row are shown only while this switch is on, and
        // the listener below keeps them in step when it is toggled.
        binding.titleText.visibility = if (viewModel.showChapters) View.VISIBLE else View.GONE
        binding.showBoxPriceAsLayout.visibility = if (viewModel.showChapters) View.VISIBLE else View.GONE
        binding.row1Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.showChapters = isChecked
            // show/hide the related layouts depending on switch state
            binding.titleText.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.showBoxPriceAsLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // The block pushes the chapter setting page with this same view model, so changes made
        // there act on the shared state.
        d_2.u(binding.showBoxPriceAsLayout) {
            push<ItemListChapterSettingFragment>(viewModel)
        }
        // Rows 6, 2 and 8 follow the same pattern: each switch writes one view-model flag and
        // shows or hides the layout that opens its detail dialog.
        binding.row6Switch.isChecked = viewModel.sortLabel
        binding.showPriceAsLayout.visibility = if (viewModel.sortLabel) View.VISIBLE else View.GONE
        binding.row2Switch.isChecked = viewModel.hideRead
        binding.showCountAsLayout.visibility = if (viewModel.hideRead) View.VISIBLE else View.GONE
        binding.row8Switch.isChecked = viewModel.checkTime
        binding.showTagAsLayout.visibility = if (viewModel.checkTime) View.VISIBLE else View.GONE
        binding.row6Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.sortLabel = isChecked
            binding.showPriceAsLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.row2Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hideRead = isChecked
            binding.showCountAsLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.row8Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkTime = isChecked
            binding.showTagAsLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // Open more Setting Dialog
        d_2.u(binding.subTitleSettingLayout) {
            // Each layout opens the same dialog class with the shared view model and a different
            // integer argument: 3 here, and 2, 6, 7, 5, 9, 10 and 11 below.
            BoxSettingsDialog(requireActivity(), viewModel,3).show()
        }
        d_2.u(binding.showPriceAsLayout) {
            BoxSettingsDialog(requireActivity(), viewModel,2).show()
        }
        d_2.u(binding.showCountAsLayout) {
            BoxSettingsDialog(requireActivity(), viewModel,6).show()
        }
        d_2.u(binding.showTagAsLayout) {
            BoxSettingsDialog(requireActivity(), viewModel,7).show()
        }
        binding.row5Switch.isChecked = viewModel.showManga
        binding.showGroupPriceAsLayout.visibility = if (viewModel.showManga) View.VISIBLE else View.GONE
        binding.row5Switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.showManga = isChecked
            binding.showGroupPriceAsLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        d_2.u(binding.showGroupPriceAsLayout) {
            BoxSettingsDialog(requireActivity(), viewModel,5).show()
        }
        binding.row4Switch.isChecked = viewModel.showOnHome
        // This is the only switch with no dependent layout; it updates the flag alone.
        binding.row4Switch.setOnCheckedChangeListener { _, isChecked -> viewModel.showOnHome = isChecked }
        binding.firstSwitch.isChecked = viewModel.showFirstChapter
        binding.row7Switch.isChecked = viewModel.showAsList
        // Rows 7 and 3 take their initial state from the view model, but their listeners write
        // straight to AppLocalDataSource.AppSettings instead of going through view-model setters.
        binding.row7Switch.setOnCheckedChangeListener { _, isChecked -> AppLocalDataSource.AppSettings.showAsList = isChecked }
        binding.row3Switch.isChecked = viewModel.addPinned
        binding.row3Switch.setOnCheckedChangeListener { _, isChecked -> AppLocalDataSource.AppSettings.addPinned = isChecked }
        // The first visibility of rows 6 and 3 comes from separate view-model flags. After that,
        // only firstSwitch changes row6Layout, and nothing here changes row3Layout again.
        binding.row6Layout.visibility = if (viewModel.row6Visible) View.VISIBLE else View.GONE
        binding.row3Layout.visibility = if (viewModel.row3Visible) View.VISIBLE else View.GONE
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.showFirstChapter = isChecked
            binding.row6Layout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        d_2.u(binding.sortModeSettingLayout) {
            BoxSettingsDialog(requireActivity(), viewModel,9).show()
        }
        d_2.u(binding.viewModeSettingLayout) {
            BoxSettingsDialog(requireActivity(), viewModel,10).show()
        }
        d_2.u(binding.groupModeSettingLayout) {
            BoxSettingsDialog(requireActivity(), viewModel,11).show()
        }
    }

    override fun onInitData() {
        // obtain the view model through a provider whose factory wraps the current instance
        viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[BoxSettingsViewModel::class.java]
        binding.viewModel = viewModel

        // The subscription is held in compositeDisposable with the fragment's other subscriptions.
        // Results move to the main thread because restarting or recreating touches the activity.
        compositeDisposable.add(
            viewModel.updateStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    when (status?.getContentIfNotHandledFullUpdate()) {
                        BoxSettingsViewModel.Status.NEED_RESTART -> requireRemindActivity().restartApp()
                        BoxSettingsViewModel.Status.RECREATE -> requireRemindActivity().recreate()
                    }
                }
        )
    }

    override fun onPostInit() {
        // Show tips for edit item list setting for all boxes
        if (viewModel.allBoxes && !AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ItemListUnionSettingTip)) {
            // The dialog can't be cancelled, so the user must pick a button. Close only dismisses,
            // and the tip appears again the next time this page opens for all boxes. The
            // no-more-tips button records the flag, so the check above is false from then on.
            AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_list_union_setting))
                    .setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.AppSettings.setDidShowTips(TipKind.ItemListUnionSettingTip)
                    }
                    .create()
                    .show()
        }
    }

}
