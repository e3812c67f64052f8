/*
 * Drives the screen for creating or editing one item: it inflates a data-bound form, pushes every
 * edit into a BoxItemEditViewModel and turns the view model's event streams into navigation,
 * dialogs and list refreshes. The lifecycle hooks share the lateinit binding, viewModel and two
 * ImageListAdapter instances, so each of these must be assigned before any hook that reads it
 * runs. Images live in two grids, card images and other images, and each grid has its own adapter,
 * reorder helper and spacing decoration. A tap on a grid either checks the media permission and
 * opens a picker, or opens a full-screen preview. Picked or edited images come back through
 * activity-result launchers and reach the view model as URIs or file paths. Dates, field history
 * and box choice open expanded bottom sheets whose callbacks write straight back into the view
 * model.
 */
package app.detail

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.fragments.BaseFragment
import app.binding.FragmentAddItemBinding
import app.boxes.byfrom.ChooseBoxDialog
import app.boxes.byfrom.ChooseBoxViewModel
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stfalcon.frescoimageviewer.ImageViewer
import com.belralio.box.R
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.toObservable
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivity
import app.feed.ItemOffsetDecoration
import edittext.DrawableUtils
import matching.ActivityUtils
import app.adapters.ImageListAdapter
import app.adapters.ReorderTouchCallback
import inputfilters.DecimalInputFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import itemmodels.DateListener
import app.viewmodel.EventViewModel
import app.viewmodel.ImageViewModel
import itemmodels.ReminderListener
import app.viewmodel.TagSelectViewModel
import itemmodels.TrackListener
import java.io.File
import java.util.Locale
import java.util.UUID
import me.minetsh.imaging.IMGEditActivity
import app.model.DateKind
import app.model.ItemParamType
import app.model.TipKind
import app.datepicker.CategoryDialogFragment
import app.datepicker.TagChooserDialog
import app.ui.adapters.TipDialogClickListener

class AddItemFragment2 : BaseFragment() {
    /**
     * Single-image system photo picker. A null uri means the user closed the picker without
     * choosing, so nothing is added. All launchers are property initializers because
     * registerForActivityResult must be called before the fragment reaches the CREATED state.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                viewModel.addImageUris(listOf(uri))
            }
        }
    /**
     * Picker capped at two images. When the user cancels, the list is empty and is still passed to
     * addImageUris.
     */
    private val twoImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
            viewModel.addImageUris(uris)
        }
    /**
     * Same as the two-image picker, but capped at three images.
     */
    private val threeImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
            viewModel.addImageUris(uris)
        }
    /**
     * The grant results are ignored. The callback only clears the pending flag and does not reopen
     * the gallery, so the user has to tap again after granting.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
            pendingPermissionRequest = false
        }
    /**
     * Result of MatisseActivity. Paths are read with Matisse.obtainPathResult, and only when the
     * activity returned RESULT_OK.
     */
    private val matisseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.addImagePaths(Matisse.obtainPathResult(result.data))
            }
        }
    /**
     * Result of the image editor. The edited image is whatever the editor wrote to tempImageFile,
     * so openImageEditor must set that file before it launches this contract. If tempImageFile is
     * null, nothing is added.
     */
    private val editorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                tempImageFile?.let { file ->
                    viewModel.addImagePaths(listOf(file.absolutePath))
                }
            }
        }

    /**
     * Left public and lateinit. Any access before onInitData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BoxItemEditViewModel
    private lateinit var binding: FragmentAddItemBinding
    private lateinit var adapter: ImageListAdapter
    private lateinit var otherImageAdapter: ImageListAdapter
    private lateinit var adapterTouchHelper: ItemTouchHelper
    private lateinit var otherImageTouchHelper: ItemTouchHelper
    /**
     * Destination file in the cache directory for the image editor's output. It stays null until
     * openImageEditor runs and is replaced on each run.
     */
    private var tempImageFile: File? = null
    private var hasShownTips: Boolean = false
    /**
     * Cleared by the permission callback once the system dialog returns.
     */
    private var pendingPermissionRequest = false

    /**
     * Obtains the view model and subscribes to its streams and to both adapters' click streams.
     * Every subscription is added to the base fragment's subscriptions container and observes on
     * the main thread, because each handler touches views or the hosting activity.
     */
    override fun onInitData() {
        viewModel = ViewModelProvider(
            this,
            ActivityUtils.createFactory(this, viewModel)
        )[BoxItemEditViewModel::class.java]
        binding.viewModel = viewModel
        // imageLoadingFlag is adapted to an Observable. Each emission redraws only the card-image
        // grid, not otherImageAdapter.
        subscriptions.add(
            viewModel.imageLoadingFlag
                .toObservable(viewModel.imageLoadingFlag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.notifyDataSetChanged()
                }
        )
        subscriptions.add(viewModel.backEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.finish()
        })
        // Setting RESULT_OK before finishing lets the caller tell a saved item apart from the
        // other exits, which finish without setting a result here.
        subscriptions.add(viewModel.saveEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        })
        subscriptions.add(viewModel.copyEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.finish()
        })
        subscriptions.add(viewModel.deleteEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
        })
        subscriptions.add(viewModel.tipsEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
        })
        subscriptions.add(viewModel.shareEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
        })
        // Disabling save while the view model reports busy keeps a second save from starting
        // before the first one completes.
        subscriptions.add(viewModel.busyFlag.observeOn(AndroidSchedulers.mainThread()).subscribe { isBusy ->
            binding.saveButton.isEnabled = !isBusy
        })
        subscriptions.add(viewModel.moveEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.finish()
        })
        subscriptions.add(viewModel.duplicateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activity?.finish()
        })
        // Each date event maps to one DateKind. showDateEditor then picks the dialog type from
        // that kind's ordinal.
        subscriptions.add(viewModel.buyDateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showDateEditor(DateKind.BuyDate)
        })
        subscriptions.add(viewModel.madeDateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showDateEditor(DateKind.MadeDate)
        })
        subscriptions.add(viewModel.expireDateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showDateEditor(DateKind.ExpireDate)
        })
        subscriptions.add(viewModel.remindDateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showDateEditor(DateKind.RemindDate)
        })
        subscriptions.add(viewModel.openDateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showDateEditor(DateKind.OpenDate)
        })
        subscriptions.add(viewModel.sellDateEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            showDateEditor(DateKind.SellDate)
        })
        // Reset refreshes the card-image grid and clear refreshes the other-image grid. Each event
        // touches only one adapter.
        subscriptions.add(viewModel.resetEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.notifyDataSetChanged()
        })
        subscriptions.add(viewModel.clearEvent.observeOn(AndroidSchedulers.mainThread()).subscribe {
            otherImageAdapter.notifyDataSetChanged()
        })
        // Emissions from the card grid's primary stream open the gallery sized by
        // cardImageMaxCount when the read permission is held. Otherwise they only request the
        // permission, and the gallery does not open in the same tap.
        subscriptions.add(adapter.disposables.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (hasStoragePermission()) {
                openImageGallery(true)
            } else {
                requestPermission()
            }
        })
        // Only ImageViewModel items open a preview. Any other item type emitted on this stream is
        // ignored.
        subscriptions.add(adapter.secondaryDisposables.observeOn(AndroidSchedulers.mainThread()).subscribe { item ->
            if (item is ImageViewModel) {
                openImagePreview(item)
            }
        })
        // Same flow as the card grid, but false selects otherImageMaxCount as the picker limit.
        subscriptions.add(otherImageAdapter.disposables.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (hasStoragePermission()) {
                openImageGallery(false)
            } else {
                requestPermission()
            }
        })
        subscriptions.add(otherImageAdapter.secondaryDisposables.observeOn(AndroidSchedulers.mainThread()).subscribe { item ->
            if (item is ImageViewModel) {
                openImagePreview(item)
            }
        })
    }

    /**
     * Builds the static parts of the form: toolbar, both image grids and their helpers, text
     * watchers, input filters, hints, end-icon actions and switches. It reads viewModel, so the
     * view model must exist when this runs.
     */
    override fun onPreInit() {
        binding.toolbar.setNavigationIcon(
            resources.getDrawable(R.mipmap.icon_close, null)
        )
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        adapter = ImageListAdapter(viewModel, 0)
        otherImageAdapter = ImageListAdapter(viewModel, 1)
        // The title switches between edit and add depending on whether the view model already
        // holds an item.
        binding.toolbar.title = if (viewModel.hasItem) {
            getString(R.string.edit_item)
        } else {
            getString(R.string.add_item)
        }
        // Each grid needs its own GridLayoutManager because a layout manager can be attached to
        // only one RecyclerView. Both grids use three columns.
        val gridLayoutManager = GridLayoutManager(context, 3).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        val gridLayoutManager2 = GridLayoutManager(context, 3).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        // The decoration asks getSpacingRect for each position. The flag chooses which list is
        // indexed: true for cardImages, false for otherImages.
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration({ position -> getSpacingRect(position, true) }, 4))
        binding.otherImageRecyclerView.layoutManager = gridLayoutManager2
        binding.otherImageRecyclerView.addItemDecoration(ItemOffsetDecoration({ position -> getSpacingRect(position, false) }, 4))
        // Each ItemTouchHelper wraps a ReorderTouchCallback for one adapter. Gestures on a grid
        // therefore reach only that grid's adapter.
        adapterTouchHelper = ItemTouchHelper(ReorderTouchCallback(adapter))
        adapterTouchHelper.attachToRecyclerView(binding.recyclerView)
        otherImageTouchHelper = ItemTouchHelper(ReorderTouchCallback(otherImageAdapter))
        otherImageTouchHelper.attachToRecyclerView(binding.otherImageRecyclerView)
        binding.recyclerView.adapter = adapter
        binding.otherImageRecyclerView.adapter = otherImageAdapter
        // Text watchers copy every edit into the view model as a string. A null Editable becomes
        // "", so the view model never receives null from these fields.
        binding.titleEditText.doAfterTextChanged { viewModel.title = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.titleEditText)
        binding.descriptionEditText.doAfterTextChanged { viewModel.description = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.descriptionEditText)
        binding.brandEditText.doAfterTextChanged { viewModel.brand = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.brandEditText)
        binding.colorEditText.doAfterTextChanged { viewModel.color = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.colorEditText)
        binding.sizeEditText.doAfterTextChanged { viewModel.size = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.sizeEditText)
        binding.authorEditText.doAfterTextChanged { viewModel.author = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.authorEditText)
        binding.manufacturerEditText.doAfterTextChanged { viewModel.manufacturer = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.manufacturerEditText)
        binding.noEditText.doAfterTextChanged { viewModel.no = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.noEditText)
        // addOnChangeListener fires during the drag as well as at the end, so the view model sees
        // every intermediate slider value.
        binding.newLevelSlider.addOnChangeListener { _, value, _ ->
            viewModel.newLevel = value
        }
        binding.rateSlider.addOnChangeListener { _, value, _ ->
            viewModel.rating = value
        }
        binding.tagEditText.doAfterTextChanged { viewModel.tag = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.tagEditText)
        binding.buyFromEditText.doAfterTextChanged { viewModel.purchasedFrom = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.buyFromEditText)
        // One DecimalInputFilter instance is shared by every numeric field below. Any change to
        // its limit of 9999999.0 or its two decimal digits applies to all of them. For example,
        // 12.345 is held to two decimals and 10000000 exceeds the maximum.
        val digitsValue = DecimalInputFilter().apply {
            maxValue = 9999999.0
            setDigits(2)
        }
        // toTypedArray yields Array<DecimalInputFilter>, and Kotlin arrays are invariant, hence
        // the cast. It works at run time because JVM arrays are covariant. Assigning filters
        // replaces any filters the layout set on the field.
        binding.buyPriceEditText.filters = listOf(digitsValue).toTypedArray() as Array<InputFilter>
        binding.buyPriceEditText.doAfterTextChanged { viewModel.buyPrice = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.buyPriceEditText)
        binding.oriPriceEditText.filters = listOf(digitsValue).toTypedArray() as Array<InputFilter>
        binding.oriPriceEditText.doAfterTextChanged { viewModel.oriPrice = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.oriPriceEditText)
        binding.depositPriceEditText.filters = listOf(digitsValue).toTypedArray() as Array<InputFilter>
        binding.depositPriceEditText.doAfterTextChanged { viewModel.depositPrice = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.depositPriceEditText)
        binding.leftPriceEditText.filters = listOf(digitsValue).toTypedArray() as Array<InputFilter>
        binding.leftPriceEditText.doAfterTextChanged { viewModel.leftPrice = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.leftPriceEditText)
        binding.postagePriceEditText.filters = listOf(digitsValue).toTypedArray() as Array<InputFilter>
        binding.postagePriceEditText.doAfterTextChanged { viewModel.postagePrice = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.postagePriceEditText)
        // Quantity and used count share the decimal filter, so fractional values such as 1.5 are
        // accepted as input. The plus and minus buttons step the value through the view model by
        // one.
        binding.quantityEditText.filters = listOf(digitsValue).toTypedArray() as Array<InputFilter>
        binding.quantityEditText.doAfterTextChanged { viewModel.quantity = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.quantityEditText)
        binding.quantityMinusButton.setOnClickListener {
            viewModel.changeQuantity(-1)
        }
        binding.quantityPlusButton.setOnClickListener {
            viewModel.changeQuantity(1)
        }
        binding.usedCountEditText.filters = listOf(digitsValue).toTypedArray() as Array<InputFilter>
        binding.usedCountEditText.doAfterTextChanged { viewModel.usedCount = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.usedCountEditText)
        binding.usedCountMinusButton.setOnClickListener {
            viewModel.changeUsedCount(-1)
        }
        binding.usedCountPlusButton.setOnClickListener {
            viewModel.changeUsedCount(1)
        }
        binding.buyLinkEditText.doAfterTextChanged { viewModel.buyLink = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.buyLinkEditText)
        binding.locationEditText.doAfterTextChanged { viewModel.location = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.locationEditText)
        binding.residualQuantitySlider.addOnChangeListener { _, value, _ ->
            viewModel.residualQuantity = value
        }
        binding.totalCapacityEditText.doAfterTextChanged { viewModel.totalCapacity = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.totalCapacityEditText)
        binding.usedCapacityEditText.doAfterTextChanged { viewModel.usedCapacity = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.usedCapacityEditText)
        binding.capacityUnitEditText.doAfterTextChanged { viewModel.capacityUnit = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.capacityUnitEditText)
        binding.backup1EditText.doAfterTextChanged { viewModel.backup1 = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.backup1EditText)
        binding.backup2EditText.doAfterTextChanged { viewModel.backup2 = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.backup2EditText)
        binding.backup3EditText.doAfterTextChanged { viewModel.backup3 = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.backup3EditText)
        binding.backup4EditText.doAfterTextChanged { viewModel.backup4 = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.backup4EditText)
        binding.backup5EditText.doAfterTextChanged { viewModel.backup5 = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.backup5EditText)
        binding.noteEditText.doAfterTextChanged { viewModel.note = it?.toString().orEmpty() }
        DrawableUtils.setupClearIcon(binding.noteEditText)
        // The save action runs viewModel.save(). The result arrives later through saveEvent or
        // busyFlag, not as a return value here.
        com.bumptech.glide.d_2.u(binding.saveButton) {
            viewModel.save()
        }
        // Hints come from BoxSettings.getItemParamRename, so a parameter the user renamed shows
        // the user's label instead of a fixed string.
        binding.titleLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Title))
        binding.descriptionLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Description))
        binding.noLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.No))
        binding.newLevelLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.NewLevel))
        binding.rateLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Rate))
        binding.buyLinkLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.BuyLink))
        binding.openDateLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.OpenDate))
        binding.noteLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Note))
        binding.residualQuantityLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.ResidualQuantity))
        binding.sellDateLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.SellDate))
        binding.brandLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Brand))
        // The end icon first focuses its field and then opens the history chooser for the same
        // ItemParamType. The chooser's dismiss listener clears that focus again.
        binding.brandLayout.setEndIconOnClickListener {
            binding.brandEditText.requestFocus()
            showFieldEditor(ItemParamType.Brand)
        }
        binding.colorLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Color))
        binding.colorLayout.setEndIconOnClickListener {
            binding.colorEditText.requestFocus()
            showFieldEditor(ItemParamType.Color)
        }
        binding.sizeLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Size))
        binding.sizeLayout.setEndIconOnClickListener {
            binding.sizeEditText.requestFocus()
            showFieldEditor(ItemParamType.Size)
        }
        binding.authorLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Author))
        binding.authorLayout.setEndIconOnClickListener {
            binding.authorEditText.requestFocus()
            showFieldEditor(ItemParamType.Author)
        }
        binding.manufacturerLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Manufacturer))
        binding.manufacturerLayout.setEndIconOnClickListener {
            binding.manufacturerEditText.requestFocus()
            showFieldEditor(ItemParamType.Manufacturer)
        }
        // The box end icon clears the box directly. Tapping the box text opens the box-choosing
        // sheet, which can also clear, select or create a box.
        binding.boxLayout.setEndIconOnClickListener {
            viewModel.clearBox()
        }
        com.bumptech.glide.d_2.u(binding.boxEditText) {
            showImageSourceSheet()
        }
        // setText("") runs the field's text watcher, so the view model also receives "" for the
        // tag.
        binding.tagLayout.setEndIconOnClickListener {
            binding.tagEditText.setText("")
        }
        binding.buyPriceLayout.setEndIconOnClickListener {
            binding.buyPriceEditText.setText("")
        }
        // The buy date is cleared by assigning null directly, while every other date below is
        // cleared through a remove method on the view model.
        binding.buyDateLayout.setEndIconOnClickListener {
            viewModel.buyDate = null
        }
        // The tap only notifies the view model. The editor opens from the buyDateEvent
        // subscription in onInitData, so the dialog appears only if the view model emits that
        // event. The other date fields follow the same round trip.
        com.bumptech.glide.d_2.u(binding.buyDateEditText) {
            viewModel.onClickBuyDate()
        }
        binding.buyFromLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.PurchasedFrom))
        binding.buyFromLayout.setEndIconOnClickListener {
            binding.buyFromEditText.requestFocus()
            showFieldEditor(ItemParamType.PurchasedFrom)
        }
        binding.locationLayout.setHint(BoxSettings.getItemParamRename(ItemParamType.Location))
        binding.locationLayout.setEndIconOnClickListener {
            binding.locationEditText.requestFocus()
            showFieldEditor(ItemParamType.Location)
        }
        binding.sellDateLayout.setEndIconOnClickListener {
            viewModel.removeSellDate()
        }
        com.bumptech.glide.d_2.u(binding.sellDateEditText) {
            viewModel.onClickSellDate()
        }
        binding.remindDateLayout.setEndIconOnClickListener {
            viewModel.removeRemindDate()
        }
        com.bumptech.glide.d_2.u(binding.remindDateEditText) {
            viewModel.onClickRemindDate()
        }
        binding.madeDateLayout.setEndIconOnClickListener {
            viewModel.removeMadeDate()
        }
        com.bumptech.glide.d_2.u(binding.madeDateEditText) {
            viewModel.onClickMadeDate()
        }
        binding.expiredDateLayout.setEndIconOnClickListener {
            viewModel.removeExpireDate()
        }
        com.bumptech.glide.d_2.u(binding.expiredDateEditText) {
            viewModel.onClickExpireDate()
        }
        binding.openDateLayout.setEndIconOnClickListener {
            viewModel.removeOpenDate()
        }
        com.bumptech.glide.d_2.u(binding.openDateEditText) {
            viewModel.onClickOpenDate()
        }
        binding.capacityUnitLayout.setEndIconOnClickListener {
            binding.capacityUnitEditText.setText("")
        }
        binding.backup1Layout.setHint(BoxSettings.getItemParamRename(ItemParamType.Backup1))
        binding.backup2Layout.setHint(BoxSettings.getItemParamRename(ItemParamType.Backup2))
        binding.backup3Layout.setHint(BoxSettings.getItemParamRename(ItemParamType.Backup3))
        binding.backup4Layout.setHint(BoxSettings.getItemParamRename(ItemParamType.Backup4))
        binding.backup5Layout.setHint(BoxSettings.getItemParamRename(ItemParamType.Backup5))
        binding.backup1Layout.setEndIconOnClickListener {
            binding.backup1EditText.requestFocus()
            showFieldEditor(ItemParamType.Backup1)
        }
        binding.backup2Layout.setEndIconOnClickListener {
            binding.backup2EditText.requestFocus()
            showFieldEditor(ItemParamType.Backup2)
        }
        binding.backup3Layout.setEndIconOnClickListener {
            binding.backup3EditText.requestFocus()
            showFieldEditor(ItemParamType.Backup3)
        }
        binding.backup4Layout.setEndIconOnClickListener {
            binding.backup4EditText.requestFocus()
            showFieldEditor(ItemParamType.Backup4)
        }
        binding.backup5Layout.setEndIconOnClickListener {
            binding.backup5EditText.requestFocus()
            showFieldEditor(ItemParamType.Backup5)
        }
        // The share switch is the inverse of isPublic. With isPublic true the switch starts off,
        // and checking it stores false. The initial state is set before the listener is attached,
        // so it is not written back.
        binding.shareSwitch.isChecked = viewModel.isPublic.not()
        binding.shareSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isPublic = isChecked.not()
        }
        // Unlike the share switch, the three pay switches mirror their view-model flags directly.
        binding.depositPricePaySwitch.isChecked = (viewModel.depositPricePay)
        binding.depositPricePaySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.depositPricePay = isChecked
        }
        binding.leftPricePaySwitch.isChecked = (viewModel.leftPricePay)
        binding.leftPricePaySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.leftPricePay = isChecked
        }
        binding.postagePricePaySwitch.isChecked = (viewModel.postagePricePay)
        binding.postagePricePaySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.postagePricePay = isChecked
        }
    }

    /**
     * Shows at most one tip dialog per call. The box-category tip needs no custom params, a
     * non-null boxId and the tip not yet marked as shown. When it appears, the early return
     * suppresses the settings tip. Both dialogs are non-cancelable, so the user must press one of
     * the two buttons.
     */
    override fun onPostInit() {
        if (!viewModel.usesCustomParams && viewModel.boxId != null
            && !AppLocalDataSource.AppSettings.getDidShowTips(TipKind.BoxHasNoCategory)
        ) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_edit_not_box_category))
                .setNegativeButton(getString(R.string.close), TipDialogClickListener(14))
                .setPositiveButton(getString(R.string.no_more_tips), TipDialogClickListener(1))
                .create().show()
            return
        }
        if (!AppLocalDataSource.AppSettings.getDidShowTips(TipKind.ItemEditSettingTip)) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_edit_setting))
                .setNegativeButton(getString(R.string.close), TipDialogClickListener(14))
                .setPositiveButton(getString(R.string.no_more_tips), TipDialogClickListener(2))
                .create().show()
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view.
     * The view lifecycle owner stops LiveData bindings when the view is destroyed rather than when
     * the fragment is.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_item, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's top padding tracks the system-bar inset. Returning the insets unconsumed
        // lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    /**
     * Returns the spacing for one grid cell. Out-of-range positions and unknown item types get an
     * empty Rect, while image and event items get only a right offset. For example, position 5
     * with three card images yields Rect().
     */
    private fun getSpacingRect(position: Int, isCardImage: Boolean): Rect {
        val data = viewModel.otherImages
        val cardData = viewModel.cardImages
        val item = if (isCardImage) {
            if (cardData.size <= position || position < 0) {
                null
            } else {
                cardData[position]
            }
        } else {
            if (data.size <= position || position < 0) {
                null
            } else {
                data[position]
            }
        }
        item ?: return Rect()
        return when (item) {
            is ImageViewModel -> Rect(0, 0, y8.d_2.n(2), 0)
            is EventViewModel -> Rect(0, 0, y8.d_2.n(2), 0)
            else -> Rect()
        }
    }

    /**
     * On API 33 and above the check uses READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE.
     * The loop returns false at the first permission not granted.
     */
    private fun hasStoragePermission(): Boolean {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val context = requireContext()
        for (item in permissions) {
            if (context.checkSelfPermission(item) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Derives the temp file's extension from the last dot in the path. For example, "/a/photo.PNG"
     * gives "png" and a file named "<uuid>.png" in the cache directory, while a path without a dot
     * falls back to "jpg". tempImageFile is assigned before launch so editorLauncher's callback
     * can read it.
     */
    private fun openImageEditor(query: String?) {
        query ?: return
        val index = query.lastIndexOf(".")
        val ext = if (index >= 0) query.substring(index).removePrefix(".").lowercase(Locale.ROOT) else null
        val suffix = (ext ?: "jpg")
        tempImageFile = File(activity?.cacheDir, "${UUID.randomUUID()}.$suffix")
        val intent = Intent(activity, IMGEditActivity::class.java)
            .putExtra("IMAGE_URI", Uri.fromFile(File(query)))
            .putExtra("IMAGE_SAVE_PATH", tempImageFile?.absolutePath)
        editorLauncher.launch(intent)
    }

    /**
     * The chained Matisse calls configure the selection: images only, portrait, the chosen maximum
     * count and the Glide engine. MatisseActivity is then started through matisseLauncher, so the
     * result returns to that launcher's callback instead of onActivityResult.
     */
    private fun openImageGallery(isCardImage: Boolean) {
        val count = if (isCardImage) viewModel.cardImageMaxCount else viewModel.otherImageMaxCount
        val hostActivity = activity
        Matisse.from(this)
            .choose(k8.a_2.d(), false)
            .maxSelectable(count)
            .gridExpectedSize(y8.d_2.n(140))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
        matisseLauncher.launch(
            if (hostActivity != null) Intent(hostActivity, MatisseActivity::class.java) else null
        )
    }

    /**
     * The item's clickable flag picks which list the image belongs to. The first indexOf only
     * confirms the item is in that list. The start position is recomputed in the filtered list.
     * For example, in [event, A, B] a tap on B gives index 2, data [A, B] and start position 1.
     */
    private fun openImagePreview(item: ImageViewModel) {
        val index: Int
        val data: MutableList<ImageViewModel> = mutableListOf()
        val isClickable = item.clickable
        if (isClickable) {
            index = viewModel.cardImages.indexOf(item)
        } else {
            index = viewModel.otherImages.indexOf(item)
        }
        val images = if (isClickable) viewModel.cardImages else viewModel.otherImages
        images.forEach {
            if (it is ImageViewModel) {
                data.add(it)
            }
        }
        if (index >= 0) {
            val builder = GenericDraweeHierarchyBuilder(resources)
            builder.setFailureImage(resources.getDrawable(R.mipmap.image_fail))
            builder.setPlaceholderImage(resources.getDrawable(R.mipmap.image_placeholder))
            ImageViewer.Builder(context, data)
                .setStartPosition(data.indexOf(item))
                .setCustomDraweeHierarchyBuilder(builder)
                .hideStatusBar(false)
                .show()
        }
    }

    /**
     * Chooses the picker whose cap equals the maximum count. Counts outside 1 to 3 match no branch
     * and launch nothing.
     */
    private fun launchImagePicker(isCardImage: Boolean) {
        val count = if (isCardImage) viewModel.cardImageMaxCount else viewModel.otherImageMaxCount
        when (count) {
            1 -> galleryLauncher.launch(y8.d_2.a())
            2 -> twoImageLauncher.launch(y8.d_2.a())
            3 -> threeImageLauncher.launch(y8.d_2.a())
        }
    }

    /**
     * Requests only the permissions from the same version-dependent list that are still missing.
     * The outcome arrives in permissionLauncher's callback.
     */
    private fun requestPermission() {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val context = requireContext()
        val authorizationResult = permissions.filter { item ->
            context.checkSelfPermission(item) != PackageManager.PERMISSION_GRANTED
        }
        permissionLauncher.launch(authorizationResult.toTypedArray())
    }

    /**
     * Opens the box chooser fully expanded. isSkipCollapsed makes a downward drag hide the sheet
     * instead of stopping at the collapsed height. The three callbacks select, create or clear the
     * box on the view model.
     */
    private fun showImageSourceSheet() {
        // Requires the view model to be initialized before the sheet is built
        viewModel
        val listViewModel = ChooseBoxViewModel(
            12,
            null,
            false
        )
        val dialog = ChooseBoxDialog(
            this,
            listViewModel,
            { box -> viewModel.selectBox(box) },
            { viewModel.createBox() },
            { viewModel.clearBox() }
        )
        dialog.behavior.isSkipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    /**
     * Prefills the chooser with the field's current value by matching the enum ordinal. Reordering
     * ItemParamType therefore changes which value appears, and unmatched ordinals prefill "". The
     * chooser's callbacks either store the selected value for this kind or remove it from its
     * history.
     */
    private fun showFieldEditor(kind: ItemParamType) {
        val query = when (kind.ordinal) {
            0 -> viewModel.tag
            1 -> viewModel.brand
            2 -> viewModel.size
            3 -> viewModel.color
            4 -> viewModel.author
            5 -> viewModel.manufacturer
            6 -> viewModel.purchasedFrom
            7 -> viewModel.location
            8 -> viewModel.capacityUnit
            9 -> viewModel.backup1
            10 -> viewModel.backup2
            11 -> viewModel.backup3
            12 -> viewModel.backup4
            13 -> viewModel.backup5
            else -> ""
        }
        val bottomSheetDialogFragment = TagChooserDialog(
            this,
            TagSelectViewModel(kind, query),
            { selected -> viewModel.updateParamValue(kind, selected) },
            { selected -> viewModel.removeParamHistory(kind, selected) }
        )
        bottomSheetDialogFragment.behavior.isSkipCollapsed = true
        bottomSheetDialogFragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Clears focus from the whole form when the sheet closes. This drops the focus that the
        // end-icon handler gave the field before opening it.
        bottomSheetDialogFragment.setOnDismissListener {
            binding.root.clearFocus()
        }
        bottomSheetDialogFragment.show()
    }

    /**
     * Picks the listener type by DateKind ordinal: 1 uses ReminderListener, 2 uses TrackListener
     * and every other kind uses DateListener. Each gets the kind's label and current date, plus
     * callbacks to update or clear that date. Reordering DateKind changes which dialog a kind
     * receives.
     */
    private fun showDateEditor(kind: DateKind) {
        when (kind.ordinal) {
            1 -> {
                val bottomSheetDialogFragment = CategoryDialogFragment(
                    this,
                    ReminderListener(
                        viewModel.getDateLabel(kind),
                        viewModel.getDateFor(kind),
                        { date -> viewModel.updateDate(kind, date) },
                        { viewModel.clearDate(kind) }
                    )
                )
                bottomSheetDialogFragment.behavior.isSkipCollapsed = true
                bottomSheetDialogFragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialogFragment.show()
            }
            2 -> {
                val bottomSheetDialogFragment = CategoryDialogFragment(
                    this,
                    TrackListener(
                        viewModel.getDateLabel(kind),
                        viewModel.getDateFor(kind),
                        { date -> viewModel.updateDate(kind, date) },
                        { viewModel.clearDate(kind) }
                    )
                )
                bottomSheetDialogFragment.behavior.isSkipCollapsed = true
                bottomSheetDialogFragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialogFragment.show()
            }
            else -> {
                val bottomSheetDialogFragment = CategoryDialogFragment(
                    this,
                    DateListener(
                        viewModel.getDateLabel(kind),
                        viewModel.getDateFor(kind),
                        { date -> viewModel.updateDate(kind, date) },
                        { viewModel.clearDate(kind) }
                    )
                )
                bottomSheetDialogFragment.behavior.isSkipCollapsed = true
                bottomSheetDialogFragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialogFragment.show()
            }
        }
    }
}
