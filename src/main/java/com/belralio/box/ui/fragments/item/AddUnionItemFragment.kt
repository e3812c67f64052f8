/*
 * Collects the shared attributes for a batch of new items and hands them, with the photos the user
 * picks, to AddUnionItemViewModel. setupUI wires each form control to a view model setter: text
 * fields on every edit, sliders, steppers and switches. Chooser dialogs for tags, boxes and dates
 * return their picks through view model callbacks. setupRx swaps in the provider-managed view
 * model and maps its streams onto the loading overlay, the save button, the date texts, errors and
 * success. Save and skip both open the Matisse picker, and onActivityResult passes the chosen
 * paths to uploadImages.
 */
package com.belralio.box.ui.fragments.item

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.DateFrom
import com.belralio.box.constants.DateType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.RequestCode
import com.belralio.box.databinding.FragmentAddUnionItemBinding
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.DatePickerDialogViewModel
import com.belralio.box.ui.customviews.dialog.DatePickerDialog
import com.belralio.box.ui.fragments.box.ChooseBoxDialog
import com.belralio.box.ui.fragments.box.ChooseBoxViewModel
import com.belralio.box.ui.fragments.tag.ChooseTagDialog
import com.belralio.box.ui.fragments.tag.ChooseTagViewModel
import com.belralio.box.utils.MessageUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * The shared attributes of several items added at once: the user fills the form (or skips it),
 * then picks the photos, and each photo becomes one item with these attributes
 * (AddUnionItemViewModel.uploadImages, then addItems).
 */
class AddUnionItemFragment : BaseFragment() {

    private lateinit var binding: FragmentAddUnionItemBinding
    /**
     * Set by newInstance before the fragment is shown, then replaced in setupRx by the instance
     * ViewModelProvider keeps. It has to be set before setupRx reads it, or the lateinit access
     * throws.
     */
    private lateinit var viewModel: AddUnionItemViewModel

    companion object {
        fun newInstance(viewModel: AddUnionItemViewModel): AddUnionItemFragment {
            val fragment = AddUnionItemFragment()
            // The model is passed in rather than created here, so the caller builds it with
            // whatever starting values the batch needs.
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_union_item, container, false)
        // With viewLifecycleOwner set, LiveData used in the layout updates only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_close, null)
        // Close pops this fragment off the fragment stack. With no stackFragment the safe call
        // makes it do nothing.
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }

        // Each pair ties a field to its setter. The setter is a bound reference, so it targets
        // whatever viewModel held when setupUI ran. doAfterTextChanged fires after every edit, and
        // a null Editable becomes an empty string, so clearing the title sends an empty title
        // rather than skipping the call.
        listOf<Pair<EditText, (String) -> Unit>>(
            binding.titleEditText to viewModel::onTitleChanged,
            binding.descriptionEditText to viewModel::onDescriptionChanged,
            binding.brandEditText to viewModel::onBrandChanged,
            binding.colorEditText to viewModel::onColorChanged,
            binding.sizeEditText to viewModel::onSizeChanged,
            binding.authorEditText to viewModel::onAuthorChanged,
            binding.manufacturerEditText to viewModel::onManufacturerChanged,
            binding.noEditText to viewModel::onNoChanged,
            binding.tagEditText to viewModel::onTagsChanged,
            binding.buyFromEditText to viewModel::onPurchasedFromChanged,
            binding.buyPriceEditText to viewModel::onBuyPriceChanged,
            binding.oriPriceEditText to viewModel::onOriPriceChanged,
            binding.depositPriceEditText to viewModel::onDepositPriceChanged,
            binding.leftPriceEditText to viewModel::onLeftPriceChanged,
            binding.postagePriceEditText to viewModel::onPostagePriceChanged,
            binding.quantityEditText to viewModel::onQuantityChanged,
            binding.usedCountEditText to viewModel::onUsedCountChanged,
            binding.buyLinkEditText to viewModel::onBuyLinkChanged,
            binding.locationEditText to viewModel::onPlaceChanged,
            binding.totalCapacityEditText to viewModel::onTotalCapacityChanged,
            binding.usedCapacityEditText to viewModel::onUsedCapacityChanged,
            binding.capacityUnitEditText to viewModel::onCapacityUnitChanged,
            binding.backup1EditText to viewModel::onBackup1Changed,
            binding.backup2EditText to viewModel::onBackup2Changed,
            binding.backup3EditText to viewModel::onBackup3Changed,
            binding.backup4EditText to viewModel::onBackup4Changed,
            binding.backup5EditText to viewModel::onBackup5Changed,
            binding.noteEditText to viewModel::onNoteChanged,
        ).forEach { (editText, onChanged) -> editText.doAfterTextChanged { onChanged(it?.toString().orEmpty()) } }

        // Slider values arrive as Float and toInt truncates them, so 3.9 reaches the view model as
        // 3.
        binding.newLevelSeekBar.addOnChangeListener { _, value, _ -> viewModel.onNewLevelChanged(value.toInt()) }
        binding.rateSeekBar.addOnChangeListener { _, value, _ -> viewModel.onRateChanged(value.toInt()) }
        binding.residualQuantitySeekBar.addOnChangeListener { _, value, _ -> viewModel.onResidualQuantityChanged(value.toInt()) }
        // The steppers only signal up or down, and the view model changes the count itself.
        binding.quantityPlusButton.setOnSafeClickListener { viewModel.onQuantityPlusStep() }
        binding.quantityReduceButton.setOnSafeClickListener { viewModel.onQuantityReduceStep() }
        binding.usedCountPlusButton.setOnSafeClickListener { viewModel.onUsedCountPlusStep() }
        binding.usedCountReduceButton.setOnSafeClickListener { viewModel.onUsedCountReduceStep() }

        // Each selectable field takes its label from BoxSettings for its own param. Its end icon
        // opens the tag chooser for that same param, so the Brand icon only edits the Brand value.
        mapOf(
            binding.brandInputLayout to ItemSelectableParam.Brand,
            binding.colorInputLayout to ItemSelectableParam.Color,
            binding.sizeInputLayout to ItemSelectableParam.Size,
            binding.authorInputLayout to ItemSelectableParam.Author,
            binding.manufacturerInputLayout to ItemSelectableParam.Manufacturer,
            binding.buyFromInputLayout to ItemSelectableParam.PurchasedFrom,
            binding.locationInputLayout to ItemSelectableParam.Location,
            binding.backup1InputLayout to ItemSelectableParam.Backup1,
            binding.backup2InputLayout to ItemSelectableParam.Backup2,
            binding.backup3InputLayout to ItemSelectableParam.Backup3,
            binding.backup4InputLayout to ItemSelectableParam.Backup4,
            binding.backup5InputLayout to ItemSelectableParam.Backup5,
        ).forEach { (layout, type) ->
            layout.hint = BoxSettings.getItemParamRename(type)
            // The keyboard is hidden before the sheet opens so it does not stay on screen over the
            // dialog.
            layout.setEndIconOnClickListener { hideSoftKeyboard(); showChooseTagDialog(type) }
        }
        // Tags use the same chooser as the fields above, keyed by ItemSelectableParam.Tag.
        binding.tagInputLayout.setEndIconOnClickListener { hideSoftKeyboard(); showChooseTagDialog(ItemSelectableParam.Tag) }
        // The box is picked, never typed: tapping the field and tapping its icon both open the box
        // chooser.
        binding.boxEditText.setOnSafeClickListener { hideSoftKeyboard(); showChooseBoxDialog() }
        binding.boxInputLayout.setEndIconOnClickListener { hideSoftKeyboard(); showChooseBoxDialog() }

        // Date fields open a picker instead of taking text. The chosen date comes back as text
        // only through the date streams in setupRx.
        mapOf(
            binding.buyDateEditText to DateFrom.BuyDate,
            binding.madeDateEditText to DateFrom.MadeDate,
            binding.expiredDateEditText to DateFrom.ExpireDate,
            binding.remindDateEditText to DateFrom.RemindDate,
            binding.openDateEditText to DateFrom.OpenDate,
            binding.sellDateEditText to DateFrom.SellDate,
        ).forEach { (editText, dateFrom) -> editText.setOnSafeClickListener { hideSoftKeyboard(); showDatePicker(dateFrom) } }

        // The switch is the inverse of isPublic: a public item shows it off, and turning it on
        // sets isPublic to false. The state is set before the listener is added, so setting it
        // does not write back.
        binding.notPublicSwitch.isChecked = !viewModel.isPublic
        binding.notPublicSwitch.setOnCheckedChangeListener { _, checked -> viewModel.isPublic = !checked }
        // These three are not preset from the model, so they start as the layout sets them, and
        // only changes are sent to the view model.
        binding.isDepositPricePaySwitch.setOnCheckedChangeListener { _, isOn -> viewModel.isDepositPricePay = isOn }
        binding.isLeftPricePaySwitch.setOnCheckedChangeListener { _, isOn -> viewModel.isLeftPricePay = isOn }
        binding.isPostagePricePaySwitch.setOnCheckedChangeListener { _, isOn -> viewModel.isPostagePricePay = isOn }

        // Save keeps the typed attributes; skip names each item by its position instead.
        binding.saveButton.setOnSafeClickListener { hideSoftKeyboard(); viewModel.isSkip = false; pushImagePicker() }
        // Both buttons set isSkip before opening the picker, so the flag is already in place when
        // onActivityResult later calls uploadImages.
        binding.skipButton.setOnSafeClickListener { hideSoftKeyboard(); viewModel.isSkip = true; pushImagePicker() }
    }

    override fun setupRx() {
        // viewModelFactory is given the instance from newInstance. From here on, the field and the
        // layout both use the instance the provider keeps.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(AddUnionItemViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged reacts only when loading turns on or off. While loading, save is
        // disabled. When loading ends, save takes buttonEnable's latest value, and a missing value
        // counts as false.
        compositeDisposable.add(viewModel.isLoading.distinctUntilChanged().subscribe {
            binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            binding.saveButton.isEnabled = !it && (viewModel.buttonEnable.value ?: false)
        })
        // Applies buttonEnable directly; the loading handler above reapplies the latest value each
        // time loading changes.
        compositeDisposable.add(viewModel.buttonEnable.subscribe { binding.saveButton.isEnabled = it })
        // Success closes the whole host activity, not just this fragment.
        compositeDisposable.add(viewModel.onAddItemsSuccess.subscribe {
            MessageUtil.showSuccessMessage(getString(R.string.add_succ))
            activity?.finish()
        })
        // The handler object is passed as a plain function, so every error on this stream goes to
        // its invoke.
        compositeDisposable.add(viewModel.onError.subscribe(AddUnionItemFragmentErrorHandler::invoke))
        // Each stream sets one date field's text, and this is the only place in this class where
        // the date texts change.
        compositeDisposable.add(viewModel.onBuyDateChanged.subscribe { binding.buyDateEditText.setText(it) })
        compositeDisposable.add(viewModel.onMadeDateChanged.subscribe { binding.madeDateEditText.setText(it) })
        compositeDisposable.add(viewModel.onExpireDateChanged.subscribe { binding.expiredDateEditText.setText(it) })
        compositeDisposable.add(viewModel.onRemindDateChanged.subscribe { binding.remindDateEditText.setText(it) })
        compositeDisposable.add(viewModel.onOpenDateChanged.subscribe { binding.openDateEditText.setText(it) })
        compositeDisposable.add(viewModel.onSellDateChanged.subscribe { binding.sellDateEditText.setText(it) })
    }

    private fun showChooseTagDialog(type: ItemSelectableParam) {
        // The chooser starts from the current value for this param. A pick stores its tagValue and
        // clearing stores an empty string, both for the same param.
        val dialog = ChooseTagDialog(
            this,
            ChooseTagViewModel(viewModel.getSelectedTagValue(type), type),
            { viewModel.setTagSelected(it.tagValue, type) },
            { viewModel.setTagSelected("", type) }
        )
        // Opened fully expanded with skipCollapsed, so dragging it down hides it instead of
        // stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    private fun showChooseBoxDialog() {
        // A picked boxId of -1 is handled like the clear action: the box is unset instead of
        // stored. Any other id is stored together with the box title.
        val dialog = ChooseBoxDialog(
            this,
            ChooseBoxViewModel(viewModel.boxId, true),
            { if (it.boxId == -1L) viewModel.clearBoxSelect() else viewModel.setBoxSelected(it.boxId, it.box.title) },
            { viewModel.clearBoxSelect() }
        )
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    private fun showDatePicker(dateFrom: DateFrom) {
        // A missing title becomes an empty string. Picking sets the date for this field, and
        // clearing sets it to null.
        val dialogViewModel = DatePickerDialogViewModel(
            viewModel.getDatePickerTitle(dateFrom).orEmpty(),
            viewModel.getDatePickerDate(dateFrom),
            DateType.Date,
            { viewModel.setDate(dateFrom, it) },
            { viewModel.setDate(dateFrom, null) }
        )
        val dialog = DatePickerDialog(this, dialogViewModel)
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    private fun pushImagePicker() {
        // Images only, numbered in pick order, with a camera option. CaptureStrategy's authority
        // string has to match a FileProvider the app declares, or capture cannot save the photo.
        // maxSelectable takes the app config's addMutiItemMaxCount, which caps how many items one
        // batch can create. The request code set in forResult is the one onActivityResult checks.
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.belralio.box.provider"))
            .maxSelectable(BoxApplication.shared.config.addMutiItemMaxCount)
            .gridExpectedSize(140.getDp())
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .forResult(RequestCode.ImagePicker.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request is ignored, so the form stays filled and the user
        // can press save or skip again.
        if (requestCode == RequestCode.ImagePicker.value && resultCode == Activity.RESULT_OK) {
            // obtainPathResult reads the picked images' file paths from the result intent, and
            // uploadImages receives that list.
            viewModel.uploadImages(Matisse.obtainPathResult(data))
        }
    }
}
