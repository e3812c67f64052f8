/*
 * Backs a screen that lists the stored names for one ItemSelectableParam and lets the user rename
 * or delete them. update() fills viewModels from the local data source. edit() sends the change
 * through the repository on an IO thread, tracks progress in isLoading, and reports the result on
 * onSaveSuccess or onSaveError. A successful edit is also posted on the EventBus as a TypedName.
 */
package com.belralio.box.ui.fragments.setting.itemselect

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.ItemLocalDataSource
import app.model.ItemParamType
import app.model.TypedName
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemSelectableItemSettingItemViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ItemSelectableItemSettingViewModel(
    val type: ItemSelectableParam,
    val itemRepository: ItemRepository
) : BaseViewModel() {

    var viewModels: MutableList<Any> = mutableListOf()

    /**
     * This starts at false. As a BehaviorRelay it gives its latest value to each new subscriber,
     * so a view that binds late still sees whether a save is running.
     */
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onSaveSuccess: PublishRelay<Unit> = PublishRelay.create<Unit>()
    var onSaveError: PublishRelay<Throwable> = PublishRelay.create<Throwable>()

    init {
        update()
    }

    fun update() {
        viewModels.clear()

        val names = ItemLocalDataSource.getTagsByItemSelectableParam(type)
        if (names.isEmpty()) {
            viewModels.add(0, TipsNullViewModel(getString(R.string.no_data)))
            return
        }

        // This local list shadows the property, so the next step reaches the property through
        // this. The second argument is true only when type is ItemSelectableParam.Tag.
        val viewModels = names.map { selectTag ->
            ItemSelectableItemSettingItemViewModel(
                selectTag, type == ItemSelectableParam.Tag
            )
        }
        this.viewModels.addAll(0, viewModels)

    }

    fun edit(name: String, newName: String?) {
        // A null new name deletes the entry, so its stored tag colour goes too
        if (newName == null) BoxSettings.removeTagColor(name)
        itemRepository.editItemTag(type, name, newName)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // The event type is looked up by name, so ItemParamType must have a constant
                // spelled exactly like type. newName is null here when the entry was deleted.
                EventBus.getDefault().post(
                    TypedName(ItemParamType.valueOf(type.name), name, newName)
                )
                onSaveSuccess.accept(Unit)
            }, {
                onSaveError.accept(it)
            }).also { compositeDisposable.add(it) }
    }

}
