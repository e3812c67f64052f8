/*
 * Shows the detail of one of the user's own items as a single-column list, with a menu to edit or
 * delete it, a full-screen image viewer that can download images, and links that open outside the
 * app. The view model is set by newInstance and then replaced in setupRx with the instance held by
 * ViewModelProvider. setupUI must run before setupRx, because setupRx subscribes to streams on the
 * adapter that setupUI creates. The view model's streams drive the loading overlay, list
 * refreshes, error messages and closing the screen after a delete. Item changes from elsewhere
 * arrive through EventBus for the whole time between onCreate and onDestroy.
 */
package com.belralio.box.ui.fragments.item

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.stfalcon.frescoimageviewer.ImageViewer
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.RequestCode
import com.belralio.box.constants.TipsType
import com.belralio.box.constants.UIConstant
import com.belralio.box.databinding.FragmentItemOfMineBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getDp
import com.belralio.box.extensions.stackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.AddItemActivity
import com.belralio.box.ui.adapters.ItemImageAdapter
import com.belralio.box.ui.adapters.ItemOfMineRecyclerViewAdapter
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviewmodels.CellKeyValueLinkViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import com.belralio.box.ui.customviewmodels.DescriptionViewModel
import com.belralio.box.ui.customviewmodels.OtherImagesViewModel
import com.belralio.box.ui.customviews.DownloadOverlayView
import com.belralio.box.utils.ClipboardUtil
import com.belralio.box.utils.ImageUtil
import com.belralio.box.utils.MessageUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for an item the user owns; the list content, menu resource and delete or update calls all
 * go through viewModel.
 */
class ItemOfMineFragment: BaseFragment() {
    companion object {
        /**
         * The view model is assigned before any lifecycle callback runs, so it is set by the time
         * setupUI and setupRx read it.
         */
        fun newInstance(viewModel: ItemOfMineViewModel): ItemOfMineFragment {
            val fragment = ItemOfMineFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    private lateinit var binding: FragmentItemOfMineBinding

    /**
     * Lateinit: it must be set by newInstance before the fragment is attached. setupRx later swaps
     * in the provider's instance.
     */
    private lateinit var viewModel: ItemOfMineViewModel
    private lateinit var adapter: ItemOfMineRecyclerViewAdapter

    /**
     * Horizontal margin applied to both sides of every row that calcOffset styles.
     */
    private val margin = UIConstant.FragmentMargin.value
    private val recyclerViewTopInset = UIConstant.Zero.value
    /**
     * Extra bottom space added only under the last row, so the final row is not flush with the
     * screen edge.
     */
    private val recyclerViewBottomInset = UIConstant.RecyclerViewBottomSpace.value
    /**
     * URL kept while a storage permission request is pending, because onRequestPermissionsResult
     * receives only the request code. It is null when no download is waiting.
     */
    private var downloadUrl: String? = null

    /**
     * Registered here and unregistered in onDestroy, so item change events are received even while
     * the fragment has no view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Eventbus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Eventbus
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_of_mine, container, false)
        // Binds to the view lifecycle so data-binding observers stop when the view is destroyed,
        // not only when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        // Nav bar
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener { stackFragment?.pop() }
        binding.moreButton.setOnSafeClickListener { showMenu() }

        // Recycler view
        adapter = ItemOfMineRecyclerViewAdapter(viewLifecycleOwner, viewModel, { url -> showWebView(url) })
        // A grid with a span count of 1 behaves as a vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply { orientation = GridLayoutManager.VERTICAL }
        // Spacing is decided per position by calcOffset, so each kind of row gets its own gaps.
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
            topInset = recyclerViewTopInset,
            calcOffset = ::calcOffset
        ))
        binding.recyclerView.adapter = adapter
    }

    override fun setupRx() {
        // The factory receives the instance passed to newInstance. The provider's result then
        // becomes the field and the binding's model.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(ItemOfMineViewModel::class.java)
                .also { binding.viewModel = it }

        // distinctUntilChanged skips repeated values, so the overlay is only toggled when loading
        // actually starts or stops.
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe {
                binding.layoutLoading.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            }.let { compositeDisposable.add(it) }

        // Update item detail
        viewModel.onGetItemDetailSuccess
            .subscribe { adapter.update() }
            .let { compositeDisposable.add(it) }

        viewModel.onGetItemDetailError
            .subscribe { MessageUtil.showError(it) }
            .let { compositeDisposable.add(it) }

        // Delete item
        viewModel.onDeleteItemSuccess
            .subscribe { stackFragment?.pop() }
            .let { compositeDisposable.add(it) }
        viewModel.onDeleteItemError
            .subscribe { MessageUtil.showError(it) }
            .let { compositeDisposable.add(it) }

        // Set onclick action
        adapter.onImageClick
            .subscribe { pushImageViewer(it) }
            .let { compositeDisposable.add(it) }
        adapter.onOtherImageClick
            .subscribe { pushImageViewer(it) }
            .let { compositeDisposable.add(it) }
    }

    override fun startActionOnActivityCreated() {
        // Requests fresh item detail; onGetItemDetailSuccess then refreshes the adapter.
        viewModel.updateItemDetail()
    }

    private fun showMenu() {
        PopupMenu(requireContext(), binding.moreButton).apply {
            // The menu resource comes from the view model, so the available entries depend on it.
            this.menuInflater.inflate(viewModel.getMenu(), this.menu)
            this.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_detail_menu_delete_item -> showDeleteAlert()
                    R.id.item_detail_menu_edit_item -> pushItemEdit()
                }
                // Returns true for every item, including ids not matched above, which marks each
                // click as handled.
                true
            }

            // A MenuPopupHelper on the same menu forces icons to show and aligns the popup to the
            // end of the button. The helper, not the PopupMenu, is what gets shown.
            val helper = MenuPopupHelper(requireContext(), this.menu as MenuBuilder, binding.moreButton)
            helper.setForceShowIcon(true)
            helper.gravity = Gravity.END
            helper.show()
        }
    }

    private fun showDeleteAlert() {
        // Deletion happens only on the positive button; the result comes back through
        // onDeleteItemSuccess or onDeleteItemError.
        android.app.AlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(getString(R.string.tips_sure_to_delete_item))
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.sure)) { _, _ -> viewModel.deleteItem() }
            .create()
            .show()
    }

    private fun pushItemEdit() {
        // Passes the current item to the edit screen under the Item extra key.
        val intent = Intent(activity, AddItemActivity::class.java)
        intent.putExtra(ExtraKey.Item.value, viewModel.item)
        startActivity(intent)
    }

    private fun showWebView(url: String) {
        // If starting the activity throws, for example when no app can open the URL, the URL is
        // copied to the clipboard and the user is told.
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
            try {
                startActivity(it)
            } catch (_: Exception) {
                ClipboardUtil.copyToClipboard(url, requireContext())
                MessageUtil.showSuccessMessage(getString(R.string.tips_url_copied))
            }
        }
    }

    /**
     * The overlay starts with the URL of the tapped image. Its download callback shows a one-time
     * tip first, and both tip buttons go on to the permission check. Only "no more tips" saves the
     * flag, so "close" shows the tip again next time.
     */
    private fun pushImageViewer(imageSelect: ItemImageAdapter.ImageSelect) {
        // Prepare overly view
        val imageOverlayView = DownloadOverlayView(requireContext(), imageSelect.list[imageSelect.selectedIndex].toString()) { url ->
            if (!AppLocalDataSource.App.getDidShowTips(TipsType.ImageDownloadAt)) {
                android.app.AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips))
                    .setMessage(getString(R.string.tips_image_download_at))
                    .setNegativeButton(getString(R.string.close)) { _, _ -> checkStoragePermission(url) }
                    .setPositiveButton(getString(R.string.no_more_tips)) { _, _ ->
                        AppLocalDataSource.App.setDidShowTips(TipsType.ImageDownloadAt, true)
                        checkStoragePermission(url)
                    }
                    .create()
                    .show()
            } else {
                checkStoragePermission(url)
            }
        }

        // Push image viewer
        ImageViewer.Builder(requireContext(), imageSelect.list)
            .setStartPosition(imageSelect.selectedIndex)
            .setCustomDraweeHierarchyBuilder(
                GenericDraweeHierarchyBuilder.newInstance(resources)
                    .setFailureImage(R.mipmap.image_fail)
                    .setPlaceholderImage(R.mipmap.image_placeholder))
            .hideStatusBar(false)
            .setOverlayView(imageOverlayView)
            .setImageChangeListener { position -> imageOverlayView.url = imageSelect.list[position].toString() }
            .show()
    }

    /**
     * Clears any pending URL so a later permission result cannot start a second download of it.
     */
    private fun downloadImage(url: String) {
        downloadUrl = null

        ImageUtil.downloadImage(requireContext(), url, onStart = {
            showToast(getString(R.string.downloading))
        }, onSuccess = {
            showToast(getString(R.string.download_succ))
        }, onError = {
            showToast(getString(R.string.download_fail))
        })
    }

    /**
     * On API 30 and above the write permission is not checked. Below that, a null context makes
     * the comparison false, so permission is requested.
     */
    private fun checkStoragePermission(url: String) {
        // Android 11 and later skip permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
            context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadImage(url)
        } else {
            downloadUrl = url
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), RequestCode.PermissionWriteExternalStorage.value)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == RequestCode.PermissionWriteExternalStorage.value) {
            // Exactly one permission was requested, so one granted result is required. An empty
            // result array, such as from an interrupted request, counts as failure.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadUrl?.let { downloadImage(it) }
            } else {
                showToast(getString(R.string.download_fail))
            }
        }
    }

    /*
        RecyclerView
     */
    inner class ItemOffsetDecoration(private val topInset: Int, private val calcOffset: (position: Int) -> Rect): RecyclerView.ItemDecoration() {
        /**
         * Starts from calcOffset's rect for the position, then adds topInset to the first row and
         * the bottom space to the last row. For example, a one-row list gets both insets on the
         * same row. It reads the outer adapter's count, so the decoration needs the adapter to be
         * set.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val offset = calcOffset(position)

            // Top inset
            if (position == 0) {
                offset.top += topInset
            }

            // Bottom inset
            if (position == adapter.itemCount - 1) {
                offset.bottom += recyclerViewBottomInset
            }

            outRect.set(offset)
        }
    }

    private fun calcOffset(position: Int): Rect {
        // Positions with no row model get zero offsets.
        val item = viewModel.getItemIn(position) ?: return Rect()

        return when(item) {
            is CellKeyValueViewModel,
            is CellKeyValueLinkViewModel -> {
                // Key-value rows sit 1dp apart with no top gap, so consecutive rows read as one
                // block with thin separators.
                Rect(margin, 0, margin, 1.getDp())
            }
            is OtherImagesViewModel -> {
                // The other-images section is pushed 24dp below the row above it, with nothing
                // added underneath.
                Rect(margin, 24.getDp(), margin, 0.getDp())
            }
            is DescriptionViewModel -> {
                // A description gets the same 24dp top gap as a section, plus a 1dp bottom gap
                // like a key-value row.
                Rect(margin, 24.getDp(), margin, 1.getDp())
            }
            else -> Rect()
        }
    }

    /*
        Eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChangedEvent(event: Events.ItemChangedEvent) {
        // Only events for the item shown here update the view model; events for other items are
        // ignored. With ThreadMode.MAIN, delivery happens on the main thread.
        if (event.item.itemId == viewModel.item.itemId)
            viewModel.updateItem(event.item)
    }
}
