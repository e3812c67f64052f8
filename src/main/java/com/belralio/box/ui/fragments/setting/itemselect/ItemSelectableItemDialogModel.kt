/*
 * Holds the state of the title-edit dialog and saves the new title through ItemRepository. The
 * dialog sends text and clicks in, and results come back out through relays. The BehaviorRelays
 * keep the current loading and validity values, while the PublishRelays carry one-off events that
 * late subscribers miss.
 */
package com.belralio.box.ui.fragments.setting.itemselect

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.ItemLocalDataSource
import app.model.TypedName
import app.model.ItemParamType
import com.belralio.box.repositories.ItemRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ItemSelectableItemDialogModel(
    private val itemRepository: ItemRepository,
    private val type: ItemSelectableParam,
    private val oriName: String
): BaseViewModel() {
    var isLoading = BehaviorRelay.createDefault(false)
    var onSaveSuccess = PublishRelay.create<Unit>()
    var onSaveError = PublishRelay.create<Throwable>()
    var onCloseClick = PublishRelay.create<Unit>()
    var onSaveClick = PublishRelay.create<Unit>()
    var titleEnable = BehaviorRelay.createDefault(false)

    /**
     * Starts as the original name and is replaced by the trimmed text from onTitleChanged, so "
     * Work " becomes "Work".
     */
    var title = oriName

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onSaveClick() {
        onSaveClick.accept(Unit)
        // oriName never changes, so each save renames from the original name no matter how many
        // times it is called.
        itemRepository.editItemTag(type, oriName, title)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ isLoading.accept(true) }
            .doOnDispose{ isLoading.accept(false) }
            .doFinally{ isLoading.accept(false) }
            .subscribe({
                // ItemParamType.valueOf needs a constant with the same name as type, otherwise it
                // throws.
                ItemLocalDataSource.onItemTagChangedEvent(TypedName(ItemParamType.valueOf(type.name), oriName, title))
                onSaveSuccess.accept(Unit)
            }, { error ->
                onSaveError.accept(error)
            })
            .let { compositeDisposable.add(it) }
    }

    fun onTitleChanged(title: String) {
        this.title = title.trim()
        this.titleEnable.accept(ValidatorUtil.itemTitleEnable(title))
    }
}
