package com.belralio.box.ui.fragments.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.StatisticType
import com.belralio.box.datasources.local.ItemLocalDataSource
import app.model.StatisticType as ItemStatisticType
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.ui.base.BaseViewModel
import app.model.ItemParamType
import app.model.TypedList
import app.model2.Item
import org.greenrobot.eventbus.EventBus
import com.belralio.box.ui.customviewmodels.ItemViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ItemsByStatisticsTypeViewModel(val type: StatisticType,
                                     val key: String,
                                     private val itemRepository: ItemRepository): BaseViewModel() {

    var viewModels: MutableList<Any> = ArrayList()
    var isLoading = BehaviorRelay.createDefault(false)!!
    val isNullData = BehaviorRelay.createDefault(false)

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    //发布数据加载完成的消息
    var onUpdateSuccess = PublishRelay.create<Unit>()

    // Select mode, as the items of a box have it; its one action sets this statistic's field of
    // the selected items
    val onChangeSelectedMode = BehaviorRelay.createDefault(false)
    val onError = PublishRelay.create<Throwable>()

    // The item field that set attribute changes, the one this list is grouped by; the counts and
    // the pay status have none
    val paramType = ItemParamType.values().firstOrNull { it.name == type.name }

    init {
        mTitle.value = key
        update()
    }

    fun update() {
        // Single.just evaluates the cache lookup right here on the calling thread, so
        // subscribeOn(io) only moves the emission, not the query.
        // A TotalCount key is a month of the local store's CreateDate groups (StatisticsTypeViewModel).
        Single.just(ItemLocalDataSource.getItemsByStatisticType(
            if (type == StatisticType.TotalCount) ItemStatisticType.CreateDate else ItemStatisticType.valueOf(type.name), key))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe { list ->
                viewModels.run {
                    // Clearing first keeps repeated updates from stacking old rows.
                    clear()
                    addAll(list.mapIndexed { index, item ->
                        ItemViewModel(index = index, item = item)
                    })
                }
                this@ItemsByStatisticsTypeViewModel.isNullData.accept(viewModels.isEmpty())
                // Title shows the real item count, e.g. key "Books" with 3 items becomes "Books
                // (3)".
                mTitle.postValue("$key (${viewModels.size})")
                // The placeholder is appended after the emptiness check and title count, so
                // neither includes it.
                viewModels.add(PlaceholderViewModel())
                onUpdateSuccess.accept(Unit)
            }.let { compositeDisposable.add(it) }
    }

    fun changeSelectMode(isSelectMode: Boolean) {
        onChangeSelectedMode.accept(isSelectMode)
    }

    /**
     * Sends the new value of paramType for the items; nothing is sent without a paramType. The
     * local store then takes the value, and its change reloads this list.
     */
    fun editItemsAttribute(items: List<Item>, value: String) {
        val paramType = paramType ?: return
        val itemIds = items.map { it.itemId }
        itemRepository.editItemsAttribute(paramType.code, itemIds, value)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                changeSelectMode(false)
                // The local store matches its items by these ids
                EventBus.getDefault().post(TypedList(ArrayList(itemIds), paramType, value))
            }, {
                onError.accept(it)
            }).let { compositeDisposable.add(it) }
    }

    fun getItemIn(position: Int): Any? {
        // Returns null instead of throwing for any index outside 0 until size, the placeholder
        // included as a valid slot.
        return if (viewModels.size > position && position >= 0) {
            viewModels[position]
        } else {
            null
        }
    }
}
