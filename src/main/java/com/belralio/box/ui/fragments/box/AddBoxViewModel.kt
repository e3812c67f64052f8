/*
 * Collects the fields of a new box and submits them through BoxRepository.addBox, reporting
 * progress and outcome through relays the UI observes. The UI should push title and visibility
 * through onTitleChanged and onPublicChanged before calling onSaveClick, which reads them at call
 * time. On success it builds a local Box from the returned id, posts a BoxCreatedEvent on
 * EventBus, sets the just-added flag and only then emits onAddBoxSuccess.
 */
package com.belralio.box.ui.fragments.box

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.Events
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import app.model2.Box
import com.belralio.box.models.BoxCategory
import com.belralio.box.repositories.BoxRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AddBoxViewModel(private val boxRepository: BoxRepository) : BaseViewModel() {

    /**
     * Turns true when the save request is subscribed and false again once it finishes, fails or is
     * disposed.
     */
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    var onAddBoxSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onAddBoxError: PublishRelay<Throwable> = PublishRelay.create()
    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()
    var onSaveClick: PublishRelay<Unit> = PublishRelay.create()

    // 盒子标题是否可用
    var titleEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private var boxCategory: BoxCategory? = null    //盒子所属分类 可空
    private var cover: String? = null   // 盒子的封面地址 可空
    var title: String = ""  //盒子的标题
    var isPublic: Boolean = false       // 盒子是否公开

    init {
        // Boxes start public only when the default-public setting is on and the app is not in
        // simple mode.
        isPublic = BoxSettings.isBoxDefaultPublic && !AppLocalDataSource.App.isSimpleMode
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onSaveClick() {
        // Emitted before the request starts, so observers see it whether the save later succeeds
        // or fails.
        onSaveClick.accept(Unit)
        // Captured at click time and used as the owner of the locally built Box.
        val userId: Long = AppLocalDataSource.userId
        compositeDisposable.add(
            boxRepository.addBox(title, boxCategory?.boxCategoryId, isPublic, cover)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe({ boxId: Long ->
                    val box = Box(boxId, userId, title.trim(), null, isPublic, null, 0, 0, 0, emptyList(), false, null, emptyList())
                    // The event carries a Box with the new id, trimmed title and the chosen
                    // visibility, with the remaining fields set to empty or zero values.
                    EventBus.getDefault().post(Events.BoxCreatedEvent(box))
                    AppLocalDataSource.App.isJustAddBox = true
                    onAddBoxSuccess.accept(Unit)
                }, { throwable: Throwable ->
                    onAddBoxError.accept(throwable)
                })
        )
    }

    fun onTitleChanged(title: String) {
        // The stored title is trimmed, but the validator receives the raw input, so validity is
        // judged on the untrimmed text.
        this.title = title.trim()
        titleEnable.accept(ValidatorUtil.boxTitleEnable(title))
    }

    fun onPublicChanged(isPublic: Boolean) {
        this.isPublic = isPublic
    }
}
