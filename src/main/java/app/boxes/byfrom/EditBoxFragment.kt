/*
 * Builds the screen for creating or editing a box: a title, a tag, a category, a public switch and
 * a grid of box contents with a cover cell, all feeding subjects on BoxEditViewModel. Text and
 * switch changes go into the view model as plain values, and its saveStarted, saved, saveError and
 * canSave streams drive the save button, the loading dialog and leaving the page. Choosing a cover
 * runs a fixed chain: an adapter state event, then a storage permission check or request, then the
 * Matisse picker, then the image editor, and finally the edited file's Uri pushed into
 * coverSelected. The editor's output path is kept in editedImageFile between launching the editor
 * and reading its result. Every Rx subscription goes into compositeDisposable and is observed on
 * the main thread.
 */
package app.boxes.byfrom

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.MultiTypeAdapter
import app.binding.SettingsFormBindingBase
import app.boxcategory.BoxCategorySelectViewModel
import app.feed.ItemOffsetDecoration
import app.model.TipKind
import app.ui.fragments.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belralio.box.R
import com.belralio.box.datasources.local.LocalDataSource
import com.belralio.box.datasources.local.ObservableHelper
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import extensions.clearFocusWhenFinishedEditing
import extensions.dp
import extensions.onClick
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.UUID
import me.minetsh.imaging.IMGEditActivity
import viewmodel.ViewModelFactories

class EditBoxFragment : BaseFragment() {
    lateinit var binding: SettingsFormBindingBase
    lateinit var viewModel: BoxEditViewModel
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Set on the first save tap for an existing box; only the next tap really saves. It is reset
     * once a save succeeds.
     */
    private var isLoaded = false

    // 保存前按钮上的文字，保存失败时恢复
    private var saveButtonText: CharSequence? = null

    // 裁剪图片输出文件
    private var editedImageFile: File? = null

    // 1. 注册系统相册选择器
    private val imagePickLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            viewModel.coverSelected.onNext(uri)
        }
    }

    // 2. 注册读取图片权限申请
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            openMatisse()
        }
    }

    // 3. 注册 Matisse 选择器
    private val matisseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val list = Matisse.obtainPathResult(result.data)
        // Matisse is limited to one image, so only the first returned path is edited; a cancelled
        // picker or an empty list does nothing.
        if (result.resultCode == Activity.RESULT_OK && list?.isNotEmpty() == true) {
            openImageEditor(list.first())
        }
    }

    // 4. 注册图片编辑器
    private val editResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val file = editedImageFile
        // editedImageFile was set by openImageEditor just before launch. On success it is cleared;
        // on cancel it stays until the next edit replaces it.
        if (result.resultCode == Activity.RESULT_OK && file != null) {
            viewModel.coverSelected.onNext(file.toUri())
            editedImageFile = null
        }
    }

    override fun onInitData() {
        // viewModel is read here to build the factory, so it must already be set on this fragment.
        // The instance from the provider then replaces it.
        viewModel = ViewModelProvider(this, ViewModelFactories.of(this, viewModel))
            .get(BoxEditViewModel::class.java)
        binding.viewModel = viewModel

        compositeDisposable.add(
            viewModel.loading.let { ObservableHelper.of(it, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Any emission from the loading stream only hides the dialog; it is shown only
                    // from saveStarted.
                    loadingDialog.value.hide()
                }
        )

        // 收到保存成功的信号，即提示用户、退出页面
        compositeDisposable.add(
            viewModel.saved
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // isLoaded is reset so that a later save on this screen would again need the
                    // two-tap flow.
                    isLoaded = false
                    toast(if (viewModel.isNew()) string(R.string.box_created) else string(R.string.box_updated))
                    finish()
                }
        )

        compositeDisposable.add(
            viewModel.saveError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    loadingDialog.value.hide()
                    // Puts back the label captured in saveStarted; if saving never started, the
                    // label is left alone.
                    saveButtonText?.let { text -> binding.saveButton.text = text }
                    toast("保存失败")
                }
        )

        compositeDisposable.add(
            viewModel.errorEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        )

        compositeDisposable.add(
            viewModel.canSave
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.saveButton.isEnabled = it
                }
        )

        compositeDisposable.add(
            viewModel.saveStarted
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The current label is stored before being replaced, so saveError can restore
                    // it.
                    saveButtonText = binding.saveButton.text
                    binding.saveButton.setText(R.string.box_saving)
                    loadingDialog.value.show()
                }
        )

        compositeDisposable.add(
            viewModel.coverSelected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The whole list is redrawn because the cover cell is one item inside the
                    // adapter.
                    adapter.notifyDataSetChanged()
                }
        )

        compositeDisposable.add(
            adapter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An adapter state event means the user asked for a cover image. With
                    // permission the picker opens at once; otherwise the permission result
                    // callback opens it.
                    if (hasStoragePermission()) {
                        openMatisse()
                    } else {
                        requestMissingPermissions()
                    }
                }
        )

        compositeDisposable.add(
            adapter.model
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // adapter is built in onPreInit, so that must run before these adapter
                    // subscriptions are made.
                    adapter.notifyDataSetChanged()
                }
        )
    }

    override fun onPreInit() {
        adapter = MultiTypeAdapter(viewModel)
        binding.apply {
            toolbar.title = viewModel.screenTitle
            toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_close, null)
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // A null Editable is sent as an empty string, so titleValue never receives null.
            titleEditText.addTextChangedListener(afterTextChanged = {
                viewModel.titleValue.onNext(it?.toString() ?: "")
            })
            titleEditText.clearFocusWhenFinishedEditing()
            inputLayout.setEndIconOnClickListener {
                // Clearing is done through the view model value, not by editing the field
                // directly.
                viewModel.titleValue.onNext("")
            }
            categoryEditText.onClick {
                showCategoryPicker()
            }
            tagEditText.addTextChangedListener(afterTextChanged = {
                viewModel.tagValue.onNext(it?.toString() ?: "")
            })
            tagEditText.clearFocusWhenFinishedEditing()
            emailLayout.setEndIconOnClickListener {
                viewModel.tagValue.onNext("")
            }
            toggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel.publicChecked.onNext(isChecked)
            }

            // Example: with stickers loaded, editing an existing box shows the loading toast on
            // the first tap and saves on the second. A new box saves on the first tap. With no
            // stickers, nothing is saved.
            saveButton.onClick {
                if (viewModel.boxStickers.isEmpty()) {
                    toast("阅读箱未装填")
                } else if (!isLoaded && !viewModel.isNew()) {
                    isLoaded = true
                    toast(string(R.string.box_load_loading))
                } else {
                    viewModel.save.onNext(Unit)
                }
            }

            list.layoutManager = GridLayoutManager(context, 3).apply {
                orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
            }
            // The decoration receives a lookup of each position's view type so it can place
            // offsets by item kind.
            list.addItemDecoration(ItemOffsetDecoration({ position: Int -> adapter.getItemViewType(position) }, 14))
            list.adapter = adapter
        }
    }

    override fun onPostInit() {
        // The tip appears only while its flag is unset and the draft is public. "Close" only
        // dismisses, so the tip returns next time; the positive button stores the flag.
        if (!LocalDataSource.AppSettings.getDidShowTips(TipKind.BoxPublicTips)) {
            if (viewModel.draft.isPublic) {
                AlertDialog.Builder(activity).setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_box_public))
                    .setNegativeButton(getString(R.string.close)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        LocalDataSource.AppSettings.setDidShowTips(TipKind.BoxPublicTips, true)
                    }
                    .create().show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_box, container, false)
        // Binds the layout to the view's lifecycle, not the fragment's, so bound observers stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun hasStoragePermission(): Boolean {
        val permissions: MutableList<String> = ArrayList()
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE. There is exactly one permission either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return requireContext().let { safeContext ->
            permissions.all { permission ->
                safeContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    private fun openImageEditor(path: String?) {
        if (path == null) return
        // Example: "/a/photo.PNG" gives "png"; a path with no dot falls back to "jpg".
        val ext = (path.lastIndexOf(".").takeIf { it >= 0 }
            ?.let { path.substring(it) }
            ?.removePrefix(".")
            ?.lowercase() ?: "jpg")
        // A random name in the cache directory keeps each edit from overwriting an earlier output.
        editedImageFile = File(activity?.cacheDir, "${UUID.randomUUID()}.$ext")

        val editIntent = Intent(activity, IMGEditActivity::class.java)
            .putExtra("IMAGE_URI", File(path).toUri())
            .putExtra("IMAGE_SAVE_PATH", editedImageFile?.absolutePath)

        editResultLauncher.launch(editIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            binding.list.setPadding(0, 0, 0, windowInsets.systemWindowInsetBottom)
            windowInsets
        }
    }

    private fun requestMissingPermissions() {
        val permissions: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val context = requireContext()
        // Only permissions not yet granted are requested; the launcher callback opens Matisse only
        // if every one is granted.
        val missingPermissions = permissions.filter {
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        permissionLauncher.launch(missingPermissions.toTypedArray())
    }

    private fun showCategoryPicker() {
        // The selected category goes into viewModel.category. The two other callbacks only clear
        // focus from the category field so it does not stay highlighted.
        ChooseBoxDialog(
            this,
            BoxCategorySelectViewModel(4, viewModel.draft.boxCategoryId),
            { viewModel.category.onNext(it) },
            { binding.categoryEditText.clearFocus() },
            { binding.categoryEditText.clearFocus() }
        ).apply {
            behavior.skipCollapsed = true
            // The sheet opens fully expanded, and skipCollapsed makes it hide without stopping at
            // the collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }.show()
    }

    private fun openMatisse() {
        // Picks a single image in portrait with no original-size option. The result arrives in
        // matisseLauncher, which passes it on to the editor.
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(false)
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .setOnCheckedListener { }
            .maxSelectable(1)
            .gridExpectedSize(140.dp())
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .forResult(matisseLauncher)
    }

}
