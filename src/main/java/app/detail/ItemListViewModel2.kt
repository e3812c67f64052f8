/*
 * Backs a folder's item list screen. Ongoing state is exposed through BehaviorRelays and LiveData,
 * and one-shot results come back through PublishRelays. View, sort and group modes are read from
 * BoxSettings for folderId at construction, and each setter writes a changed mode back. Repository
 * calls run on the io scheduler and are observed on the main thread, with isLoading raised while
 * they run. Image uploads run in a MainScope coroutine through the collectImages extension, and
 * select mode is mirrored into a private flag that widens what filterItems keeps.
 */
package app.detail

import androidx.lifecycle.MutableLiveData
import com.belralio.box.ui.base.BaseViewModel
import app.di.providers.Providers
import app.model.GroupMode
import app.model.ItemViewMode
import app.model.LongIdHolder
import app.model.SortMode
import app.model2.Item
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.belralio.box.datasources.local.BoxSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ItemListViewModel2(val folderId: Long?) : BaseViewModel() {
    /**
     * True when no folderId is given; loadItems does nothing in that case.
     */
    val isRoot = folderId == null

    val localStore = Providers.localStore
    val remoteStore = Providers.remoteStore
    val itemRepository = Providers.itemRepository
    val uploadClient = Providers.uploadClient

    var isRefreshing: Boolean = false

    val selectedItems = ArrayList<Item>()
    var searchText: String = ""

    val isLoading = BehaviorRelay.createDefault(false)
    val isSelectMode = BehaviorRelay.createDefault(false)
    val isGroupEnabled = BehaviorRelay.createDefault(false)
    val isNormalMode = BehaviorRelay.createDefault(true)
    val selectModeState = BehaviorRelay.createDefault(false)

    val itemsChangedEvent = PublishRelay.create<List<Item>>()
    val errorEvent = PublishRelay.create<String>()
    val toastEvent = PublishRelay.create<String>()
    val refreshEvent = PublishRelay.create<Unit>()
    val openEvent = PublishRelay.create<Item>()
    val navigateEvent = PublishRelay.create<Item>()
    val deleteEvent = PublishRelay.create<Item>()
    val moveEvent = PublishRelay.create<Item>()
    val shareEvent = PublishRelay.create<Item>()
    val viewModeChanged = BehaviorRelay.createDefault(false)
    /**
     * These per-folder settings are read once here, and the setters below keep the fields and
     * BoxSettings in step.
     */
    var viewMode = BoxSettings.getViewMode(folderId)
    var sortMode = BoxSettings.getSortMode(folderId)
    var groupMode = BoxSettings.getGroupMode(folderId)

    val viewModeData = MutableLiveData<Boolean>()
    /**
     * This is a separate LiveData object from viewModeData. The init value reflects the
     * folder's group mode.
     */
    val groupModeLiveData = MutableLiveData<Boolean>()
    val showSearchBarLiveData = MutableLiveData<Boolean>().also {
        it.value = BoxSettings.isShowSearchBarInBox()
    }

    init {
        // Group mode counts as enabled for every mode except GroupMode.None.
        groupModeLiveData.value = (groupMode != GroupMode.None)
        isGroupEnabled.accept((groupMode != GroupMode.None))
    }

    fun setGroupMode(groupMode: GroupMode) {
        // Returning on an unchanged mode stops the setting from being rewritten and the EventBus
        // event from being posted again.
        if (this.groupMode == groupMode) return
        this.groupMode = groupMode
        isGroupEnabled.accept((groupMode != GroupMode.None))
        BoxSettings.setItemGroupMode(folderId, groupMode, false)
        // Other listeners learn of the change through a LongIdHolder carrying folderId, which is
        // null for the root.
        EventBus.getDefault().post(LongIdHolder(folderId))
    }

    fun setSelectMode(enabled: Boolean) {
        isSelectMode.accept(enabled)
        // postValue applies the value on the main thread later, while the relays update at once;
        // selectModeFlag is what filterItems reads.
        viewModeData.postValue(enabled)
        selectModeFlag = enabled
        isNormalMode.accept(!enabled)
    }

    fun setSortMode(sortMode: SortMode) {
        if (this.sortMode == sortMode) return
        this.sortMode = sortMode
        BoxSettings.setItemSortMode(folderId, sortMode, false)
        EventBus.getDefault().post(LongIdHolder(folderId))
    }

    fun setViewMode(mode: ItemViewMode) {
        if (viewMode == mode) return
        viewMode = mode
        BoxSettings.setItemViewMode(folderId, mode)
        // Unlike the group and sort setters, a view mode change posts no EventBus event and is
        // signalled only through viewModeChanged.
        viewModeChanged.accept(true)
    }

    private var selectModeFlag = false
    var keyword: String = ""

    fun loadItems() {
        val parentId = folderId ?: return
        itemRepository.createShare2(1, parentId, null)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoading.accept(true)
            }
            .doAfterTerminate {
                isLoading.accept(false)
            }
            .doOnDispose {
                isLoading.accept(false)
            }
            .subscribe({
                // The emitted item list is forwarded unchanged to itemsChangedEvent.
                itemsChangedEvent.accept(it)
            }, {
                errorEvent.accept(it.message.orEmpty())
            }).addToDispose()
    }

    fun removeItems(items: ArrayList<Item>) {
        val ids = ArrayList<Long>().apply {
            items.forEach { item ->
                add(item.itemId)
            }
        }
        // The ids are sent with a null parent id, and an empty list still makes the call. On
        // success only refreshEvent fires; no item list is emitted.
        itemRepository.createShare2(2, null, ids)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isLoading.accept(true)
            }
            .doAfterTerminate {
                isLoading.accept(false)
            }
            .doOnDispose {
                isLoading.accept(false)
            }
            .subscribe(
                {
                    refreshEvent.accept(Unit)
                },
                {
                    errorEvent.accept(it.message.orEmpty())
                }
            ).addToDispose()
    }

    fun filterItems(
        items: List<Item>?,
        key: String,
        selectedTags: List<Long>
    ): List<Item>? {
        if (items == null) return null
        // A blank key such as "  " returns the items unfiltered, even in select mode. A non-blank
        // key is passed to containsInfo untrimmed.
        if (key.trim().isEmpty()) return items
        return items.filter {
            // In select mode an item is also kept when its itemId is in selectedTags. For example,
            // with key "cup" and selectedTags [7], item 7 stays even if it does not match "cup".
            it.containsInfo(key) || (selectModeFlag && selectedTags.contains(it.itemId))
        }
    }

    fun resetItems(items: List<Item>) {
        // The selection is emptied at once, while the new items are added inside launchTask, which
        // also clears isLoading.
        isLoading.accept(true)
        selectedItems.clear()
        launchTask {
            selectedItems.addAll(items)
            isLoading.accept(false)
        }
    }

    fun uploadImages(list: ArrayList<String>) {
        // An empty list returns before isLoading is raised. Otherwise collectImages clears it on
        // success, on error, or when it finds nothing to upload.
        if (list.isEmpty()) return
        isLoading.accept(true)
        scope.launch {
            collectImages(list)
        }
    }

    /**
     * Main-thread coroutine scope for uploadImages; it is created after init but before any method
     * can use it.
     */
    private val scope = MainScope()
}
