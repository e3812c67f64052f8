/*
 * Runs the add-item form screen: it binds an inflated layout to an ItemFormViewModel, pushes every
 * user edit into that view model and pulls date text, messages, loading state and a close signal
 * back through Rx flows on the main thread. onCreateView must run before onInitData and onPreInit,
 * because binding and viewModel are lateinit and those methods read both. Adding images starts at
 * pickImages, goes through a one-time tip and pickMedia, checks permissions, then opens either the
 * system photo picker or Matisse. Both pickers end in viewModel.addImages. pendingVideoPick is the
 * state shared across that path, so the route chosen before a permission request is reopened once
 * permission is granted.
 */
package app.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.AccountFormBinding
import app.boxes.byfrom.ChooseBoxDialog
import app.boxes.byfrom.ChooseBoxViewModel
import app.datepicker.BottomAddDialog
import app.datepicker.DateEditDialog
import app.datepicker.TagChooserDialog
import app.image.DecimalInputFilter
import app.image.PermissionHelper
import app.model.DateKind
import app.model.ItemParamType
import app.model.TipKind
import app.ui.fragments.BaseFragment
import app.utils.createViewModelFactory
import app.utils.dpToPx
import app.viewmodel.DateSheetViewModel
import app.viewmodel.DateTimeSheetViewModel
import app.viewmodel.MonthSheetViewModel
import app.viewmodel.TagSelectViewModel
import app.views.processClickBrowser
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemParamSettings
import com.belralio.box.datasources.local.ObservableHelper
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AddItemFragment : BaseFragment() {

    /**
     * Assigned in onInitData; any listener or method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ItemFormViewModel
    lateinit var binding: AccountFormBinding
    /**
     * Records which picker the user chose before a permission request: true means the system
     * image-only picker and false means Matisse. pickMedia sets it, and the videoPickLauncher
     * callback reads it after the grant.
     */
    var pendingVideoPick = false

    // Picks several images through the system photo picker
    val imagePickLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(
            BoxApplication.shared().appConfig.maxImageCount
        )
    ) { uris ->
        viewModel.addImages(uris)
    }

    // Requests the storage permissions, then opens the picker chosen before
    val videoPickLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.values.all { it }) {
            // Reached only when every requested permission came back granted, and an empty result
            // map also counts as granted because all{} is true on an empty collection. If any
            // permission is denied, nothing opens and the user has to start again.
            if (pendingVideoPick) {
                imagePickLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                // The false case reopens Matisse, matching the branch in pickMedia that cleared
                // the flag.
                openMatisse()
            }
        }
    }

    // Receives the images selected in Matisse
    val documentPickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Matisse.obtainResult pulls the selected URIs out of the result intent, so this
            // picker feeds the same addImages call as the system picker. A cancelled result adds
            // nothing.
            viewModel.addImages(Matisse.obtainResult(result.data))
        }
    }

    /**
     * Builds the view model, attaches it to the binding for data-bound expressions, and registers
     * one subscription per view-model flow in subscriptions. Every subscription hops to the main
     * thread because each one touches views.
     */
    override fun onInitData() {
        viewModel = ViewModelProvider(
            viewModelStore, createViewModelFactory(this, viewModel), defaultViewModelCreationExtras
        )[ItemFormViewModel::class]
        binding.vm = viewModel

        // Any emission forces the binding to re-read all of its expressions from vm, which
        // refreshes fields that are driven by data binding rather than by listeners.
        subscriptions.add(
            ObservableHelper.from(viewModel.savingFlow, viewModel.savingFlow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.invalidateAll() }
        )

        // Any emission from costFlow finishes the whole host activity, not just this fragment.
        subscriptions.add(
            viewModel.costFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { requireActivity().finish() }
        )

        // Each emitted value is shown as a short toast, so the view model can report messages
        // without holding a Context.
        subscriptions.add(
            viewModel.priceFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
        )

        // The save button stays disabled while loadingFlow reports true, which keeps a second save
        // from starting during the current one.
        subscriptions.add(
            viewModel.loadingFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading -> binding.saveButton.isEnabled = !isLoading }
        )

        // Date fields have no doAfterTextChanged listener, so writing the formatted text here does
        // not loop back into the view model. The view model stays the only writer of date text.
        subscriptions.add(
            viewModel.buyDateFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> binding.buyDateEditText.setText(text) }
        )

        subscriptions.add(
            viewModel.madeDateFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> binding.madeDateEditText.setText(text) }
        )

        subscriptions.add(
            viewModel.expiredDateFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> binding.expiredDateEditText.setText(text) }
        )

        subscriptions.add(
            viewModel.remindDateFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> binding.remindDateEditText.setText(text) }
        )

        subscriptions.add(
            viewModel.sellDateFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> binding.sellDateEditText.setText(text) }
        )

        subscriptions.add(
            viewModel.openDateFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { text -> binding.openDateEditText.setText(text) }
        )
    }

    /**
     * Wires every control to the view model: text fields copy their whole text on each change,
     * sliders copy their float value, and switches copy their checked state. It also applies
     * user-renamed hints and sets up end icons that either clear a value or open a chooser sheet.
     */
    override fun onPreInit() {
        // Passing null as the theme loads the drawable without applying theme attributes.
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_close, null)
        binding.toolBar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        binding.toolBar.title = getString(R.string.add_union_item)
        d_2.u(binding.skipButton) {
            viewModel.skip()
        }
        d_2.u(binding.saveButton) {
            viewModel.save()
        }

        // Each listener stores the full current text, not a delta. Clearing a field therefore
        // stores "" rather than null. Every text field also receives processClickBrowser.
        binding.titleEditText.doAfterTextChanged { viewModel.title = it.toString() }
        binding.titleEditText.processClickBrowser()
        binding.descriptionEditText.doAfterTextChanged { viewModel.description = it.toString() }
        binding.descriptionEditText.processClickBrowser()
        binding.brandEditText.doAfterTextChanged { viewModel.brand = it.toString() }
        binding.brandEditText.processClickBrowser()
        binding.colorEditText.doAfterTextChanged { viewModel.color = it.toString() }
        binding.colorEditText.processClickBrowser()
        binding.sizeEditText.doAfterTextChanged { viewModel.size = it.toString() }
        binding.sizeEditText.processClickBrowser()
        binding.authorEditText.doAfterTextChanged { viewModel.author = it.toString() }
        binding.authorEditText.processClickBrowser()
        binding.manufacturerEditText.doAfterTextChanged { viewModel.manufacturer = it.toString() }
        binding.manufacturerEditText.processClickBrowser()
        binding.noEditText.doAfterTextChanged { viewModel.no = it.toString() }
        binding.noEditText.processClickBrowser()
        // The slider callbacks pass the raw float value straight through, with no rounding.
        binding.rangeSlider.addOnChangeListener { _, value, _ ->
            viewModel.newLevel = value
        }
        binding.amountSlider.addOnChangeListener { _, value, _ ->
            viewModel.rate = value
        }
        binding.tagEditText.doAfterTextChanged { viewModel.tag = it.toString() }
        binding.tagEditText.processClickBrowser()
        binding.buyFromEditText.doAfterTextChanged { viewModel.buyFrom = it.toString() }
        binding.buyFromEditText.processClickBrowser()

        // Prices and counts: at most 9999999 with two decimals
        val filter = DecimalInputFilter().apply {
            // One filter instance is shared by every numeric field below, including quantity and
            // used count. Those fields take the same 9999999 cap and two-decimal setting as the
            // prices.
            maxValue = 9999999.0
            setDecimalDigits(2)
        }
        // Assigning filters replaces any input filters the layout declared for this field, rather
        // than adding to them.
        binding.buyPriceEditText.filters = d_2.o(filter).toTypedArray()
        binding.buyPriceEditText.doAfterTextChanged { viewModel.buyPrice = it.toString() }
        binding.buyPriceEditText.processClickBrowser()

        binding.oriPriceEditText.filters = d_2.o(filter).toTypedArray()
        binding.oriPriceEditText.doAfterTextChanged { viewModel.oriPrice = it.toString() }
        binding.oriPriceEditText.processClickBrowser()

        binding.depositPriceEditText.filters = d_2.o(filter).toTypedArray()
        binding.depositPriceEditText.doAfterTextChanged { viewModel.depositPrice = it.toString() }
        binding.depositPriceEditText.processClickBrowser()

        binding.leftPriceEditText.filters = d_2.o(filter).toTypedArray()
        binding.leftPriceEditText.doAfterTextChanged { viewModel.leftPrice = it.toString() }
        binding.leftPriceEditText.processClickBrowser()

        binding.postagePriceEditText.filters = d_2.o(filter).toTypedArray()
        binding.postagePriceEditText.doAfterTextChanged { viewModel.postagePrice = it.toString() }
        binding.postagePriceEditText.processClickBrowser()

        binding.quantityEditText.filters = d_2.o(filter).toTypedArray()
        binding.quantityEditText.doAfterTextChanged { viewModel.quantity = it.toString() }
        binding.quantityEditText.processClickBrowser()

        // quantityButton lowers the quantity and cancelButton raises it. The view model does the
        // change, and the new value is expected to come back through the binding.
        binding.quantityButton.setOnClickListener {
            viewModel.decreaseQuantity()
        }
        binding.cancelButton.setOnClickListener {
            viewModel.increaseQuantity()
        }

        binding.usedCountEditText.filters = d_2.o(filter).toTypedArray()
        binding.usedCountEditText.doAfterTextChanged { viewModel.usedCount = it.toString() }
        binding.usedCountEditText.processClickBrowser()

        // resetButton decreases the used count and submitButton increases it, matching the
        // quantity buttons above.
        binding.resetButton.setOnClickListener {
            viewModel.decreaseUsedCount()
        }
        binding.submitButton.setOnClickListener {
            viewModel.increaseUsedCount()
        }

        binding.buyLinkEditText.doAfterTextChanged { viewModel.buyLink = it.toString() }
        binding.buyLinkEditText.processClickBrowser()
        binding.locationEditText.doAfterTextChanged { viewModel.location = it.toString() }
        binding.locationEditText.processClickBrowser()
        binding.discountSlider.addOnChangeListener { _, value, _ ->
            viewModel.residualQuantity = value
        }
        binding.totalCapacityEditText.doAfterTextChanged { viewModel.totalCapacity = it.toString() }
        binding.totalCapacityEditText.processClickBrowser()
        binding.usedCapacityEditText.doAfterTextChanged { viewModel.usedCapacity = it.toString() }
        binding.usedCapacityEditText.processClickBrowser()
        binding.capacityUnitEditText.doAfterTextChanged { viewModel.capacityUnit = it.toString() }
        binding.capacityUnitEditText.processClickBrowser()
        binding.backup1EditText.doAfterTextChanged { viewModel.backup1 = it.toString() }
        binding.backup1EditText.processClickBrowser()
        binding.backup2EditText.doAfterTextChanged { viewModel.backup2 = it.toString() }
        binding.backup2EditText.processClickBrowser()
        binding.backup3EditText.doAfterTextChanged { viewModel.backup3 = it.toString() }
        binding.backup3EditText.processClickBrowser()
        binding.backup4EditText.doAfterTextChanged { viewModel.backup4 = it.toString() }
        binding.backup4EditText.processClickBrowser()
        binding.backup5EditText.doAfterTextChanged { viewModel.backup5 = it.toString() }
        binding.backup5EditText.processClickBrowser()
        binding.noteEditText.doAfterTextChanged { viewModel.note = it.toString() }
        binding.noteEditText.processClickBrowser()

        // Hints come from the user's saved renames for each parameter type, so labels follow the
        // user's custom names instead of fixed strings.
        binding.referralLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Title)
        binding.titleLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Description)
        binding.limitLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.No)
        binding.statusLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.NewLevel)
        binding.amountLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Rate)
        binding.noteLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.BuyLink)
        binding.pinLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.OpenDate)
        binding.codeLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Note)
        binding.discountLayout.hint =
            ItemParamSettings.getItemParamRename(ItemParamType.ResidualQuantity)
        binding.reasonLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.SellDate)
        binding.cityLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Brand)
        // The end icon on each renamable text parameter opens a chooser sheet for that type. A
        // choice is written through setItemParam rather than into the EditText.
        binding.cityLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Brand)
        }
        binding.taxLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Color)
        binding.taxLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Color)
        }
        binding.remarkLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Size)
        binding.remarkLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Size)
        }
        binding.nameLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Author)
        binding.nameLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Author)
        }
        binding.bmiLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Manufacturer)
        binding.bmiLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Manufacturer)
        }
        // The box field's end icon clears the chosen box, and a tap on the field opens the box
        // chooser.
        binding.zipLayout.setEndIconOnClickListener {
            viewModel.clearBox()
        }
        d_2.u(binding.boxEditText) {
            showChooseBoxDialog()
        }
        // Clearing through setText("") fires the field's doAfterTextChanged listener, so
        // viewModel.tag becomes "" as well.
        binding.linkLayout.setEndIconOnClickListener {
            binding.tagEditText.setText("")
        }
        binding.birthdayLayout.setEndIconOnClickListener {
            binding.buyPriceEditText.setText("")
        }
        // Date clear icons call setDate with null instead of editing the text. The matching date
        // flow then writes the text, so the view model keeps ownership of date text.
        binding.stateLayout.setEndIconOnClickListener {
            viewModel.setDate(DateKind.BuyDate, null)
        }
        d_2.u(binding.buyDateEditText) {
            showDateEditSheet(DateKind.BuyDate)
        }
        binding.countryLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.PurchasedFrom)
        binding.countryLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.PurchasedFrom)
        }
        binding.heightLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Location)
        binding.heightLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Location)
        }
        binding.reasonLayout.setEndIconOnClickListener {
            viewModel.setDate(DateKind.SellDate, null)
        }
        d_2.u(binding.sellDateEditText) {
            showDateEditSheet(DateKind.SellDate)
        }
        binding.durationLayout.setEndIconOnClickListener {
            viewModel.setDate(DateKind.RemindDate, null)
        }
        d_2.u(binding.remindDateEditText) {
            showDateEditSheet(DateKind.RemindDate)
        }
        binding.weightLayout.setEndIconOnClickListener {
            viewModel.setDate(DateKind.MadeDate, null)
        }
        d_2.u(binding.madeDateEditText) {
            showDateEditSheet(DateKind.MadeDate)
        }
        binding.bioLayout.setEndIconOnClickListener {
            viewModel.setDate(DateKind.ExpiredDate, null)
        }
        d_2.u(binding.expiredDateEditText) {
            showDateEditSheet(DateKind.ExpiredDate)
        }
        binding.pinLayout.setEndIconOnClickListener {
            viewModel.setDate(DateKind.OpenDate, null)
        }
        d_2.u(binding.openDateEditText) {
            showDateEditSheet(DateKind.OpenDate)
        }
        // Clears the capacity unit text, and its text listener then stores "" in the view model.
        binding.openDateLayout.setEndIconOnClickListener {
            binding.capacityUnitEditText.setText("")
        }
        binding.phoneLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Backup1)
        binding.emailLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Backup2)
        binding.passwordLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Backup3)
        binding.confirmLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Backup4)
        binding.addressLayout.hint = ItemParamSettings.getItemParamRename(ItemParamType.Backup5)
        binding.phoneLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Backup1)
        }
        binding.emailLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Backup2)
        }
        binding.passwordLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Backup3)
        }
        binding.confirmLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Backup4)
        }
        binding.addressLayout.setEndIconOnClickListener {
            showTextEditSheet(ItemParamType.Backup5)
        }

        // This switch is inverted. Example: canEdit true shows the switch off, and turning it on
        // sets canEdit to false. Each switch gets its initial state before its listener is
        // attached, so the setup does not write back to the view model.
        binding.activeSwitch.isChecked = !viewModel.canEdit
        binding.activeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.canEdit = !isChecked
        }
        binding.enabledSwitch.isChecked = viewModel.hotSale
        binding.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hotSale = isChecked
        }
        binding.notifySwitch.isChecked = viewModel.itemTop
        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.itemTop = isChecked
        }
        binding.privacySwitch.isChecked = viewModel.itemSafe
        binding.privacySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.itemSafe = isChecked
        }
    }

    /**
     * Shows at most one non-cancelable tip per call. When the box has no category tip applies, the
     * early return pushes the settings tip to a later opening. Close only dismisses the dialog,
     * while "no more tips" saves the flag so that tip never shows again.
     */
    override fun onPostInit() {
        if (!viewModel.isHasFourTypes && !AppLocalDataSource.AppSettings.getDidShowTips(
                TipKind.BoxHasNoCategory
            )
        ) {
            AlertDialog.Builder(activity).setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_edit_not_box_category))
                .setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.AppSettings.setDidShowTips(TipKind.BoxHasNoCategory)
                }.create().show()
            return
        }
        if (!AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ItemEditSettingTip)) {
            AlertDialog.Builder(activity).setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_edit_setting))
                .setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.AppSettings.setDidShowTips(TipKind.ItemEditSettingTip)
                }.create().show()
        }
    }

    /**
     * Uses viewLifecycleOwner so observers created by data binding stop with the view, not with
     * the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_union_item, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars. Returning the insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * On API 33 and above it checks READ_MEDIA_IMAGES, and below that it checks
     * READ_EXTERNAL_STORAGE. The list holds one permission, and all{} needs it to be granted.
     */
    fun hasImagePermissions(): Boolean {
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
        }
        val context = requireContext()
        return permissions.all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Both dialog buttons go on to pickMedia, so the tip never blocks picking; only the positive
     * button saves the flag. The return stops a second pickMedia call while the dialog is showing.
     */
    fun showMultiItemsTipsOrPick() {
        if (!AppLocalDataSource.AppSettings.getDidShowTips(TipKind.AddMutiItemsTips)) {
            AlertDialog.Builder(activity).setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_add_muti_items))
                .setNegativeButton(getString(R.string.close)) { _, _ -> pickMedia() }
                .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.AppSettings.setDidShowTips(TipKind.AddMutiItemsTips)
                    pickMedia()
                }.create().show()
            return
        }
        pickMedia()
    }

    /**
     * Sets up Matisse for images only, with counting, camera capture and the shared maxImageCount
     * limit, so both pickers cap selections at the same number. The activity is then started
     * through documentPickLauncher so the result reaches the callback above.
     */
    fun openMatisse() {
        Matisse.from(this).choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .autoHideToolbarOnSingleTap(true)
            .setOnSelectedListener { _, _ -> }
            .maxSelectable(BoxApplication.shared().appConfig.maxImageCount)
            .gridExpectedSize(dpToPx(140))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
        // If the fragment is no longer attached to an activity, the launch is skipped silently.
        activity?.let {
            documentPickLauncher.launch(Intent(it, MatisseActivity::class.java))
        }
    }

    /**
     * Requests only the permissions that are still missing, using the same per-API choice as
     * hasImagePermissions. The result goes to videoPickLauncher, which uses pendingVideoPick to
     * choose the picker to open.
     */
    fun requestImagePermissions() {
        var permissions: List<String> = ArrayList<String>().apply {
            if (Build.VERSION.SDK_INT >= 33) {
                add("android.permission.READ_MEDIA_IMAGES")
            } else {
                add("android.permission.READ_EXTERNAL_STORAGE")
            }
        }
        val context = requireContext()
        permissions = permissions.filter {
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        videoPickLauncher.launch(permissions.toTypedArray())
    }

    /**
     * The select, clear and dismiss callbacks set the box, clear the box, or drop focus from the
     * box field. The sheet opens fully expanded and cannot collapse.
     */
    fun showChooseBoxDialog() {
        val dialog = ChooseBoxDialog(
            this,
            ChooseBoxViewModel(12, null, false),
            { box -> viewModel.setBox(box) },
            { viewModel.clearBox() },
            { binding.boxEditText.clearFocus() }
        )
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    /**
     * Branches on the ordinal of the saved picker type. 0 shows a sheet offering both routes, 1
     * goes straight to the system picker, and 2 goes straight to Matisse. Every route sets
     * pendingVideoPick before checking permission so the grant reopens the same picker. Routes 1
     * and 2 first show an explanatory tip whose accept button requests permission and whose
     * decline does nothing. Route 0 requests permission directly. Any other ordinal throws.
     */
    fun pickMedia() {
        when (AppLocalDataSource.AppSettings.getMediaPickerType().ordinal) {
            0 -> {
                BottomAddDialog(requireActivity(), {
                    pendingVideoPick = true
                    if (hasImagePermissions()) {
                        imagePickLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        requestImagePermissions()
                    }
                }, {
                    pendingVideoPick = false
                    if (hasImagePermissions()) {
                        openMatisse()
                    } else {
                        requestImagePermissions()
                    }
                }, 1).show()
            }

            1 -> {
                pendingVideoPick = true
                if (hasImagePermissions()) {
                    imagePickLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                    return
                }
                PermissionHelper.showRequestTips(
                    requireActivity(), TipKind.FirstRequestAlbumTips,
                    { requestImagePermissions() }, { }
                )
            }

            2 -> {
                pendingVideoPick = false
                if (hasImagePermissions()) {
                    openMatisse()
                    return
                }
                PermissionHelper.showRequestTips(
                    requireActivity(), TipKind.FirstRequestAlbumTips,
                    { requestImagePermissions() }, { }
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Looks up the current value for the sheet by ItemParamType ordinal, so reordering that enum
     * would pair types with the wrong fields. Ordinals above 13 start with "". A pick is saved
     * through setItemParam, and a deleted option is removed through removeItemParamOption.
     */
    fun showTextEditSheet(type: ItemParamType) {
        val paramsContent = when (type.ordinal) {
            0 -> viewModel.brand
            1 -> viewModel.color
            2 -> viewModel.size
            3 -> viewModel.author
            4 -> viewModel.manufacturer
            5 -> viewModel.buyFrom
            6 -> viewModel.location
            7 -> viewModel.capacityUnit
            8 -> viewModel.tag
            9 -> viewModel.backup1
            10 -> viewModel.backup2
            11 -> viewModel.backup3
            12 -> viewModel.backup4
            13 -> viewModel.backup5
            else -> ""
        }
        val dialog = TagChooserDialog(
            this,
            TagSelectViewModel(type, paramsContent),
            { text -> viewModel.setItemParam(type, text) },
            { text -> viewModel.removeItemParamOption(type, text) }
        )
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dismissing the sheet clears focus from the whole form, so no field stays focused behind
        // it.
        dialog.setOnDismissListener { binding.root.clearFocus() }
        dialog.show()
    }

    /**
     * Chooses the sheet by DateKind ordinal: 1 uses a date-and-time sheet, 2 a month sheet, and
     * every other kind a plain date sheet. All three get the same inputs: the current text, the
     * current date, a setter, and a clear callback that passes null. Reordering DateKind would
     * change which kind gets which sheet.
     */
    fun showDateEditSheet(type: DateKind) {
        when (type.ordinal) {
            1 -> {
                val sheetViewModel = DateTimeSheetViewModel(
                    viewModel.getDateString(type),
                    viewModel.getDate(type),
                    { date -> viewModel.setDate(type, date) },
                    { viewModel.setDate(type, null) }
                )
                val dialog = DateEditDialog(this, sheetViewModel)
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.show()
            }

            2 -> {
                val sheetViewModel = MonthSheetViewModel(
                    viewModel.getDateString(type),
                    viewModel.getDate(type),
                    { date -> viewModel.setDate(type, date) },
                    { viewModel.setDate(type, null) }
                )
                val dialog = DateEditDialog(this, sheetViewModel)
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.show()
            }

            else -> {
                val sheetViewModel = DateSheetViewModel(
                    viewModel.getDateString(type),
                    viewModel.getDate(type),
                    { date -> viewModel.setDate(type, date) },
                    { viewModel.setDate(type, null) }
                )
                val dialog = DateEditDialog(this, sheetViewModel)
                dialog.behavior.skipCollapsed = true
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.show()
            }
        }
    }

    /**
     * Sets isPickingImages before the tip and picker flow starts, so the view model already knows
     * a pick is in progress when the results arrive.
     */
    fun pickImages() {
        viewModel.isPickingImages = true
        showMultiItemsTipsOrPick()
    }
}
