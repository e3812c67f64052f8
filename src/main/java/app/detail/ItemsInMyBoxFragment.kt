/*
 * Shows the items of one box in a grid list, with search, selection actions, sorting, grouping and
 * adding items from images. onInitData creates the view model and subscribes to several streams on
 * the main scheduler, each routed to a numbered handler object: view model events, adapter clicks,
 * and global change streams from ItemLocalDataSource and BoxSettings. onPreInit builds the
 * adapter, wires the toolbar, buttons and side bar, and sets the grid layout, and onPostInit
 * starts the first load. Adding an item goes through onChooseMediaSource, which checks the media
 * permission and then opens the system picker, the Matisse picker or a source dialog. Each of
 * these reports back through an activity result launcher registered when the fragment is
 * constructed.
 */
package app.detail

import app.adapters.ItemListAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.DefaultAnimatorListener
import app.ui.fragments.BaseFragment
import callbacks.SelectionListener
import app.boxes.byfrom.ChooseBoxDialog
import app.boxes.byfrom.ChooseBoxViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.datasources.local.HashUtils
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.LocalSettings
import com.belralio.box.ui.activities.AddItemActivity
import com.zhihu.matisse.ui.MatisseActivity
import com.belralio.box.datasources.local.AppLocalDataSource
import contracts.PickImagesContract
import databinding.FragmentItemsInMyBoxBinding
import dialogs.MediaSourceDialog
import engines.MatisseImageEngine
import app.ui.adapters.TipDialogClickListener
import mimetype.MediaTypes
import app.model.ItemViewMode
import app.model.SpacingSize
import app.model.TipKind
import observers.CallbackObserver2
import recycler.FunctionSpanSizeLookup
import app.feed.ItemOffsetDecoration
import schedulers.UiSchedulers
import selection.PickerSpecHolder
import streams.EventStream
import tips.PermissionTips
import app.comment.BindingTextWatcher
import java.lang.ref.WeakReference

/**
 * viewModel, binding and adapter are lateinit, so reading any of them before its assignment throws
 * UninitializedPropertyAccessException.
 */
class ItemsInMyBoxFragment : BaseFragment() {

    lateinit var viewModel: ItemListViewModel2
    lateinit var binding: FragmentItemsInMyBoxBinding
    lateinit var adapter: ItemListAdapter

    /**
     * Set to true on the system picker path and to false on the Matisse path; the source dialog
     * path leaves it unchanged.
     */
    var isAddingItem = false

    /**
     * These spacing values are read once, when the fragment is constructed.
     */
    val recyclerViewBottomSpace = SpacingSize.RecyclerViewBottomSpace.value
    val sectionMarginTop = SpacingSize.SectionMarginTop.value
    val sectionMarginBottom = SpacingSize.SectionMarginBottom.value

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is created. The maximum image count is read from config
     * once here, so this contract keeps that limit for the fragment's lifetime.
     */
    val imagePickLauncher =
        registerForActivityResult(
            PickImagesContract(AppLocalDataSource.getConfig().limits.maxImageCount),
            ItemListMenuHandler(this, 0)
        )

    /**
     * Receives the result of requestMediaPermission, which passes only the permissions not yet
     * granted.
     */
    val mediaPermissionLauncher =
        registerForActivityResult(androidx.fragment.app.y0_2(2), ItemListMenuHandler(this, 2))

    /**
     * Started by openMatisse with an intent for MatisseActivity, or with null when the host
     * activity is gone.
     */
    val matisseLauncher =
        registerForActivityResult(androidx.fragment.app.y0_2(4), ItemListMenuHandler(this, 3))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the framework adds the returned root to container
        // itself.
        binding = FragmentItemsInMyBoxBinding.inflate(inflater, container, false)
        // Using the view lifecycle lets bound observable values update the layout only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        androidx.core.view.s0.l(binding.root, ItemListMenuHandler(this, 1))
        // The back handler is registered against the view lifecycle owner, so it is bound to this
        // view instance rather than to the whole fragment lifetime.
        AppLocalDataSource.addBackCallback(
            requireActivity().onBackPressedDispatcher,
            viewLifecycleOwner,
            ItemListActionHandler(this, 7)
        )
    }

    override fun onInitData() {
        viewModel = ViewModelProvider(this, AppLocalDataSource.viewModelFactory(this, viewModel)).get()
        binding.viewModel = viewModel
        // Each subscription wraps a numbered handler in SwitchConsumer and CallbackObserver2,
        // observes on the main scheduler so handlers can touch views, and is added to
        // subscriptions.
        subscriptions.apply {
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 8), 11)).also {
                // isEmpty, navigateEvents, detailEvents and tagFilter are turned into streams
                // through HashUtils.toStream before they are observed; the other view model
                // sources are streams already.
                HashUtils.toStream(viewModel.isEmpty, viewModel.isEmpty).observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 18), 22)).also {
                HashUtils.toStream(viewModel.navigateEvents, viewModel.navigateEvents).observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 28), 26)).also {
                HashUtils.toStream(viewModel.detailEvents, viewModel.detailEvents).observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 29), 27)).also {
                viewModel.pickImageEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActions(this@ItemsInMyBoxFragment, 0), 28)).also {
                viewModel.chooseMediaEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 9), 6)).also {
                viewModel.tipsEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 10), 7)).also {
                viewModel.tagEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 11), 8)).also {
                viewModel.moveEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 12), 9)).also {
                viewModel.copyEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 13), 10)).also {
                viewModel.deleteEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(SimpleActions(12), 12)).also {
                viewModel.messageEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 14), 13)).also {
                viewModel.editEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 15), 14)).also {
                viewModel.groupTitleEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 16), 15)).also {
                // These adapter streams are read here, so adapter must already hold an instance
                // when onInitData runs.
                adapter.itemClicks.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 17), 16)).also {
                adapter.itemLongClicks.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 19), 17)).also {
                viewModel.sortEvents.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 20), 18)).also {
                HashUtils.toStream(viewModel.tagFilter, viewModel.tagFilter).observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 21), 19)).also {
                adapter.groupClicks.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 22), 20)).also {
                ItemLocalDataSource.onStuffChanged.observeOn(UiSchedulers.main()).observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 23), 21)).also {
                ItemLocalDataSource.onItemSortChanged.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 24), 23)).also {
                ItemLocalDataSource.onItemCustomSortChanged.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 25), 24)).also {
                BoxSettings.onStuffSettingChanged.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
            CallbackObserver2(SwitchConsumer(ItemListActionHandler(this@ItemsInMyBoxFragment, 26), 25)).also {
                ItemLocalDataSource.onItemGroupChanged.observeOn(UiSchedulers.main()).subscribe(it)
            }.also(::add)
        }
    }

    override fun onPreInit() {
        // The adapter gets the view lifecycle owner and the view model, so it is tied to the
        // current view.
        adapter = ItemListAdapter(viewLifecycleOwner, viewModel)
        with(binding) {
            toolbar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            toolbar.setNavigationOnClickListener(DialogClickListener(this@ItemsInMyBoxFragment, 0))
            toolbar.title = this@ItemsInMyBoxFragment.viewModel.title
            searchInput.addTextChangedListener(BindingTextWatcher(this@ItemsInMyBoxFragment, 5))
            // Each button gets its own numbered click handler: moreButton, viewModeButton and
            // addButton use ItemListActions, and the others use ItemListActionHandler.
            com.bumptech.glide.d_2.u(moreButton, ItemListActions(this@ItemsInMyBoxFragment, 2))
            com.bumptech.glide.d_2.u(viewModeButton, ItemListActions(this@ItemsInMyBoxFragment, 3))
            com.bumptech.glide.d_2.u(sortButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 0))

            com.bumptech.glide.d_2.u(groupButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 1))
            com.bumptech.glide.d_2.u(moveButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 2))
            com.bumptech.glide.d_2.u(addItemGroupButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 3))
            com.bumptech.glide.d_2.u(shareButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 4))
            com.bumptech.glide.d_2.u(copyButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 5))
            com.bumptech.glide.d_2.u(deleteButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 6))
            com.bumptech.glide.d_2.u(createItemButton, ItemListActionHandler(this@ItemsInMyBoxFragment, 27))
            com.bumptech.glide.d_2.u(addButton, ItemListActions(this@ItemsInMyBoxFragment, 1))

            // The layout manager is set before the adapter is attached, with spans chosen from the
            // view model's current view mode.
            updateLayoutManager(this@ItemsInMyBoxFragment.viewModel.viewMode)
            recyclerView.addItemDecoration(ItemOffsetDecoration(this@ItemsInMyBoxFragment, 7))
            recyclerView.adapter = adapter
            // Scroll events go to a numbered listener built with this fragment.
            recyclerView.addOnScrollListener(androidx.recyclerview.widget.m_2(this@ItemsInMyBoxFragment, 4))

            // The index side bar is shown only when the group navigation setting is on; otherwise
            // it is GONE and takes no space.
            sideBar.visibility = if (BoxSettings.isShowGroupNavigationBar) View.VISIBLE else View.GONE
            sideBar.setOnSelectIndexItemListener(ItemListMenuHandler(this@ItemsInMyBoxFragment, 8))
        }
    }

    override fun onPostInit() {
        // Starts the first item load once views, adapter and subscriptions are set up.
        viewModel.loadItems(Unit)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the grid with a span count recomputed from config and view mode, then rebinds
        // every row so item sizes follow the new spans.
        updateLayoutManager(viewModel.viewMode)
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The add button is animated in only when not selecting and the list is not empty. Both
        // checks compare with false, so a null value also skips the animation.
        if (viewModel.isSelecting.value == false) {
            if (viewModel.isEmpty.value.get() == false) {
                animateAddButton(true)
            }
        }
        LocalSettings.AppSettings.let {
            // The just-added flag is cleared before the dialog is built, so the tip is offered at
            // most once per added item, and only while it has not been marked as shown. With
            // setCancelable(false), back and outside taps do not dismiss it, so one of the two
            // buttons must be chosen.
            if (it.isJustAddItem()) {
                it.setJustAddItem(false)
                if (!it.getDidShowTips(TipKind.ItemSelectTips)) {
                    AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(getString(R.string.tips))
                        .setMessage(getString(R.string.tips_item_select))
                        .setNegativeButton(getString(R.string.close), TipDialogClickListener(14))
                        .setPositiveButton(
                            getString(R.string.no_more_tips), TipDialogClickListener(7)).create().show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the add button whenever the fragment leaves the foreground; onResume may show it
        // again.
        animateAddButton(false)
    }

    /**
     * Asks for the one image permission that fits the SDK level: READ_MEDIA_IMAGES on API 33 and
     * later, READ_EXTERNAL_STORAGE before that. Granted permissions are filtered out, so if it is
     * already granted the launcher receives an empty array.
     */
    fun requestMediaPermission() {
        val permissions = mutableListOf<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(android.Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        val context = requireContext()
        val denied = permissions.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
        mediaPermissionLauncher.launch(denied)
    }

    /**
     * Uses the same SDK split as requestMediaPermission and returns true only when that single
     * permission is granted.
     */
    fun hasMediaPermission(): Boolean {
        val permissions = mutableListOf<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(android.Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        val context = requireContext()
        return permissions.all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Builds a sort screen for this box with its own SortItemsViewModel and pushes it onto the
     * stack manager found for this fragment. If no stack manager is found, nothing is pushed.
     */
    fun openBoxDetail() {
        SortItemsViewModel(viewModel.boxId).let {
            ItemsSortFragment().apply {
                viewModel = it }
        }.let { AppLocalDataSource.findStackManager(this)?.push(it) }
    }

    /**
     * Configures the shared picker spec instance from PickerSpecHolder and then launches
     * MatisseActivity through matisseLauncher.
     */
    fun openMatisse() {
        val reference = WeakReference<Activity>(activity)
        WeakReference(this)
        val mimeTypes = MediaTypes.all()
        val spec = PickerSpecHolder.INSTANCE
        spec.showSingleMediaType = false
        spec.themeId = R.style.Matisse_Zhihu
        spec.maxSelectable = 1
        spec.spanCount = 3
        spec.gridExpectedSize = 0
        spec.thumbnailScale = 0.5f
        spec.imageEngine = MatisseImageEngine(13)
        spec.hasInited = true
        spec.originalMaxSize = Int.MAX_VALUE
        spec.showPreview = true
        spec.mimeTypes = mimeTypes
        spec.mediaTypeExclusive = false
        spec.orientation = -1
        spec.countable = true
        spec.capture = true
        spec.autoHideToolbar = true
        spec.selectionListener = SelectionListener(13)
        // The later assignments replace the defaults above. With a config limit of 9, the picker
        // ends with maxSelectable 9, an expected grid cell of 140dp in pixels, thumbnail scale
        // 0.85, orientation 1 and showSingleMediaType true. A limit below 1 throws before any of
        // these are applied.
        val maxSelectable = AppLocalDataSource.getConfig().limits.maxImageCount
        if (maxSelectable < 1) {
            throw IllegalArgumentException("maxSelectable must be greater than or equal to one")
        }
        spec.maxSelectable = maxSelectable
        spec.gridExpectedSize = EventStream.dpToPx(140)
        spec.orientation = 1
        spec.thumbnailScale = 0.85f
        spec.imageEngine = MatisseImageEngine(13)
        spec.showSingleMediaType = true
        // The activity is read through a weak reference taken at the start; if it is gone, the
        // intent is null.
        val hostActivity = reference.get()
        val intent = if (hostActivity == null) null else Intent(hostActivity, MatisseActivity::class.java)
        matisseLauncher.launch(intent)
    }

    /**
     * The span count is computed once and given both to the grid and to SpanSizeFunction, so each
     * item's span is measured against the same total. For example, a column count of 4 in the
     * ordinal 2 mode gives 6 spans.
     */
    fun updateLayoutManager(d1_: ItemViewMode) {
        getSpanCount(d1_).let {
            GridLayoutManager(context, it).apply {
                spanSizeLookup = FunctionSpanSizeLookup(SpanSizeFunction(this@ItemsInMyBoxFragment, it, 0), 2)
                orientation = RecyclerView.VERTICAL
            }.let(binding.recyclerView::setLayoutManager)
        }
    }

    /**
     * Returns early when the view is not active. When the view model marks the button hidden, it
     * always runs the hide animation, whatever toShow is.
     */
    fun animateAddButton(toShow: Boolean) {
        if (!isViewActive) {
            return
        }
        if (viewModel.isAddButtonHidden) {
            binding.addButton.apply {
                visibility = View.VISIBLE
                alpha = 1f
                translationY = 0f
                animate().setDuration(100)
                    .translationY((height).toFloat())
                    .setListener(com.stfalcon.frescoimageviewer.a_2(1, this)).alpha(0f).start()
            }
        } else {
            if (toShow) {
                // Show: the button starts transparent, one button height plus 8dp below its
                // resting place, then over 200 ms slides to 0 and fades in.
                binding.addButton.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                    translationY = (height).toFloat() + EventStream.dpToPx(8)
                    animate().setDuration(200).translationY(0f).setListener(DefaultAnimatorListener())
                        .alpha(1f).start()
                }
            } else {
                // Hide: the button starts in place and opaque, then over 100 ms slides down by its
                // own height while fading out.
                binding.addButton.apply {
                    visibility = View.VISIBLE
                    alpha = 1f
                    translationY = 0f
                    animate().setDuration(100)
                        .translationY((height).toFloat())
                        .setListener(com.stfalcon.frescoimageviewer.a_2(1, this)).alpha(0f).start()
                }
            }
        }
    }

    /**
     * Opens the box chooser as a bottom sheet for moving or copying list, titled Move or Copy. The
     * third argument is always true for copy; for move it is false when the current box is the
     * default box.
     */
    fun showMoveCopySheet(list: ArrayList<*>, isMove: Boolean) {
        val title = getString(if (isMove) R.string.move else R.string.copy)
        val viewData = ChooseBoxViewModel(
            2,
            title,
            if (isMove) !viewModel.isDefaultBox else true
        )
        ChooseBoxDialog(
            this,
            viewData,
            MoveCopyAction(isMove, this, list),
            null,
            ActionRunnable(this, 0)
        ).apply {
            // Opening expanded with the collapsed state skipped shows the full sheet at once, and
            // dragging down hides it without stopping at a collapsed height.
            behavior.isSkipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED }.show()
    }

    /**
     * Each picker branch checks the media permission before opening anything. Any ordinal other
     * than 0, 1 or 2 throws.
     */
    fun onChooseMediaSource() {
        // Picker type by ordinal: 0 asks for the source, 1 uses the system picker, 2 uses Matisse
        when (LocalSettings.AppSettings.getMediaPickerType().ordinal) {
            0 -> {
                // The dialog chooses between the two paths through the two ActionRunnable
                // callbacks.
                MediaSourceDialog(requireActivity(), ActionRunnable(this, 1), ActionRunnable(this, 2), 1).show()
            }
            1 -> {
                isAddingItem = true
                if (hasMediaPermission()) {
                    imagePickLauncher.launch(EventStream.pickImagesRequest())
                } else {
                    // Without permission, a first-request album tip is shown with two callbacks
                    // instead of requesting the permission directly.
                    PermissionTips.show(requireActivity(), TipKind.FirstRequestAlbumTips,
                        ActionRunnable(this, 3),
                        ActionRunnable(this, 4))
                }
            }
            2 -> {
                isAddingItem = false
                if (hasMediaPermission()) {
                    openMatisse()
                } else {
                    PermissionTips.show(requireActivity(), TipKind.FirstRequestAlbumTips,
                        ActionRunnable(this, 5),
                        ActionRunnable(this, 6))
                }
            }
            else -> throw androidx.fragment.app.c0_2(16, false)
        }
    }

    companion object {
        @JvmStatic
        fun openAddItem(fragment: ItemsInMyBoxFragment) {
            // Starts AddItemActivity with an empty image list under Images and this box's id under
            // BoxId, so the screen opens without preselected images.
            val parcelableArrayList = ArrayList<Parcelable>()
            Intent(fragment.activity, AddItemActivity::class.java).also {
                it.putParcelableArrayListExtra("Images", parcelableArrayList)
                it.putExtra("BoxId", fragment.viewModel.boxId)
            }.also(fragment::startActivity)
        }

        // Span count per view mode ordinal, based on the configured column count
        @JvmStatic
        fun getSpanCount(viewKind: ItemViewMode): Int {
            // Worked values for a column count of 4: ordinals 0, 1 and 3 give 4, ordinals 2 and 6
            // give 6, ordinal 7 gives 8, and ordinals 4 and 5 give 1. Division is integer, so with
            // 3 columns ordinal 2 gives 9 / 2 = 4.
            var count = AppLocalDataSource.getConfig().columnCount()
            when (viewKind.ordinal) {
                0, 1, 3 -> {}
                2 -> count = count * 3 / 2
                4, 5 -> return 1
                // Ordinal 6 returns the same value that ordinal 2 ends with, and ordinal 7 doubles
                // the count.
                6 -> return count * 3 / 2
                7 -> return count * 4 / 2
                else -> throw androidx.fragment.app.c0_2(16, false)
            }
            return count
        }
    }
}
