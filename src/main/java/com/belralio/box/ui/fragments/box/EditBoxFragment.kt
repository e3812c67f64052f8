/*
 * Lets the user create or edit a box by setting a title, a category, a public flag and a cover
 * image, and then save it. setupUI connects the views to the input methods of EditBoxViewModel.
 * setupRx subscribes to the view model's streams and adds each subscription to
 * compositeDisposable; the handlers toggle loading and the save button, show messages, finish the
 * activity or refresh the cover grid. Picking a cover goes through a permission check, then the
 * picker's activity result, then viewModel.uploadImage. If permissions had to be requested, the
 * permission callback restarts picking once every request is granted.
 */
package com.belralio.box.ui.fragments.box

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stfalcon.frescoimageviewer.ImageViewer
import com.belralio.box.R
import com.belralio.box.constants.RequestCode
import com.belralio.box.constants.TipsType
import com.belralio.box.databinding.FragmentEditBoxBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.hideSoftKeyboard
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.BoxCategorySettingActivity
import com.belralio.box.ui.adapters.AddBoxCoverRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialog
import com.belralio.box.ui.fragments.boxcategory.ChooseBoxCategoryDialogModel
import com.belralio.box.utils.MessageUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.rxkotlin.addTo

//创建or编辑Box
class EditBoxFragment : BaseFragment() {

    private lateinit var binding: FragmentEditBoxBinding
    private lateinit var viewModel: EditBoxViewModel
    /**
     * This is the right-hand gap, given as whatever getDp returns for 2, that calcOffset puts
     * after each image tile and after the add tile.
     */
    private fun getItemMargin(): Int = 2.getDp()

    private lateinit var adapter: AddBoxCoverRecyclerViewAdapter

    companion object {
        /**
         * The view model is stored in a lateinit field before any lifecycle callback runs, so
         * setupUI and setupRx can read it. setupRx later passes it to viewModelFactory and
         * replaces the field with the instance returned by ViewModelProvider.
         */
        fun newInstance(viewModel: EditBoxViewModel): EditBoxFragment {
            val fragment = EditBoxFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_box,
            container,
            false
        )
        // Binding to the view lifecycle ties the data-binding observers to this fragment's view,
        // so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {

        // The adapter receives whichever view model the field holds at this point, and it reads
        // its cover items from that instance.
        adapter = AddBoxCoverRecyclerViewAdapter(viewModel)
        binding.toolBar.title = viewModel.navTitle
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_close, null)
        binding.toolBar.setNavigationOnClickListener {
            this.getStackFragment()?.pop()
        }
        // Only afterTextChanged forwards text, so the view model gets the full title once per
        // edit. The other two callbacks are required by the interface and left empty.
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.onTitleChanged(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // The end icon and the category field both open the same chooser. The keyboard is hidden
        // first so it does not stay over the bottom sheet.
        binding.categoryInputLayout.setEndIconOnClickListener {
            this.hideSoftKeyboard()
            showChooseBoxCategoryDialog()
        }

        binding.categoryEditText.setOnSafeClickListener {
            this.hideSoftKeyboard()
            showChooseBoxCategoryDialog()
        }

        binding.publicSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.onPublicChanged(checked)
        }

        binding.saveButton.setOnSafeClickListener {
            viewModel.onSaveClick()
        }

        // Three columns in a vertical grid. Spacing comes only from ItemOffsetDecoration, which
        // asks calcOffset for each child's adapter position.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.addItemDecoration(ItemOffsetDecoration(this::calcOffset))
        binding.recyclerView.adapter = adapter
    }

    override fun setupRx() {

        // From here on the field holds the provider-retained instance, and the layout binding uses
        // that same instance.
        viewModel =
            ViewModelProvider(this, viewModelFactory(this, viewModel)).get(
                EditBoxViewModel::class.java
            )
        binding.viewModel = viewModel

        // distinctUntilChanged skips repeated loading values. While loading, the save button is
        // always disabled. Once loading ends, the button follows the current titleEnable value,
        // and an absent value counts as false.
        viewModel.isLoading.distinctUntilChanged().subscribe { isLoading ->
            binding.layoutLoading?.loadingLayout?.isVisible = isLoading
            binding.saveButton.isEnabled = if (!isLoading) {
                viewModel.titleEnable.value ?: false
            } else false
        }.addTo(compositeDisposable)

        // A successful save closes the whole hosting activity instead of popping this fragment.
        viewModel.onEditBoxSuccess
            .subscribe {
                MessageUtil.showSuccessMessage(getString(R.string.save_succ))
                activity?.finish()
            }
            .addTo(compositeDisposable)

        viewModel.onEditBoxError
            .subscribe {
                MessageUtil.showError(it)
            }
            .addTo(compositeDisposable)

        viewModel.onAddImageError
            .subscribe {
                MessageUtil.showError(it)
            }
            .addTo(compositeDisposable)


        viewModel.onSaveClick
            .subscribe { this.hideSoftKeyboard() }
            .addTo(compositeDisposable)

        // This sets the button straight from titleEnable without checking whether loading is in
        // progress.
        viewModel.titleEnable
            .subscribe {
                binding.saveButton.isEnabled = it
            }
            .addTo(compositeDisposable)

        viewModel.onAddImageClick
            .subscribe {
                this.hideSoftKeyboard()
                this.pushImagePicker()
            }
            .addTo(compositeDisposable)

        viewModel.onImageDataChanged
            .subscribe {
                adapter.update()
            }
            .addTo(compositeDisposable)

        adapter.onImageClick
            .subscribe {
                this.hideSoftKeyboard()
                this.pushImageViewer(it)
            }.addTo(compositeDisposable)

        adapter.onDeleteClick
            .subscribe {
                this.hideSoftKeyboard()
                // Deleting the cover needs confirmation. Only the positive button calls
                // removeCover, and cancelling or dismissing the dialog changes nothing.
                AlertDialog.Builder(requireActivity()).run {
                    setCancelable(true)
                    setTitle(getString(R.string.tips_sure_to_delete_box_cover))
                    setPositiveButton(getString(R.string.sure)) { _, _ ->
                        viewModel.removeCover()
                    }
                    setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                    create()
                }.show()

            }
            .addTo(compositeDisposable)

    }

    override fun startActionOnActivityCreated() {
        // The dialog cannot be dismissed by tapping outside it. "Close" leaves the flag unset, so
        // the tip shows again next time. Only the "no more tips" button stores the flag that stops
        // it.
        if (!AppLocalDataSource.App.getDidShowTips(TipsType.BoxPublicTips)) {
            AlertDialog.Builder(requireActivity()).run {

                setCancelable(false)
                setTitle(getString(R.string.tips))
                setMessage(getString(R.string.tips_box_public))
                setNegativeButton(getString(R.string.close)) { _, _ -> }
                setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                    AppLocalDataSource.App.setDidShowTips(TipsType.BoxPublicTips, true)
                }
                create()
            }.show()
        }
    }

    /**
     * Builds a list of only the missing permissions. For example, on API 33 or higher with the
     * camera granted but media access missing, the list is just READ_MEDIA_IMAGES. Write access is
     * requested only below API 30. If anything is missing, it starts a request under
     * PermissionCamera and returns false. When context is null, each comparison is false, so every
     * applicable permission is requested.
     */
    private fun checkPermission(): Boolean {
        val cameraPermission = context?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val readStoragePermission =
            context?.checkSelfPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        val writeStoragePermission =
            context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        val permissions = mutableListOf<String>()

        if (!cameraPermission)
            permissions.add(Manifest.permission.CAMERA)

        if (!readStoragePermission)
            permissions.add(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)

        if (!writeStoragePermission && Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (permissions.isNotEmpty()) {
            requestPermissions(permissions.toTypedArray(), RequestCode.PermissionCamera.value)
            return false
        }

        return true
    }

    private fun pushImagePicker() {
        // The error message appears every time the check fails, including the first time, when a
        // request has just been started. onRequestPermissionsResult relaunches the picker
        // afterwards.
        if (!checkPermission()) {
            MessageUtil.showErrorMessage(getString(R.string.need_permission))
            return
        }
        // Opens a picker for one image only, with camera capture through the given file-provider
        // authority, cropping to 800×800 and a portrait lock. The result comes back in
        // onActivityResult under ImagePicker.
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(false)
            .capture(true)
            .crop(true)
            .cropOutputHeight(800)
            .cropOutputWidth(800)
            .captureStrategy(CaptureStrategy(true, "com.belralio.box.provider"))
            .maxSelectable(1)
            .gridExpectedSize(140.getDp())
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .autoHideToolbarOnSingleTap(false)
            .forResult(RequestCode.ImagePicker.value)
    }

    private fun showChooseBoxCategoryDialog() {
        // The chooser is preselected with the box's current category id. Clearing sends null to
        // updateBoxCategory, and adding opens the category settings screen.
        val dialog =
            ChooseBoxCategoryDialog(
                this, ChooseBoxCategoryDialogModel(
                    this.viewModel.copiedBox.boxCategoryId,
                    true
                ),
                onBoxCategoryChoosed = {
                    viewModel.updateBoxCategory(it)
                },
                onClearClick = {
                    viewModel.updateBoxCategory(null)
                },
                onAddClick = {
                    pushAddBoxCategory()
                }
            )
        // skipCollapsed makes the sheet go straight from expanded to hidden. Setting the state
        // before show() makes it open fully expanded.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    private fun pushAddBoxCategory() {
        this.startActivity(Intent(requireActivity(), BoxCategorySettingActivity::class.java))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result is handled. Cancelled results and other request codes
        // are ignored.
        if (requestCode == RequestCode.ImagePicker.value && resultCode == Activity.RESULT_OK) {
            val result = Matisse.obtainPathResult(data)
            result?.let {
                // The picker allows only one selection, so only the first path is used.
                val path: String? = it.first()
                if (path != null) {
                    pickedImage(path)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // return@forEach ends only the current iteration, so the loop keeps going. allSuccess
        // stays false once any permission is denied. An empty grantResults array leaves it true,
        // and pushImagePicker then re-checks the permissions.
        if (requestCode == RequestCode.PermissionCamera.value) {
            var allSuccess = true
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    allSuccess = false
                    return@forEach
                }
            }
            if (allSuccess) {
                pushImagePicker()
            }
        }
    }

    private fun pickedImage(path: String) {
        viewModel.uploadImage(path)
    }

    //展示大图
    private fun pushImageViewer(imageViewModel: ImageViewModel) {

        // Failed or still-loading images show these drawables inside the viewer.
        val builder = GenericDraweeHierarchyBuilder.newInstance(this.resources)
            .setFailureImage(R.mipmap.image_fail)
            .setPlaceholderImage(R.mipmap.image_placeholder)

        // The viewer gets a one-element list, so it always opens on the tapped image at position
        // 0.
        ImageViewer.Builder(
            requireContext(),
            listOf(imageViewModel)
        )
            .setStartPosition(0)
            .setCustomDraweeHierarchyBuilder(builder)
            .hideStatusBar(false)
            .show()
    }

    /**
     * An inner class, so the function it receives can be the fragment's own calcOffset and read
     * the current view model.
     */
    inner class ItemOffsetDecoration(private val calcOffset: (Int) -> Rect) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // For a view being removed this can be RecyclerView.NO_POSITION. calcOffset then
            // returns an empty Rect whenever getItemIn gives null.
            val index = parent.getChildAdapterPosition(view)
            outRect.set(calcOffset(index))
        }
    }

    private fun calcOffset(index: Int): Rect {
        // Cover images and the add tile get only a right gap of getItemMargin(). Any other item
        // type, or a missing item, gets zero offsets on every side.
        val item = viewModel.getItemIn(index) ?: return Rect()

        if (item is ImageViewModel) {
            return Rect(0, 0, getItemMargin(), 0)
        }

        if (item is ImageAddViewModel) {
            return Rect(0, 0, getItemMargin(), 0)
        }
        return Rect()
    }

}
