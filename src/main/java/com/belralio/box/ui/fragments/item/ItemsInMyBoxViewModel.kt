/*
 * Builds the row list for one box, or for items in no box when boxId is null, and runs that
 * screen's item actions. getItems reads items from ItemLocalDataSource, applies the keyword
 * filter, then refills viewModels and groups with group titles, item rows and a closing tips row,
 * and signals onGetItemsSuccess. Copy, move, delete, share and image upload go through the
 * repositories as Rx streams subscribed on the io scheduler and observed on the main thread. They
 * toggle isLoading, report on a success relay or onError, and most leave select mode and post an
 * EventBus event. View, sort and group modes are read from and written to BoxSettings under boxId.
 */
package com.belralio.box.ui.fragments.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.constants.ItemListDisplayType
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.ItemViewMode
import com.belralio.box.constants.ShareType
import com.belralio.box.constants.UploadType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.DatePattern
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.extensions.getString
import com.belralio.box.extensions.toDateFormat
import app.model2.Item
import app.model2.TitledItem
import com.belralio.box.models.ItemForAddItems
import com.belralio.box.repositories.BoxRepository
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.repositories.ShareRepository
import com.belralio.box.repositories.UploadRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.TitleViewModel
import com.belralio.box.utils.FileUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.graphics.BitmapFactory

import java.io.File
import java.util.Date

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * A null boxId switches the menu, the title, the item source and the box id that every action
 * passes on to the repositories and events.
 */
class ItemsInMyBoxViewModel(
    private val itemRepository: ItemRepository,
    private val boxRepository: BoxRepository,
    private val shareRepository: ShareRepository,
    internal val uploadRepository: UploadRepository,
    var boxId: Long?
) :
    BaseViewModel() {

    /**
     * Rows read by position through getItemIn: TitleViewModel headers, ItemViewModel items, and
     * after getItems always one TipsNullViewModel as the last row.
     */
    val viewModels = mutableListOf<Any>()

    // The side bar's index entries, one per group title row
    val groups = mutableListOf<TitledItem>()

    // The search bar's text; items kept in select mode by id whatever it says
    var keyword: String = ""
    /**
     * Ids that filterItems keeps whatever the keyword, but only while inSelect is true; set only
     * through searchItems.
     */
    private var selectedIds: List<Long> = listOf()

    var title = ""

    /**
     * Passed to deleteBox and carried in its BoxDeletedEvent, so the flag must be set before
     * deleteBox is called.
     */
    var alsoDeleteItem = false

    /**
     * Plain mirror of select mode for filterItems, changed only by changeSelectMode.
     */
    var inSelect = false
    /**
     * Computed once at construction, so assigning boxId later does not switch between box and
     * unboxed behaviour.
     */
    val isUnbox = boxId == null
    /**
     * True when the filtered list is empty, even though viewModels still gets its tips row.
     */
    val isNullData = BehaviorRelay.createDefault(false)
    var isLoading = BehaviorRelay.createDefault(false)
    var onGetItemsSuccess = PublishRelay.create<Unit>()
    var onCopyItemsSuccess = PublishRelay.create<Unit>()
    var onMoveItemsSuccess = PublishRelay.create<Unit>()
    var onDeleteBoxSuccess = PublishRelay.create<Unit>()
    var onDeleteItemsSuccess = PublishRelay.create<Unit>()
    var onShareSuccess = PublishRelay.create<String>()
    var onError = PublishRelay.create<Throwable>()
    var showAddButton = BehaviorRelay.createDefault(true)
    val onChangeSelectedMode = BehaviorRelay.createDefault(false)
    val onViewModeChanged = BehaviorRelay.createDefault(false)
    /**
     * Loaded once for the boxId given at construction; the change methods below keep these fields
     * and BoxSettings in step.
     */
    var viewMode = BoxSettings.getItemViewMode(boxId)
    var sortMode = BoxSettings.getItemSortMode(boxId)
    var groupMode = BoxSettings.getItemGroupMode(boxId)

    /**
     * Starts at false so observers get a value before any changeSelectMode call.
     */
    private val mIsSelectMode = MutableLiveData<Boolean>().also {
        it.value = false
    }
    var isSelectMode: LiveData<Boolean> = mIsSelectMode

    private val mainScope = MainScope()

    val menu = if (isUnbox) R.menu.items_in_unbox else R.menu.items_in_my_box
    val groupModeMenu = R.menu.items_in_group
    val sortModeMenu = R.menu.items_in_sort
    val viewModeMenu = R.menu.items_in_view_mode

    /**
     * Rebuilds viewModels and groups synchronously from local data; both lists are cleared only
     * after the new items are read and filtered.
     */
    fun getItems() {
        var items: List<Item>
        if (isUnbox) {
            title = getString(R.string.section_title_stuffs_unbox)
            items = ItemLocalDataSource.getUnboxedItems()
        } else {
            // The box is looked up twice; a missing box gives an empty title and no items, not an
            // error.
            title = ItemLocalDataSource.getBox(boxId!!)?.title.orEmpty()
            items = ItemLocalDataSource.getBox(boxId!!)?.items ?: listOf()
        }
        items = filterItems(items, keyword, selectedIds)
        viewModels.clear()
        groups.clear()

        isNullData.accept(items.isEmpty())
        // The unboxed list ignores sortMode and groupMode: it is always sorted with
        // ItemSortMode.CreateDateDown and never grouped, so groups stays empty.
        if (isUnbox) {
            viewModels.addAll(
                ItemViewModel.listFrom(ItemLocalDataSource.itemSorted(items, ItemSortMode.CreateDateDown))
            )
            viewModels.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
            onGetItemsSuccess.accept(Unit)
            return
        }
        // With no grouping there are no title rows, so the side bar's groups list stays empty.
        if (groupMode == ItemGroupMode.None) {
            viewModels.addAll(ItemViewModel.listFrom(ItemLocalDataSource.itemSorted(items, sortMode)))
            viewModels.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
            onGetItemsSuccess.accept(Unit)
            return
        }

        // Chooses whether each group title also shows the sum of its items' prices.
        val isTitleShow = BoxSettings.getItemListDefaultShow(boxId, ItemListDisplayType.PriceOnGroupTitle)
        // Group order comes from itemGroupSorted, except the not-grouped key, which is skipped
        // here and added last below.
        val group = ItemLocalDataSource.itemGroupSorted(items, groupMode, sortMode)
        val groupNotTitle = getString(R.string.group_not)
        group.keys.forEach { key ->
            if (key != groupNotTitle) {
                val groupItems = group.getOrDefault(key, listOf()).orEmpty()
                val groupItemsModels = ItemViewModel.listFrom(groupItems)
                val title = if (isTitleShow) {
                    // Null prices count as 0; for example prices 1200 and null sum to 1200 before
                    // getFenToMoneyFormatString formats them after the ¥ sign.
                    val price = groupItemsModels.sumOf { it.item.priceForGroupSectionSum ?: 0 }
                    "$key (${groupItems.size}) - ¥${price.getFenToMoneyFormatString()}"
                } else {
                    "$key (${groupItems.size})"
                }
                // The TitledItem holds the group key and the exact title row object, so the side
                // bar can find that row in viewModels.
                this.viewModels.add(TitleViewModel(title).also { groups.add(TitledItem(key, it)) })
                this.viewModels.addAll(groupItemsModels)
            }
        }
        // The "not grouped" section always goes after all named groups
        if (group.keys.contains(groupNotTitle)) {
            val notGroupItems = group.getOrDefault(groupNotTitle, listOf()).orEmpty()
            val notGroupModels = ItemViewModel.listFrom(notGroupItems)
            val title = if (isTitleShow) {
                val price = notGroupModels.sumOf { it.item.priceForGroupSectionSum ?: 0 }
                "$groupNotTitle (${notGroupItems.size}) - ¥${price.getFenToMoneyFormatString()}"
            } else {
                "$groupNotTitle (${notGroupItems.size})"
            }
            this.viewModels.add(TitleViewModel(title).also { groups.add(TitledItem(groupNotTitle, it)) })
            this.viewModels.addAll(notGroupModels)
        }
        this.viewModels.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
        onGetItemsSuccess.accept(Unit)
    }

    /**
     * Stores the ids first, because getItems passes selectedIds to filterItems.
     */
    fun searchItems(selectedIds: List<Long>) {
        this.selectedIds = selectedIds
        getItems()
    }

    /**
     * A blank or whitespace-only key returns the list unchanged. Otherwise an item stays if
     * containsInfo matches, or, in select mode, if its id is selected; for example key "cup" with
     * inSelect true and selectedTags [7] keeps item 7 even when it does not match.
     */
    fun filterItems(items: List<Item>, key: String, selectedTags: List<Long>): List<Item> {
        if (key.trim().isEmpty()) return items
        return items.filter {
            it.containsInfo(key) || (inSelect && selectedTags.contains(it.itemId))
        }
    }

    /**
     * Like the other actions, isLoading goes true on subscribe and false in doFinally; doOnDispose
     * also clears it when the stream is disposed before it ends.
     */
    fun copyItems(items: List<Item>, toBoxId: Long?) {
        // Ids are sent reversed and the returned ids are reversed back below, so ids[index] lines
        // up with items[index]; saveCopiedItemsToLocal needs one returned id per item.
        itemRepository.copyItems(items.map { it.itemId }.reversed(), toBoxId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                changeSelectMode(false)
                saveCopiedItemsToLocal(items, it.reversed(), toBoxId)
                onCopyItemsSuccess.accept(Unit)
            }, {
                onError.accept(it)
            }).also { compositeDisposable.add(it) }
    }

    fun deleteBox() {
        // Without a box there is nothing to delete, and isLoading is never touched.
        val boxId = boxId ?: return
        boxRepository.deleteBox(boxId, alsoDeleteItem)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // Carries alsoDeleteItem, so listeners know whether the box's items were removed
                // too.
                EventBus.getDefault().post(Events.BoxDeletedEvent(this.boxId!!, alsoDeleteItem))
                onDeleteBoxSuccess.accept(Unit)
            }, {
                onError.accept(it)
            }).also { compositeDisposable.add(it) }
    }

    fun deleteItems(ids: List<Long>) {
        itemRepository.deleteItems(ids, boxId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                changeSelectMode(false)
                // Tells listeners which ids left this box; the box id is null for unboxed items.
                EventBus.getDefault().post(Events.ItemDeletedEvent(ids, boxId))
                onDeleteItemsSuccess.accept(Unit)
            }, {
                onError.accept(it)
            }).also { compositeDisposable.add(it) }
    }

    fun moveItems(items: List<Item>, toBoxId: Long?) {
        itemRepository.moveItems(items.map { it.itemId }, boxId, toBoxId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // Sets sort to 0 on the caller's own Item objects, not on copies, before posting
                // them in ItemMovedEvent.
                val list = items.map {
                    it.sort = 0
                    it
                }
                changeSelectMode(false)
                EventBus.getDefault().post(Events.ItemMovedEvent(list, boxId, toBoxId))
                onMoveItemsSuccess.accept(Unit)
            }, {
                onError.accept(it)
            }).also { compositeDisposable.add(it) }
    }

    /**
     * A null or empty list returns at once without setting isLoading.
     */
    fun uploadImages(items: List<String>?) {
        if (items.isNullOrEmpty()) {
            return
        }

        // Set by hand because this path has no doOnSubscribe; it is cleared when nothing uploads,
        // on an upload error, or by the doFinally in addItems.
        isLoading.accept(true)

        // Compress the picked images, upload them, then create one item per uploaded image
        mainScope.launch {
            // Files that compress returns null for are dropped.
            val files = items.mapNotNull {
                FileUtil.compress(BoxApplication.shared, UploadType.Item, File(it))
            }

            val uploadFile = files.map {
                var height: Int
                var width: Int
                try {
                    // decodeFile returns null for a file it cannot decode; reading width then
                    // throws, and the catch records the size as 0 by 0.
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    width = bitmap.width
                    height = bitmap.height
                } catch (e: Throwable) {
                    height = 0
                    width = 0
                }

                // Builds one stream per file; none of them runs until Single.zip below is
                // subscribed.
                uploadRepository.uploadFile(UploadType.Item, it, height = height, width = width)
            }
            // Every compression failed, so clear loading and stop.
            if (uploadFile.isEmpty()) {
                isLoading.accept(false)
                return@launch
            }

            // Zip waits for all uploads, and one failure fails the whole batch; the results keep
            // the order of files.
            Single.zip(uploadFile) { it }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only String results are kept; loading stays on until addItems finishes.
                    addItems(it.filterIsInstance<String>().toList())
                }, {
                    onError.accept(it)
                    isLoading.accept(false)
                }).also { compositeDisposable.add(it) }
        }
    }

    fun createShareItems(items: List<Item>) {
        // An item share sends the item ids and no box id; the String result goes to
        // onShareSuccess.
        shareRepository.createShare(ShareType.Item.value, null, items.map { it.itemId })
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                changeSelectMode(false)
                onShareSuccess.accept(it)
            }, {
                onError.accept(it)
            }).also { compositeDisposable.add(it) }
    }

    fun createShareBox() {
        // Without a box nothing is shared and isLoading is untouched.
        boxId?.let {
            shareRepository.createShare(ShareType.Box.value, boxId!!, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe({
                    onShareSuccess.accept(it)
                }, {
                    onError.accept(it)
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Out-of-range positions, negative ones included, give null instead of throwing.
     */
    fun getItemIn(position: Int): Any? {
        if (viewModels.size > position && position >= 0) {
            return viewModels[position]
        }
        return null
    }

    /**
     * The relays update at once, while postValue delivers to LiveData observers later on the main
     * thread.
     */
    fun changeSelectMode(isSelectMode: Boolean) {
        onChangeSelectedMode.accept(isSelectMode)
        mIsSelectMode.postValue(isSelectMode)
        this.inSelect = isSelectMode
        showAddButton.accept(!isSelectMode)
    }

    fun changeViewMode(viewMode: ItemViewMode) {
        // Selecting the current mode does nothing; otherwise the mode is saved for this box and
        // onViewModeChanged emits true each time.
        if (this.viewMode == viewMode) {
            return
        }
        this.viewMode = viewMode
        BoxSettings.setItemViewMode(boxId, viewMode)
        onViewModeChanged.accept(true)
    }

    /**
     * Does not rebuild the list itself; it saves the mode and posts ItemSortChangedEvent for this
     * box.
     */
    fun changeSortMode(sortMode: ItemSortMode) {
        if (this.sortMode == sortMode) {
            return
        }
        this.sortMode = sortMode
        BoxSettings.setItemSortMode(boxId, sortMode, false)
        EventBus.getDefault().post(Events.ItemSortChangedEvent(boxId))
    }

    /**
     * The same as changeSortMode, but for grouping; getItems reads groupMode on its next run.
     */
    fun changeGroupMode(groupMode: ItemGroupMode) {
        if (this.groupMode == groupMode) {
            return
        }
        this.groupMode = groupMode
        BoxSettings.setItemGroupMode(boxId, groupMode, false)
        EventBus.getDefault().post(Events.ItemSortChangedEvent(boxId))
    }

    /**
     * Reloads the sort mode stored for this box in BoxSettings, which this model's field may not
     * hold, then rebuilds the rows.
     */
    fun refreshWhenCustomSortChanged() {
        sortMode = BoxSettings.getItemSortMode(boxId)
        getItems()
    }

    /**
     * Skips title rows and the tips row.
     */
    fun getItemViewModels(): List<ItemViewModel> {
        return viewModels.filterIsInstance<ItemViewModel>()
    }

    internal fun addItems(imagePaths: List<String>) {
        // Temp ids are 1-based and the list is then reversed: paths [a, b] become requests "2"/b
        // then "1"/a.
        val request = imagePaths.mapIndexed { index, s ->
            ItemForAddItems(
                tempId = (index + 1).toString(),
                title = "",
                cover = s
            )
        }.reversed()
        // There is no doOnSubscribe here because uploadImages already set isLoading.
        itemRepository.addItems(request, boxId = boxId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // Every created item gets this same creation date.
                val now = Date().toDateFormat(DatePattern.YMD)!!
                // Returned ids are paired by index with the reversed request list, so the first id
                // gets b's cover in the example above. A null cover gives no images and an empty
                // cover string.
                val items = it.foldIndexed(mutableListOf<Item>()) { index, tiles, item ->
                    tiles.add(
                        Item(
                            itemId = item,
                            userId = AppLocalDataSource.userId,
                            boxId = boxId,
                            images = if (request[index].cover == null) listOf()
                            else listOf(request[index].cover!!),
                            cover = request[index].cover.orEmpty(),
                            title = request[index].title,
                            createDateTime = now
                        )
                    )
                    tiles
                }
                EventBus.getDefault().post(Events.ItemsCreatedEvent(items, boxId))
            }, {
                onError.accept(it)
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Works on tile.copy() results, each given a new id, the target box, today's date, and zeroed
     * sort and counts, then posts them in one ItemCopiedEvent.
     */
    private fun saveCopiedItemsToLocal(items: List<Item>, ids: List<Long>, toBoxId: Long?) {
        val list = mutableListOf<Item>()
        val now = Date().toDateFormat(DatePattern.YMD)!!
        items.forEachIndexed { index, tile ->
            tile.copy().also {
                it.createDateTime = now
                it.sort = 0
                it.itemId = ids[index]
                it.boxId = toBoxId
                it.likedCount = 0
                it.favoritedCount = 0
                list.add(it)
            }
        }
        EventBus.getDefault().post(Events.ItemCopiedEvent(list, toBoxId))
    }
}
