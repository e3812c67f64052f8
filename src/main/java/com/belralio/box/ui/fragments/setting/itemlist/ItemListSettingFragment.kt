/*
 * Builds the item-list settings screen for one box or, when the view model's isUnionSetting is
 * true, for all boxes at once. It inflates a data-bound layout and seeds each switch from the view
 * model. It then attaches listeners that write the new value back through view-model setters and
 * show or hide the dependent rows. Rows that pick a display type open bottom sheets whose
 * callbacks hand the chosen value to a matching setter. First-time tips are gated by
 * AppLocalDataSource flags, and the view model's save-success stream shows a message only in union
 * mode.
 */
package com.belralio.box.ui.fragments.setting.itemlist

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.datepicker.TagAsDisplayTypeDialog
import app.settings.GlobalSwitchListener
import app.viewmodel.TagAsListViewModel
import app.viewmodel.TypeLabelViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belralio.box.R
import com.belralio.box.constants.PriceTypeOn
import com.belralio.box.constants.TipsType
import com.belralio.box.databinding.FragmentItemListSettingBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ChooseCountAsDialogViewModel
import com.belralio.box.ui.customviewmodels.ChooseGroupModeDialogViewModel
import com.belralio.box.ui.customviewmodels.ChoosePriceAsDialogViewModel
import com.belralio.box.ui.customviewmodels.ChooseSortModeDialogViewModel
import com.belralio.box.ui.customviewmodels.ChooseSubTitleDisplayTypeDialogViewModel
import com.belralio.box.ui.customviewmodels.ChooseViewModeDialogViewModel
import com.belralio.box.ui.customviews.dialog.ChooseCountAsDialog
import com.belralio.box.ui.customviews.dialog.ChooseGroupModeDialog
import com.belralio.box.ui.customviews.dialog.ChoosePriceAsDialog
import com.belralio.box.ui.customviews.dialog.ChooseSortModeDialog
import com.belralio.box.ui.customviews.dialog.ChooseSubTitleDisplayTypeDialog
import com.belralio.box.ui.customviews.dialog.ChooseViewModeDialog
import com.belralio.box.utils.MessageUtil
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class ItemListSettingFragment : BaseFragment() {
    companion object {
        /**
         * Sets the lateinit viewModel right after construction, because setupUI, setupRx and
         * startActionOnActivityCreated all read it and would throw
         * UninitializedPropertyAccessException if it were never assigned.
         */
        fun newInstance(viewModel: ItemListSettingViewModel) : ItemListSettingFragment {
            return ItemListSettingFragment().apply {
                this.viewModel = viewModel
            }
        }
    }
    private lateinit var binding: FragmentItemListSettingBinding
    private lateinit var viewModel: ItemListSettingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_item_list_setting,
            container, false
        )
        // Binds the layout's data-bound expressions to the view lifecycle rather than the
        // fragment's, so their updates stop when the view is destroyed even if the fragment
        // instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.apply {
            navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            // stackFragment is nullable, so pressing back does nothing when the fragment has no
            // stack host to pop it.
            setNavigationOnClickListener { stackFragment?.pop() }
            title = viewModel.navTitle
        }

        // The checked state is assigned before the listener is attached at the next step, so
        // seeding the switch neither calls setShowBoxPrice nor pops the tip; every switch below
        // follows the same order.
        binding.showBoxPriceSwitch.isChecked = viewModel.showBoxPrice
        binding.boxPriceText.visibility = if (viewModel.showBoxPrice) View.VISIBLE else View.GONE
        binding.showBoxPriceAsLayout.visibility = if (viewModel.showBoxPrice) View.VISIBLE else View.GONE
        binding.showBoxPriceSwitch.setOnCheckedChangeListener { _ , b ->
            viewModel.setShowBoxPrice(b)
            binding.boxPriceText.visibility = if (b) View.VISIBLE else View.GONE
            binding.showBoxPriceAsLayout.visibility = if (b) View.VISIBLE else View.GONE

            // The tip appears only when the switch turns on and the flag is not yet stored.
            // "Close" leaves the flag false, so the tip returns the next time the switch is turned
            // on, and only "no more tips" stores true. setCancelable(false) blocks back and
            // outside taps, so one of the two buttons must be pressed.
            if (b && !AppLocalDataSource.App.getDidShowTips(TipsType.ItemBoxPriceTip)) {
                AlertDialog.Builder(activity).setCancelable(false).setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_box_show_price))
                    .setNegativeButton(getString(R.string.close)) { _, _ ->  }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.ItemBoxPriceTip, true)
                    }.create().show()
            }
        }
        //栏目内物品显示盒子总价配置
        binding.showBoxPriceAsLayout.setOnSafeClickListener {
            // Opens the shared price-type sheet scoped to the box total, not to the item rows.
            showBoxPriceAs()
        }

        //栏目内物品设置
        binding.showPriceSwitch.isChecked = viewModel.showItemPrice
        binding.showPriceAsLayout.visibility = if (viewModel.showItemPrice) View.VISIBLE else View.GONE
        binding.showCountSwitch.isChecked = viewModel.showItemCount
        binding.showCountAsLayout.visibility = if (viewModel.showItemCount) View.VISIBLE else View.GONE
        binding.showTagSwitch.isChecked = viewModel.showItemTag
        binding.showTagAsLayout.visibility = if (viewModel.showItemTag) View.VISIBLE else View.GONE

        // Unlike the other switches, this one also toggles priceLayout and priceLayout1 besides
        // the "price as" row, and it shows its own first-time tip under a separate flag.
        binding.showPriceSwitch.setOnCheckedChangeListener { _ , b ->
            viewModel.setShowItemPrice(b)
            binding.priceLayout.visibility = if (b) View.VISIBLE else View.GONE
            binding.priceLayout1.visibility = if (b) View.VISIBLE else View.GONE
            binding.showPriceAsLayout.visibility = if (b) View.VISIBLE else View.GONE

            if (b && !AppLocalDataSource.App.getDidShowTips(TipsType.ItemShowPriceTip)) {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_show_price))
                    .setNegativeButton(getString(R.string.close)) { _, _ ->  }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.ItemShowPriceTip, true)
                    }.create().show()
            }
        }
        // Count gets no first-time tip, only the setter and three visibility changes.
        binding.showCountSwitch.setOnCheckedChangeListener { _ , b ->
            viewModel.setShowItemCount(b)
            binding.countLayout.visibility = if (b) View.VISIBLE else View.GONE
            binding.countLayout1.visibility = if (b) View.VISIBLE else View.GONE
            binding.showCountAsLayout.visibility = if (b) View.VISIBLE else View.GONE
        }
        // Tag hides cardTagView along with tagLayout and the "tag as" row.
        binding.showTagSwitch.setOnCheckedChangeListener { _ , b ->
            viewModel.setShowItemTag(b)
            binding.tagLayout.visibility = if (b) View.VISIBLE else View.GONE
            binding.cardTagView.visibility = if (b) View.VISIBLE else View.GONE
            binding.showTagAsLayout.visibility = if (b) View.VISIBLE else View.GONE
        }
        binding.showTagAsLayout.setOnSafeClickListener {
            showItemTagAs()
        }

        binding.subTitleSettingLayout.setOnSafeClickListener {
            showItemSubTitleAs()
        }
        binding.showPriceAsLayout.setOnSafeClickListener {
            showItemPriceAs()
        }
        binding.showCountAsLayout.setOnSafeClickListener {
            showItemCountAs()
        }

        //栏目内物品分组标题显示总价配置
        binding.showPriceOnGroupSwitch.isChecked = viewModel.showItemTotalPriceOnGroupTitle
        binding.showGroupPriceAsLayout.visibility = if (viewModel.showItemTotalPriceOnGroupTitle) View.VISIBLE else View.GONE
        // Writes through setShowItemPriceInGroupTitle. The matching "as" row at
        // showGroupPriceAsLayout then picks the price type for the group section.
        binding.showPriceOnGroupSwitch.setOnCheckedChangeListener { _ , b ->
            viewModel.setShowItemPriceInGroupTitle(b)
            binding.showGroupPriceAsLayout.visibility = if (b) View.VISIBLE else View.GONE

            if (b && !AppLocalDataSource.App.getDidShowTips(TipsType.ItemGroupSectionShowPriceTip)) {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_group_section_show_price))
                    .setNegativeButton(getString(R.string.close)) { _, _ ->  }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.ItemGroupSectionShowPriceTip, true)
                    }.create().show()
            }
        }
        binding.showGroupPriceAsLayout.setOnSafeClickListener {
            showItemPriceInGroupTitleAs()
        }

        // 显示明细邮费设置
        binding.showPriceOfPostalSumSwitch.isChecked = viewModel.showPriceOfPostalSumInDetail
        // Only the setter runs here; no row depends on this switch.
        binding.showPriceOfPostalSumSwitch.setOnCheckedChangeListener { _ , b ->
            viewModel.setShowPriceOfPostalSumInDetail(b)
        }

        // Search bar and group navigation bar in a box: global switches, shown only when setting all boxes
        binding.showSearchbarInBoxLayout.visibility = if (viewModel.isUnionSetting) View.VISIBLE else View.GONE
        binding.showSearchbarInBoxSwitch.isChecked = viewModel.showSearchBarInBox
        // Each of these two switches gets its own GlobalSwitchListener, built with a different int
        // argument, instead of a view-model setter. Their changes therefore bypass this fragment's
        // view model, and only their checked state is seeded from it.
        binding.showSearchbarInBoxSwitch.setOnCheckedChangeListener(GlobalSwitchListener(0))
        binding.showGroupNavigationBarInBoxLayout.visibility = if (viewModel.isUnionSetting) View.VISIBLE else View.GONE
        binding.showGroupNavigationBarInBoxSwitch.isChecked = viewModel.showGroupNavigationBar
        binding.showGroupNavigationBarInBoxSwitch.setOnCheckedChangeListener(GlobalSwitchListener(1))

        // 物品排序方式设置
        binding.sortModeSettingLayout.setOnSafeClickListener {
            showSortModes()
        }
        // 物品视图设置
        binding.viewModeSettingLayout.setOnSafeClickListener {
            showViewModes()
        }
        // 物品分组设置
        binding.groupModeSettingLayout.setOnSafeClickListener {
            showGroupModes()
        }
    }

    override fun setupRx() {
        // Replaces the instance from newInstance with the one ViewModelProvider keeps for this
        // fragment, built by viewModelFactory from that instance. The binding and every later read
        // use the replacement.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel))[ItemListSettingViewModel::class.java]
        binding.viewModel = viewModel

        // For a single box a save shows nothing; only a union save confirms with a message.
        val disposable: Disposable = viewModel.onSaveSuccess.subscribe {
            if (viewModel.isUnionSetting) {
                MessageUtil.showSuccessMessage(getString(R.string.save_succ_no_matter_keep_state))
            }
        }
        // Holding the subscription in compositeDisposable lets it be disposed together with the
        // fragment's other subscriptions instead of outliving the screen.
        compositeDisposable.add(disposable)
    }

    /**
     * Shows the union-setting tip on entry, with the same close versus "no more tips" rules as the
     * switch tips. A single-box screen never shows it.
     */
    override fun startActionOnActivityCreated() {
        // 统筹设置提示框提示
        if (viewModel.isUnionSetting && !AppLocalDataSource.App.getDidShowTips(TipsType.ItemListUnionSettingTip)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_list_union_setting))
                .setNegativeButton(getString(R.string.close)) { _, _ ->  }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.App.setDidShowTips(TipsType.ItemListUnionSettingTip, true)
                }.create().show()
        }
    }

    /**
     * The callback receives the chosen option, and only its mode reaches setItemGroupMode. The
     * sort and view sheets below work the same way, and none of the three is given the box id.
     */
    private fun showGroupModes() {
        ChooseGroupModeDialog(this, ChooseGroupModeDialogViewModel()) {
            viewModel.setItemGroupMode(it.mode)
        }.apply {
            // skipCollapsed with STATE_EXPANDED opens the sheet at full height and lets a downward
            // drag hide it directly, with no half-open stop. Every sheet in this class sets both.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }

    private fun showSortModes() {
        ChooseSortModeDialog(this, ChooseSortModeDialogViewModel()) {
            viewModel.setItemSortMode(it.sortMode)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }

    private fun showViewModes() {
        ChooseViewModeDialog(this, ChooseViewModeDialogViewModel()) {
            viewModel.setItemViewMode(it.viewMode)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }

    /**
     * The box id and union flag are passed to the sheet's view model, so the subtitle choice is
     * made for the same scope this screen edits.
     */
    private fun showItemSubTitleAs() {
        ChooseSubTitleDisplayTypeDialog(this,
            ChooseSubTitleDisplayTypeDialogViewModel(viewModel.boxId, viewModel.isUnionSetting)) {
            viewModel.setItemSubtitleDisplayType(it.type)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }
    private fun showItemPriceAs() {
        // The same ChoosePriceAsDialog class serves three targets. The PriceTypeOn value tells it
        // which one: ItemList here, ItemGroupSection and Box below. Each result goes to a
        // different setter.
        ChoosePriceAsDialog(this,
            ChoosePriceAsDialogViewModel(viewModel.boxId, viewModel.isUnionSetting, PriceTypeOn.ItemList)) {
            viewModel.setShowItemPriceType(it.type)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }
    private fun showItemPriceInGroupTitleAs() {
        // The ItemGroupSection result goes to setShowItemPriceTypeInGroupSection, which keeps it
        // apart from the per-row price type set by showItemPriceAs.
        ChoosePriceAsDialog(this,
            ChoosePriceAsDialogViewModel(viewModel.boxId, viewModel.isUnionSetting, PriceTypeOn.ItemGroupSection)) {
            viewModel.setShowItemPriceTypeInGroupSection(it.type)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }
    private fun showItemCountAs() {
        // Only the chosen option's type is forwarded to setShowItemCountType.
        ChooseCountAsDialog(this,
            ChooseCountAsDialogViewModel(viewModel.boxId, viewModel.isUnionSetting)) {
            viewModel.setShowItemCountType(it.type)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }
    /**
     * The tag-as sheet (the A list settings' SettingsActionHandler cases 4 and 10): the chosen tag
     * type is what the item rows show as their tag.
     */
    private fun showItemTagAs() {
        // This sheet comes from the app.datepicker package and its callback is typed as
        // TypeLabelViewModel. Still, only label.type reaches the view model, just as with the
        // other sheets.
        TagAsDisplayTypeDialog(this, TagAsListViewModel(viewModel.boxId, viewModel.isUnionSetting)) { label: TypeLabelViewModel ->
            viewModel.setShowItemTagType(label.type)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }
    private fun showBoxPriceAs() {
        // PriceTypeOn.Box marks the choice as the box-total price, and setShowBoxPriceType stores
        // it apart from the item and group-section price types.
        ChoosePriceAsDialog(this,
            ChoosePriceAsDialogViewModel(viewModel.boxId, viewModel.isUnionSetting, PriceTypeOn.Box)) {
            viewModel.setShowBoxPriceType(it.type)
        }.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }
}
