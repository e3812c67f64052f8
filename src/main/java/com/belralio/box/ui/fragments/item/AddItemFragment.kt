/*
 * Drives the screen for adding or editing one item: each text field, slider and switch pushes its
 * value into AddItemViewModel, and the view model's Rx streams send dates, loading and button
 * state, image list changes and success or error events back to the views. setupUI must run before
 * setupRx, because setupRx subscribes to the adapters and touch helpers that setupUI creates.
 * Images reach the screen from the system photo picker or Matisse as file paths; a single image
 * first passes through IMGEditActivity and comes back as a cache file, while several go straight
 * to viewModel.uploadImages. The isCoverImage field, set when an add tile is tapped, decides which
 * image list receives the upload, and tmpImageFile carries the editor's output path from launch to
 * result. Box, tag, price and date choices open as expanded bottom sheets that write their result
 * back through view model setters.
 */
package com.belralio.box.ui.fragments.item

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
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stfalcon.frescoimageviewer.ImageViewer
import com.belralio.box.R
import com.belralio.box.constants.DateFrom
import com.belralio.box.constants.DateType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.RequestCode
import com.belralio.box.constants.TipsType
import com.belralio.box.databinding.FragmentAddItemBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setFocusLastTextWhenFocus
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.AddBoxActivity
import com.belralio.box.ui.adapters.AddItemImageRecyclerViewAdapter
import com.belralio.box.ui.adapters.AddItemOtherImageRecyclerViewAdapter
import com.belralio.box.ui.adapters.ImageMoveCallback
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.DatePickerDialogViewModel
import com.belralio.box.ui.customviewmodels.DatePickerWithExpireDateDialogViewModel
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.customviewmodels.PriceComputeDialogViewModel
import com.belralio.box.ui.customviews.dialog.ChooseMediaPickerDialog
import com.belralio.box.ui.customviews.dialog.DatePickerDialog
import com.belralio.box.ui.customviews.dialog.DatePickerWithExpireDateDialog
import com.belralio.box.ui.customviews.dialog.PriceComputeDialog
import com.belralio.box.ui.fragments.box.ChooseBoxDialog
import com.belralio.box.ui.fragments.box.ChooseBoxViewModel
import com.belralio.box.ui.fragments.tag.ChooseTagDialog
import com.belralio.box.ui.fragments.tag.ChooseTagViewModel
import com.belralio.box.utils.MessageUtil
import com.belralio.box.utils.PriceInputFilter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.utils.PathUtils
import java.io.File
import java.util.ArrayList
import java.util.UUID
import me.minetsh.imaging.IMGEditActivity

class AddItemFragment: BaseFragment() {
    /**
     * Inflated in onCreateView with the view lifecycle as owner; every listener in setupUI and
     * every subscription in setupRx goes through it, so both must run after onCreateView.
     */
    private lateinit var binding: FragmentAddItemBinding
    /**
     * Holds the instance given to newInstance until setupRx replaces it with the one
     * ViewModelProvider keeps for this fragment; the dialogs, picker launchers and result handlers
     * read whichever instance the field holds when they run.
     */
    private lateinit var viewModel: AddItemViewModel
    private lateinit var adapter: AddItemImageRecyclerViewAdapter
    private lateinit var otherImageAdapter: AddItemOtherImageRecyclerViewAdapter
    /**
     * Remembers which kind of image the last add-image click asked for.
     * showChooseMediaPickerDialog sets it, and pickedImages and onRequestPermissionsResult read it
     * later, after a picker, the editor or a permission prompt returns. Example: a tap that emits
     * true, followed by picking 3 photos, uploads all 3 with true.
     */
    private var isCoverImage = false
    /**
     * Output file handed to the image editor; it is set just before the editor starts and read in
     * onActivityResult when the editor returns RESULT_OK. Each edit gets a new random name, so one
     * edit never writes over another's file.
     */
    private var tmpImageFile: File? = null

    /**
     * One ItemTouchHelper per grid, kept as fields so the long-click streams in setupRx can call
     * startDrag on the helper attached to the grid that the holder belongs to.
     */
    private lateinit var touchHelper: ItemTouchHelper
    private lateinit var otherImageTouchHelper: ItemTouchHelper
    /**
     * Right-hand gap between grid cells: 2 passed through getDp, computed again on every read and
     * used only by calcOffset.
     */
    private val itemMargin: Int
        get() {
            return 2.getDp()
        }

    /**
     * Photo picker launcher for when only one more image may be added. The multi-select contract
     * needs a limit above one, so a limit of one is handled by the single-item contract here. All
     * launchers are created as property initializers because activity result launchers must be
     * registered before the fragment reaches STARTED.
     */
    private val pickMultipleMedia1 =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // PathUtils turns the content Uri into a file path; a null path makes
                // pushImageEditor return without doing anything, so that pick is dropped.
                val path = PathUtils.getPath(requireContext(), uri)
                pushImageEditor(path)
            }
        }

    /**
     * Launcher for when two images may still be added. The limit is fixed at registration, which
     * is why there is one launcher per limit and pushAddImageUseOfficial picks among them by the
     * remaining count.
     */
    private val pickMultipleMedia2 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uris.isNotEmpty()) {
                // One chosen image goes to the editor first; two or more skip the editor and go
                // straight to upload.
                if (uris.size == 1) {
                    val path = PathUtils.getPath(requireContext(), uris[0])
                    pushImageEditor(path)
                } else {
                    // Uris whose path cannot be resolved are skipped, so the list passed on may be
                    // shorter than the pick. Example: 2 picked with one null path gives a
                    // one-element list, which is still uploaded directly without opening the
                    // editor.
                    val paths = ArrayList<String>()
                    uris.forEach {
                        val path = PathUtils.getPath(requireContext(), it)
                        if (path != null) {
                            paths.add(path)
                        }
                    }
                    pickedImages(paths)
                }
            }
        }

    /**
     * Same flow as pickMultipleMedia2 with a limit of three; the photo picker itself keeps the
     * user from choosing more than three.
     */
    private val pickMultipleMedia3 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uris.isNotEmpty()) {
                if (uris.size == 1) {
                    val path = PathUtils.getPath(requireContext(), uris[0])
                    pushImageEditor(path)
                } else {
                    val paths = ArrayList<String>()
                    uris.forEach {
                        val path = PathUtils.getPath(requireContext(), it)
                        if (path != null) {
                            paths.add(path)
                        }
                    }
                    pickedImages(paths)
                }
            }
        }

    companion object {
        /**
         * Builds the fragment with a ready view model. The field has to be assigned here because
         * setupUI, setupRx and startActionOnActivityCreated all read it, and nothing else assigns
         * it before setupRx.
         */
        fun newInstance(viewModel: AddItemViewModel): AddItemFragment {
            val fragment = AddItemFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    /**
     * Runs once the host activity exists. In add mode it first starts uploading images handed over
     * at creation, then shows at most one of two dialogs: a blocking notice when hasBoxCategory is
     * false while a boxId is set, or else the settings tip.
     */
    override fun startActionOnActivityCreated() {
        if (!viewModel.isEdit) {
            viewModel.uploadImagesFromCreate()
        }

        // The notice cannot be cancelled by tapping outside and its only button does nothing
        // beyond closing it, so the settings tip is not shown in this case.
        if (!viewModel.hasBoxCategory && viewModel.boxId != null) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.tips))
                .setMessage(getString(R.string.tips_item_edit_not_box_category))
                .setPositiveButton(getString(R.string.sure)) { _, _ ->

                }.create().show()
        } else {
            // The tip flag is saved only by the no-more-tips button; Close leaves it unset, so the
            // tip appears again the next time this runs.
            if (!AppLocalDataSource.App.getDidShowTips(TipsType.ItemEditSettingTip)) {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_item_edit_setting))
                    .setNegativeButton(getString(R.string.close)) { _, _ ->

                    }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.ItemEditSettingTip, true)
                    }.create().show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_item, container, false)
        // Bound observables in the layout update only with a lifecycle owner; using the view
        // lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Wires the inputs in one direction only, from views to view model; values flowing back such
     * as dates, image lists and button state are handled in setupRx. Fields that open a chooser
     * get an end-icon or click listener here as well.
     */
    override fun setupUI() {

        // The close icon pops this fragment off the stack container rather than finishing the
        // activity; if stackFragment is null the safe call does nothing.
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_close, null)
        binding.toolBar.setNavigationOnClickListener {
            stackFragment?.pop()
        }

        // Both adapters are built on the same view model; each exposes click and long-click
        // streams that setupRx subscribes to.
        adapter = AddItemImageRecyclerViewAdapter(viewModel)
        otherImageAdapter = AddItemOtherImageRecyclerViewAdapter(viewModel)

        binding.toolBar.title =
            if (viewModel.isEdit) getString(R.string.edit_item) else getString(R.string.add_item)

        // Three-column vertical grids for both image lists; spacing comes from the item
        // decorations added below, not from the layout manager.
        val linearLayoutManager = GridLayoutManager(context, 3)
        linearLayoutManager.orientation = GridLayoutManager.VERTICAL

        val otherLinearLayoutManager = GridLayoutManager(context, 3)
        otherLinearLayoutManager.orientation = GridLayoutManager.VERTICAL

        binding.recyclerView.layoutManager = linearLayoutManager

        // calcOffset is asked with false for this grid and with true for the other grid, so each
        // decoration looks up its cells with its own flag.
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration {
            calcOffset(it, false)
        })
        binding.otherImageRecyclerView.layoutManager = otherLinearLayoutManager
        binding.otherImageRecyclerView.addItemDecoration(ItemOffsetDecoration {
            calcOffset(it, true)
        })

        // Reordering is wired through ImageMoveCallback for each adapter, and setupRx starts drags
        // from each adapter's long-click stream.
        touchHelper = ItemTouchHelper(ImageMoveCallback(adapter))
        touchHelper.attachToRecyclerView(binding.recyclerView)
        otherImageTouchHelper = ItemTouchHelper(ImageMoveCallback(otherImageAdapter))
        otherImageTouchHelper.attachToRecyclerView(binding.otherImageRecyclerView)

        binding.recyclerView.adapter = adapter
        binding.otherImageRecyclerView.adapter = otherImageAdapter

        // Every text watcher uses only afterTextChanged and sends the whole current text to the
        // matching view model setter, so the view model holds the text as it stands after each
        // edit; the other two callbacks are left empty.
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTitleChanged(s.toString())
            }
        })
        binding.titleEditText.setFocusLastTextWhenFocus()

        binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onDescriptionChanged(s.toString())
            }
        })
        binding.descriptionEditText.setFocusLastTextWhenFocus()

        binding.brandEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBrandChanged(s.toString())
            }
        })
        binding.brandEditText.setFocusLastTextWhenFocus()

        binding.colorEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onColorChanged(s.toString())
            }
        })
        binding.colorEditText.setFocusLastTextWhenFocus()

        binding.sizeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onSizeChanged(s.toString())
            }
        })
        binding.sizeEditText.setFocusLastTextWhenFocus()

        binding.authorEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onAuthorChanged(s.toString())
            }
        })
        binding.authorEditText.setFocusLastTextWhenFocus()

        binding.manufacturerEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onManufacturerChanged(s.toString())
            }
        })
        binding.manufacturerEditText.setFocusLastTextWhenFocus()

        binding.noEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onNoChanged(s.toString())
            }
        })
        binding.noEditText.setFocusLastTextWhenFocus()


        // Slider values arrive as Float and are truncated with toInt, so 3.0 and 3.9 both become
        // 3; the same holds for the rate and residual quantity sliders.
        binding.newLevelSeekBar.addOnChangeListener { _, v, _ ->
            viewModel.onNewLevelChanged(v.toInt())
        }

        binding.rateSeekBar.addOnChangeListener { _, v, _ ->
            viewModel.onRateChanged(v.toInt())
        }

        binding.tagEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTagsChanged(s.toString())
            }
        })
        binding.tagEditText.setFocusLastTextWhenFocus()

        binding.buyFromEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPurchasedFromChanged(s.toString())
            }
        })
        binding.buyFromEditText.setFocusLastTextWhenFocus()

        // A single filter instance, set to a maximum of 9999999.00 with two decimal places, is
        // shared by all five price fields and by the quantity and used-count fields below.
        val filter = PriceInputFilter()
        filter.setMaxValue(9999999.00)
        filter.setDecimalLength(2)

        binding.buyPriceEditText.filters = arrayOf(filter)
        binding.buyPriceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBuyPriceChanged(s.toString())
            }
        })
        binding.buyPriceEditText.setFocusLastTextWhenFocus()

        binding.oriPriceEditText.filters = arrayOf(filter)
        binding.oriPriceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onOriPriceChanged(s.toString())
            }
        })
        binding.oriPriceEditText.setFocusLastTextWhenFocus()


        binding.depositPriceEditText.filters = arrayOf(filter)
        binding.depositPriceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onDepositPriceChanged(s.toString())
            }
        })
        binding.depositPriceEditText.setFocusLastTextWhenFocus()

        binding.leftPriceEditText.filters = arrayOf(filter)
        binding.leftPriceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onLeftPriceChanged(s.toString())
            }
        })
        binding.leftPriceEditText.setFocusLastTextWhenFocus()

        binding.postagePriceEditText.filters = arrayOf(filter)
        binding.postagePriceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPostagePriceChanged(s.toString())
            }
        })
        binding.postagePriceEditText.setFocusLastTextWhenFocus()


        // Quantity uses the same price filter, so it accepts text with two decimals;
        // showPriceComputeDialog reads this text with toIntOrNull, which gives 3 for "3" and null
        // for "2.5".
        binding.quantityEditText.filters = arrayOf(filter)
        binding.quantityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onQuantityChanged(s.toString())
            }
        })
        binding.quantityEditText.setFocusLastTextWhenFocus()

        // The plus and minus buttons hide the keyboard and leave the stepping to the view model;
        // the same pattern is used for the used-count buttons below.
        binding.quantityPlusButton.setOnClickListener {
            hideSoftKeyboard()
            viewModel.onQuantityPlusStep()
        }

        binding.quantityReduceButton.setOnClickListener {
            hideSoftKeyboard()
            viewModel.onQuantityReduceStep()
        }


        binding.usedCountEditText.filters = arrayOf(filter)
        binding.usedCountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onUsedCountChanged(s.toString())
            }
        })
        binding.usedCountEditText.setFocusLastTextWhenFocus()

        binding.usedCountPlusButton.setOnClickListener {
            hideSoftKeyboard()
            viewModel.onUsedCountPlusStep()
        }

        binding.usedCountReduceButton.setOnClickListener {
            hideSoftKeyboard()
            viewModel.onUsedCountReduceStep()
        }

        binding.buyLinkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBuyLinkChanged(s.toString())
            }
        })
        binding.buyLinkEditText.setFocusLastTextWhenFocus()

        binding.locationEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPlaceChanged(s.toString())
            }
        })
        binding.locationEditText.setFocusLastTextWhenFocus()

        binding.residualQuantitySeekBar.addOnChangeListener { _, v, _ ->
            viewModel.onResidualQuantityChanged(v.toInt())
        }

        binding.totalCapacityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTotalCapacityChanged(s.toString())
            }
        })
        binding.totalCapacityEditText.setFocusLastTextWhenFocus()


        binding.usedCapacityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onUsedCapacityChanged(s.toString())
            }
        })
        binding.usedCapacityEditText.setFocusLastTextWhenFocus()

        binding.capacityUnitEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onCapacityUnitChanged(s.toString())
            }
        })
        binding.capacityUnitEditText.setFocusLastTextWhenFocus()

        binding.backup1EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBackup1Changed(s.toString())
            }
        })
        binding.backup1EditText.setFocusLastTextWhenFocus()

        binding.backup2EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBackup2Changed(s.toString())
            }
        })
        binding.backup2EditText.setFocusLastTextWhenFocus()


        binding.backup3EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBackup3Changed(s.toString())
            }
        })
        binding.backup3EditText.setFocusLastTextWhenFocus()

        binding.backup4EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBackup4Changed(s.toString())
            }
        })
        binding.backup4EditText.setFocusLastTextWhenFocus()

        binding.backup5EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onBackup5Changed(s.toString())
            }
        })
        binding.backup5EditText.setFocusLastTextWhenFocus()

        binding.noteEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onNoteChanged(s.toString())
            }
        })
        binding.noteEditText.setFocusLastTextWhenFocus()

        // Saving is handed to the view model; the outcome comes back in setupRx as
        // onAddItemSuccess, onEditItemSuccess or onError, and isLoading disables the button while
        // it is true.
        binding.saveButton.setOnSafeClickListener {
            hideSoftKeyboard()
            viewModel.save()
        }

        // Hints come from BoxSettings.getItemParamRename for each selectable param rather than
        // from the layout, and each end icon opens the tag chooser for the same param.
        binding.brandInputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Brand)
        binding.brandInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Brand)
        }

        binding.colorInputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Color)
        binding.colorInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Color)
        }

        binding.sizeInputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        binding.sizeInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Size)
        }

        binding.authorInputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Author)
        binding.authorInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Author)
        }

        binding.manufacturerInputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer)
        binding.manufacturerInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Manufacturer)
        }

        // The box field opens the box chooser both from its end icon and from a tap on the text
        // itself; the date fields below use the same double wiring.
        binding.boxInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseBoxDialog()
        }

        binding.boxEditText.setOnSafeClickListener {
            hideSoftKeyboard()
            showChooseBoxDialog()
        }

        binding.tagInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Tag)
        }

        // This end icon opens the price calculator instead of a chooser, and its result sets buy
        // price and quantity together.
        binding.buyPriceInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showPriceComputeDialog()
        }
        binding.buyDateInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.BuyDate)
        }
        binding.buyDateEditText.setOnSafeClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.BuyDate)
        }

        binding.buyFromInputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.PurchasedFrom)
        binding.buyFromInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.PurchasedFrom)
        }

        binding.locationInputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Location)
        binding.locationInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Location)
        }

        binding.sellDateInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.SellDate)
        }
        binding.sellDateEditText.setOnSafeClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.SellDate)
        }

        binding.remindDateInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.RemindDate)
        }
        binding.remindDateEditText.setOnSafeClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.RemindDate)
        }

        binding.madeDateInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.MadeDate)
        }
        binding.madeDateEditText.setOnSafeClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.MadeDate)
        }

        binding.expiredDateInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.ExpireDate)
        }
        binding.expiredDateEditText.setOnSafeClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.ExpireDate)
        }

        binding.openDateInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.OpenDate)
        }
        binding.openDateEditText.setOnSafeClickListener {
            hideSoftKeyboard()
            showDatePicker(DateFrom.OpenDate)
        }

        binding.capacityUnitInputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.CapacityUnit)
        }

        binding.backup1InputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Backup1)
        binding.backup2InputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Backup2)
        binding.backup3InputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Backup3)
        binding.backup4InputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Backup4)
        binding.backup5InputLayout.hint =
            BoxSettings.getItemParamRename(ItemSelectableParam.Backup5)
        binding.backup1InputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Backup1)
        }
        binding.backup2InputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Backup2)
        }
        binding.backup3InputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Backup3)
        }
        binding.backup4InputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Backup4)
        }
        binding.backup5InputLayout.setEndIconOnClickListener {
            hideSoftKeyboard()
            showChooseTagDialog(ItemSelectableParam.Backup5)
        }

        // The switch shows the inverse of isPublic: a public item shows the switch off, and
        // turning it on sets isPublic to false. The state is set before the listener is attached,
        // so the initial value is not written back to the view model.
        binding.notPublicSwitch.isChecked = !viewModel.isPublic
        binding.notPublicSwitch.setOnCheckedChangeListener { _, checked ->
            hideSoftKeyboard()
            viewModel.isPublic = !checked
        }

        // The payment switches map straight to their flags and use the same set-then-listen order
        // as the switch above.
        binding.isDepositPricePaySwitch.isChecked = viewModel.isDepositPricePay
        binding.isDepositPricePaySwitch.setOnCheckedChangeListener { _, isOn ->
            hideSoftKeyboard()
            viewModel.isDepositPricePay = isOn
        }

        binding.isLeftPricePaySwitch.isChecked = viewModel.isLeftPricePay
        binding.isLeftPricePaySwitch.setOnCheckedChangeListener { _, isOn ->
            hideSoftKeyboard()
            viewModel.isLeftPricePay = isOn
        }

        binding.isPostagePricePaySwitch.isChecked = viewModel.isPostagePricePay
        binding.isPostagePricePaySwitch.setOnCheckedChangeListener { _, isOn ->
            hideSoftKeyboard()
            viewModel.isPostagePricePay = isOn
        }
    }

    /**
     * Must run after setupUI, because it reads adapter, otherImageAdapter, touchHelper and
     * otherImageTouchHelper, which are lateinit and throw if read before assignment. Every
     * subscription is added to compositeDisposable from BaseFragment.
     */
    override fun setupRx() {
        // The field is replaced by the instance ViewModelProvider keeps for this fragment, created
        // through viewModelFactory from the instance passed to newInstance; binding.viewModel is
        // set afterwards so the layout binds to that same instance.
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory(viewModel)
            ).get(AddItemViewModel::class.java)
        binding.viewModel = viewModel

        // While loading, the overlay shows and save is disabled; when loading ends, save goes back
        // to the last buttonEnable value, or stays off if there is none. distinctUntilChanged
        // skips repeated equal states. Example: true disables save; a later false with
        // buttonEnable holding true enables it again.
        compositeDisposable.add(
            viewModel.isLoading
                .distinctUntilChanged()
                .subscribe {
                    binding.layoutLoading.loadingLayout.visibility =
                        if (it) View.VISIBLE else View.GONE
                    binding.saveButton.isEnabled = if (it) {
                        false
                    } else {
                        viewModel.buttonEnable.value ?: false
                    }
                }
        )

        // Success finishes the whole host activity, not just this fragment, after showing the
        // success message; edit success below does the same.
        compositeDisposable.add(
            viewModel.onAddItemSuccess
                .subscribe {
                    MessageUtil.showSuccessMessage(getString(R.string.add_succ))
                    activity?.finish()
                }
        )

        compositeDisposable.add(
            viewModel.onEditItemSuccess
                .subscribe {
                    MessageUtil.showSuccessMessage(getString(R.string.edit_succ))
                    activity?.finish()
                }
        )

        // After each added image the reorder tip is shown again, until the user taps no more tips.
        compositeDisposable.add(
            viewModel.onAddImageSuccess
                .subscribe {
                    if (!AppLocalDataSource.App.getDidShowTips(TipsType.ItemEditImageMoveTips)) {
                        AlertDialog.Builder(activity)
                            .setCancelable(false)
                            .setTitle(getString(R.string.tips))
                            .setMessage(getString(R.string.tips_edit_item_image_move))
                            .setNegativeButton(getString(R.string.close)) { _, _ ->

                            }
                            .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                                AppLocalDataSource.App.setDidShowTips(TipsType.ItemEditImageMoveTips, true)
                            }.create().show()
                    }
                }
        )

        compositeDisposable.add(
            viewModel.onError
                .subscribe { MessageUtil.showError(it) }
        )

        compositeDisposable.add(
            viewModel.onAddImagesError
                .subscribe { MessageUtil.showError(it) }
        )

        // This subscription and the isLoading one both write saveButton.isEnabled, so whichever
        // emits last decides the state.
        compositeDisposable.add(
            viewModel.buttonEnable
                .subscribe {
                    binding.saveButton.isEnabled = it
                }
        )

        // The add tile's click carries the cover flag, which showChooseMediaPickerDialog stores
        // for the later upload.
        compositeDisposable.add(
            viewModel.onAddImageClick
                .subscribe { isCoverImage ->
                    hideSoftKeyboard()
                    showChooseMediaPickerDialog(isCoverImage)
                }
        )

        // Deletion asks for confirmation first: only the positive button calls removeImage with
        // the clicked image, and Cancel closes the dialog without changes.
        compositeDisposable.add(
            viewModel.onImageDeleteClick
                .subscribe {
                    hideSoftKeyboard()
                    AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(getString(R.string.tips_sure_to_delete_item_image))
                        .setPositiveButton(getString(R.string.sure)) { _, _ ->
                            viewModel.removeImage(it)
                        }.setNegativeButton(getString(R.string.cancel)) { _, _ ->

                        }.create().show()
                }
        )

        // Each date stream writes its text back into its field. These date fields have no text
        // watchers, so setText here does not feed back into the view model.
        compositeDisposable.add(
            viewModel.onBuyDateChanged
                .subscribe {
                    binding.buyDateEditText.setText(it)
                }
        )

        compositeDisposable.add(
            viewModel.onMadeDateChanged
                .subscribe {
                    binding.madeDateEditText.setText(it)
                }
        )

        compositeDisposable.add(
            viewModel.onExpireDateChanged
                .subscribe {
                    binding.expiredDateEditText.setText(it)
                }
        )

        compositeDisposable.add(
            viewModel.onRemindDateChanged
                .subscribe {
                    binding.remindDateEditText.setText(it)
                }
        )

        compositeDisposable.add(
            viewModel.onOpenDateChanged
                .subscribe {
                    binding.openDateEditText.setText(it)
                }
        )

        compositeDisposable.add(
            viewModel.onSellDateChanged
                .subscribe {
                    binding.sellDateEditText.setText(it)
                }
        )

        // These events carry nothing that is used here; each one only calls update on its adapter.
        compositeDisposable.add(
            viewModel.onImageDataChanged
                .subscribe {
                    adapter.update()
                }
        )

        compositeDisposable.add(
            viewModel.onOtherImageDataChanged
                .subscribe {
                    otherImageAdapter.update()
                }
        )
        // A tap opens the full-screen viewer at that image; the same handler works for both grids
        // because pushImageViewer picks the list by the image's own isCoverImage flag.
        compositeDisposable.add(
            adapter.onImageClick
                .subscribe {
                    hideSoftKeyboard()
                    pushImageViewer(it)
                }
        )

        // A long press starts a drag on the holder through the helper attached to the same grid.
        compositeDisposable.add(
            adapter.onLongClickHolder
                .subscribe {
                    touchHelper.startDrag(it)
                }
        )

        compositeDisposable.add(
            otherImageAdapter.onImageClick
                .subscribe {
                    hideSoftKeyboard()
                    pushImageViewer(it)
                }
        )

        compositeDisposable.add(
            otherImageAdapter.onLongClickHolder
                .subscribe {
                    otherImageTouchHelper.startDrag(it)
                }
        )
    }

    /**
     * All uploads go through here, tagged with the isCoverImage value stored by the latest
     * showChooseMediaPickerDialog call.
     */
    private fun pickedImages(paths: List<String>) {
        viewModel.uploadImages(paths, isCoverImage)
    }

    /**
     * Opens the box chooser with the current boxId preselected. A chosen entry with boxId -1L and
     * the clear callback both clear the selection; any other entry stores its id and title; the
     * third callback opens AddBoxActivity.
     */
    private fun showChooseBoxDialog() {
        val chooseBoxDialogViewModel = ChooseBoxViewModel(viewModel.boxId, true)
        val dialog = ChooseBoxDialog(
            this,
            chooseBoxDialogViewModel,
            {
                if (it.boxId == -1L) {
                    viewModel.clearBoxSelect()
                } else {
                    viewModel.setBoxSelected(it.boxId, it.box.title)
                }
            },
            {
                viewModel.clearBoxSelect()
            },
            {
                pushAddBox()
            }
        )
        // skipCollapsed together with STATE_EXPANDED opens the sheet at full height and lets it
        // close without stopping at the collapsed height; every dialog here uses the same pair.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    /**
     * Seeds the calculator with the current buy price and the quantity text parsed by toIntOrNull,
     * so "3" becomes 3 while empty text or "2.5" becomes null. The callback writes price and
     * quantity back in a single call.
     */
    private fun showPriceComputeDialog() {
        val dialogViewModel = PriceComputeDialogViewModel(
            viewModel.buyPrice,
            viewModel.quantity.toIntOrNull(),
            {
                    buyPrice, quantity ->
                viewModel.setBuyPriceAndNumber(buyPrice, quantity)
            }
        )
        val dialog = PriceComputeDialog(this, dialogViewModel)
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    /**
     * Opens the tag chooser for one param, seeded with that param's current value. Choosing stores
     * the tag's value, clearing stores an empty value, and the keyboard is hidden again however
     * the sheet is dismissed.
     */
    private fun showChooseTagDialog(type: ItemSelectableParam) {
        val chooseTagViewModel = ChooseTagViewModel(viewModel.getSelectedTagValue(type), type)
        val dialog = ChooseTagDialog(
            this,
            chooseTagViewModel,
            {
                viewModel.setTagSelected(it.tagValue, type)
            },
            {
                viewModel.setTagSelected("", type)
            }
        )
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setOnDismissListener {
            hideSoftKeyboard()
        }
        dialog.show()
    }

    /**
     * MadeDate gets the dialog that also offers an expire date, and every other kind uses the
     * plain dialog in Date mode. Confirming stores the date for that kind, and clearing stores
     * null for that kind only.
     */
    private fun showDatePicker(dateFrom: DateFrom) {
        if (dateFrom == DateFrom.MadeDate) {
            val dialogViewModel = DatePickerWithExpireDateDialogViewModel(
                viewModel.getDatePickerTitle(dateFrom),
                viewModel.getDatePickerDate(dateFrom),
                { date1, date2 ->
                    viewModel.setDate(dateFrom, date1)
                    // A second date, when given, is stored as ExpireDate after the made date is
                    // stored, so one confirm can set both; a null second date leaves ExpireDate
                    // unchanged.
                    date2?.let { date ->
                        viewModel.setDate(DateFrom.ExpireDate, date)
                    }
                },
                {
                    viewModel.setDate(dateFrom, null)
                }
            )
            val dialog = DatePickerWithExpireDateDialog(this, dialogViewModel)
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.show()
        } else {
            val dialogViewModel = DatePickerDialogViewModel(
                viewModel.getDatePickerTitle(dateFrom),
                viewModel.getDatePickerDate(dateFrom),
                DateType.Date,
                {
                    viewModel.setDate(dateFrom, it)
                },
                {
                    viewModel.setDate(dateFrom, null)
                }
            )
            val dialog = DatePickerDialog(this, dialogViewModel)
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.show()
        }
    }

    /**
     * Entry point for adding images. The cover flag is stored before any early return, so
     * onRequestPermissionsResult can call this again with the same flag after access is granted.
     * If checkPermission finds anything missing, it requests it and this call ends with an error
     * message.
     */
    private fun showChooseMediaPickerDialog(isCoverImage: Boolean) {
        this.isCoverImage = isCoverImage
        if (!checkPermission()) {
            MessageUtil.showErrorMessage(getString(R.string.need_permission))
            return
        }
        // The picker type chosen in the settings: 0 lets the user choose each time, 1 always
        // uses the system photo picker, 2 always uses Matisse.
        when (AppLocalDataSource.AppSettings.getMediaPickerType().ordinal) {
            1 -> return pushAddImageUseOfficial(isCoverImage)
            2 -> return pushAddImage(isCoverImage)
        }
        // Reached only when the setting's ordinal is neither 1 nor 2; the dialog lets the user
        // choose the system picker or Matisse for this one time.
        ChooseMediaPickerDialog(
            requireActivity(),
            {
                this.pushAddImageUseOfficial(isCoverImage)
            },
            {
                this.pushAddImage(isCoverImage)
            }
        ).show()
    }

    /**
     * Opens Matisse limited to the number of images the view model still allows for the chosen
     * list; the result arrives in onActivityResult under RequestCode.ImagePicker. Permissions are
     * checked again, and a missing one stops the launch.
     */
    private fun pushAddImage(isCoverImage: Boolean) {
        if (!checkPermission()) {
            MessageUtil.showErrorMessage(getString(R.string.need_permission))
            return
        }
        val maxSelectable =
            if (isCoverImage) viewModel.currentCanAddImageCount else viewModel.currentCanAddOtherImageCount
        // Configured for images only, with numbered selection, camera capture through the given
        // FileProvider authority, cropping, portrait orientation and Glide thumbnails.
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .crop(true)
            .captureStrategy(CaptureStrategy(true, "com.belralio.box.provider"))
            .maxSelectable(maxSelectable)
            .gridExpectedSize(140.getDp())
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .autoHideToolbarOnSingleTap(false)
            .forResult(RequestCode.ImagePicker.value)
    }

    /**
     * Chooses the photo picker launcher that matches the remaining count; any other count, such as
     * 0 or 4, launches nothing. It does no permission check of its own, so it relies on
     * showChooseMediaPickerDialog having checked first.
     */
    private fun pushAddImageUseOfficial(isCoverImage: Boolean) {
        val maxSelectable =
            if (isCoverImage) viewModel.currentCanAddImageCount else viewModel.currentCanAddOtherImageCount
        when (maxSelectable) {
            1 -> pickMultipleMedia1.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            2 -> pickMultipleMedia2.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            3 -> pickMultipleMedia3.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    /**
     * Sends one image through IMGEditActivity, passing the source as a file Uri and a new random
     * .jpg in the cache dir as the save path. The file is kept in tmpImageFile so onActivityResult
     * can upload the edited copy; a null path skips all of this.
     */
    private fun pushImageEditor(path: String?) {
        if (path != null) {
            tmpImageFile =
                File(activity?.cacheDir, "${UUID.randomUUID()}.jpg")
            startActivityForResult(
                Intent(activity, IMGEditActivity::class.java)
                    .putExtra("IMAGE_URI", Uri.fromFile(File(path)))
                    .putExtra("IMAGE_SAVE_PATH", tmpImageFile?.absolutePath),
                RequestCode.ImageEditor.value
            )
        }
    }

    /**
     * Shows the full-screen viewer over the list for the image's own kind, starting at its index;
     * placeholder and failure drawables are set through the drawee hierarchy builder.
     */
    private fun pushImageViewer(imageViewModel: ImageViewModel) {
        val imageIndex = viewModel.getIndexOfImage(imageViewModel)
        val images = viewModel.getImagesForImageViewer(imageViewModel.isCoverImage)
        // A negative index means getIndexOfImage did not find the image, and then no viewer opens.
        if (imageIndex >= 0) {
            val builder = GenericDraweeHierarchyBuilder.newInstance(resources)
                .setFailureImage(R.mipmap.image_fail)
                .setPlaceholderImage(R.mipmap.image_placeholder)

            ImageViewer.Builder(requireContext(), images)
                .setStartPosition(imageIndex)
                .setCustomDraweeHierarchyBuilder(builder)
                .hideStatusBar(false)
                .show()
        }
    }

    private fun pushAddBox() {
        startActivity(Intent(activity, AddBoxActivity::class.java))
    }

    /**
     * Handles the two activities started for a result. Matisse returns paths, where one path goes
     * to the editor and several go straight to upload; the editor's OK means tmpImageFile now
     * holds the edited image. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCode.ImagePicker.value && resultCode == Activity.RESULT_OK) {
            val paths = Matisse.obtainPathResult(data)
            if (paths != null) {
                // Example: one photo picked in Matisse goes to the editor and is uploaded after
                // editing, while three photos are uploaded together without editing.
                if (paths.size == 1) {
                    pushImageEditor(paths.first())
                } else {
                    pickedImages(paths)
                }
            }
        } else if (requestCode == RequestCode.ImageEditor.value && resultCode == Activity.RESULT_OK) {
            // The edited file is uploaded as a one-element list; the null checks skip the upload
            // when tmpImageFile was never set.
            this.tmpImageFile?.path?.let { pickedImages(listOf(it)) }
        }
    }

    /**
     * Only the request made by checkPermission is handled. If every requested permission was
     * granted, the add-image flow starts again with the stored cover flag; a denial ends the flow
     * with no further message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestCode.PermissionCamera.value) {
            // all returns true on an empty array, so an empty grantResults also restarts the flow,
            // which then runs checkPermission again.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                showChooseMediaPickerDialog(this.isCoverImage)
            }
        }
    }

    /**
     * Returns true only when camera, image read and, below API level R, write storage permissions
     * are all held. Otherwise it requests the missing ones under RequestCode.PermissionCamera and
     * returns false, so callers stop and wait for onRequestPermissionsResult. Example: from
     * TIRAMISU up with camera held and images missing, only READ_MEDIA_IMAGES is requested.
     */
    private fun checkPermission(): Boolean {
        // context is null when the fragment is detached; null and every non-granted result are
        // both folded into PERMISSION_DENIED, so the checks below compare only two values.
        var cameraGranted = context?.checkSelfPermission(Manifest.permission.CAMERA)
        cameraGranted =
            if (cameraGranted == PackageManager.PERMISSION_GRANTED)
                PackageManager.PERMISSION_GRANTED
            else
                PackageManager.PERMISSION_DENIED

        // The read permission depends on the API level: READ_MEDIA_IMAGES from TIRAMISU up and
        // READ_EXTERNAL_STORAGE below; the same choice is made again when the permission is added
        // to the request.
        var readGranted = context?.checkSelfPermission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )
        readGranted =
            if (readGranted == PackageManager.PERMISSION_GRANTED)
                PackageManager.PERMISSION_GRANTED
            else
                PackageManager.PERMISSION_DENIED

        var writeGranted =
            context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        writeGranted =
            if (writeGranted == PackageManager.PERMISSION_GRANTED)
                PackageManager.PERMISSION_GRANTED
            else
                PackageManager.PERMISSION_DENIED

        // Only permissions found missing go into the request, so a permission that is already held
        // is not asked for again.
        val permissions = ArrayList<String>()

        if (cameraGranted == PackageManager.PERMISSION_DENIED) {
            permissions.add(Manifest.permission.CAMERA)
        }

        if (readGranted == PackageManager.PERMISSION_DENIED) {
            permissions.add(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
        }

        // Write access is added only below API level R, so from R up a denied write permission
        // does not block the flow.
        if (writeGranted == PackageManager.PERMISSION_DENIED && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        return if (permissions.size > 0) {
            requestPermissions(permissions.toTypedArray(), RequestCode.PermissionCamera.value)
            false
        } else {
            true
        }
    }

    /**
     * Offset for one cell: image tiles and add tiles get itemMargin on the right only, while any
     * other entry, or a position for which getItemIn returns null, gets an empty Rect.
     */
    private fun calcOffset(position: Int, isCoverImage: Boolean): Rect {
        val item = viewModel.getItemIn(position, isCoverImage) ?: return Rect()
        return when (item) {
            is ImageViewModel -> {
                Rect(0, 0, itemMargin, 0)
            }
            is ImageAddViewModel -> {
                Rect(0, 0, itemMargin, 0)
            }
            else -> {
                Rect()
            }
        }
    }

    /**
     * Decoration that defers to a lambda for each adapter position, so both grids share this class
     * and differ only in the lambda passed in setupUI.
     */
    inner class ItemOffsetDecoration(
        private val calcOffset: (Int) -> Rect
    ) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view not bound to an adapter
            // row, and that value is passed to the lambda like any other position; outRect.set
            // copies the edges of the returned Rect.
            val itemIndex = parent.getChildAdapterPosition(view)
            outRect.set(calcOffset(itemIndex))
        }
    }
}
