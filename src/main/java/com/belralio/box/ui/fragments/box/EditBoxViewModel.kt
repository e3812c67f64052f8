/*
 * Backs a screen that either edits an existing box or creates a new one, working on a copy of the
 * box that the user's input changes field by field. Saving calls the repository's edit or add
 * request, chosen by whether a box was passed in, then reports the result through relays and an
 * EventBus event. The cover is shown as a one-item list that swaps between an add-image
 * placeholder and an image item; uploadImage leads into that swap through addCover. Both saving
 * and uploading drive the shared isLoading relay.
 */
package com.belralio.box.ui.fragments.box

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ImageType
import com.belralio.box.constants.UploadType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString
import app.model2.Box
import com.belralio.box.models.BoxCategory
import com.belralio.box.repositories.BoxRepository
import com.belralio.box.repositories.UploadRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel
import com.belralio.box.utils.ValidatorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * A null inputBox puts the screen in add mode; a non-null one puts it in edit mode.
 */
class EditBoxViewModel(
    private val boxRepository: BoxRepository,
    private val uploadRepository: UploadRepository,
    inputBox: Box?
) :
    BaseViewModel() {
    private val mBoxCategoryName = MutableLiveData<String>()
    var boxCategoryName: LiveData<String> = mBoxCategoryName

    /**
     * Starts false, turns true when a save or upload request is subscribed, and turns false again
     * when the request ends.
     */
    var isLoading = BehaviorRelay.createDefault(false)
    var onEditBoxSuccess = PublishRelay.create<Unit>()
    var onEditBoxError = PublishRelay.create<Throwable>()

    var onSaveClick = PublishRelay.create<Unit>()
    var onAddImageClick = PublishRelay.create<Boolean>()
    var onImageDataChanged = PublishRelay.create<Unit>()
    var onAddImageError = PublishRelay.create<Throwable>()

    /**
     * Stays false, even in edit mode, until onTitleChanged emits the validator's first result.
     */
    var titleEnable = BehaviorRelay.createDefault(false)

    /**
     * The placeholder forwards each add click as true on onAddImageClick, and that subscription is
     * added to compositeDisposable.
     */
    private val addImageViewModel = ImageAddViewModel().apply {
        onAddClick.subscribe {
            this@EditBoxViewModel.onAddImageClick.accept(true)
        }.also {
            compositeDisposable.add(it)
        }
    }

    /**
     * Typed Any because it holds either the placeholder or an ImageViewModel; init, removeCover
     * and addCover each leave exactly one item in it.
     */
    private val imageViewModels = mutableListOf<Any>()

    private val isEdit = inputBox != null
    /**
     * A new box starts with id -1, the current user, an empty title and the default public
     * setting. Changing copiedBox's properties does not change inputBox's properties.
     */
    val copiedBox = inputBox?.copy() ?: Box(
        -1,
        AppLocalDataSource.userId,
        "",
        isPublic = BoxSettings.isBoxDefaultPublic
    )

    init {
        // This is true when there is no input box or its cover is null or empty, so the !! below
        // only runs on a non-empty cover.
        if (inputBox?.cover.isNullOrEmpty()) {
            imageViewModels.add(addImageViewModel)
        } else {
            imageViewModels.add(ImageViewModel(inputBox?.cover!!, ImageType.Card))
        }
    }

    val navTitle = getString(if (isEdit) R.string.edit_box else R.string.add_box)

    /**
     * Initializers run in declaration order, so this block must stay below copiedBox. The name is
     * null when the id is null or not in the cache.
     */
    init {
        val boxCategory = BoxCategoryCache.getBoxCategoryById(copiedBox.boxCategoryId)
        mBoxCategoryName.value = boxCategory?.title
    }

    fun getImageViewModels() = imageViewModels

    /**
     * A null category clears both the id and the shown name. postValue lets this be called from
     * any thread.
     */
    fun updateBoxCategory(boxCategory: BoxCategory?) {
        copiedBox.boxCategoryId = boxCategory?.boxCategoryId
        mBoxCategoryName.postValue(boxCategory?.title)
    }

    /**
     * Emits the onSaveClick relay (a property with the same name as this function) before the
     * request starts.
     */
    fun onSaveClick() {
        onSaveClick.accept(Unit)

        if (isEdit) {
            // Sends the title as stored. It is only trimmed if onTitleChanged has run. isLoading
            // is reset both on dispose and in doFinally.
            boxRepository.editBox(
                copiedBox.boxId,
                copiedBox.title,
                copiedBox.boxCategoryId,
                copiedBox.isPublic,
                copiedBox.cover
            ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe({
                    // Receivers get copiedBox itself, not a copy.
                    EventBus.getDefault().post(Events.BoxChangedEvent(copiedBox))
                    onEditBoxSuccess.accept(Unit)
                }, {
                    onEditBoxError.accept(it)
                })
                .also { d -> compositeDisposable.add(d) }
        } else {
            // The repository returns the new box's id, which becomes the id of the Box built
            // below. The title is trimmed again here.
            boxRepository.addBox(
                copiedBox.title.trim(),
                copiedBox.boxCategoryId,
                copiedBox.isPublic,
                copiedBox.cover
            ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe({ id ->
                    val box = Box(
                        id,
                        copiedBox.userId,
                        copiedBox.title.trim(),
                        copiedBox.boxCategoryId,
                        copiedBox.isPublic,
                        null,
                        0,
                        0,
                        0,
                        emptyList(),
                        false,
                        null,
                        emptyList(),
                        null,
                        copiedBox.cover
                    )
                    EventBus.getDefault().post(Events.BoxCreatedEvent(box))
                    // Sets this flag only after the box has been created.
                    AppLocalDataSource.App.isJustAddBox = true

                    onEditBoxSuccess.accept(Unit)
                }, {
                    onEditBoxError.accept(it)
                })
                .also { d -> compositeDisposable.add(d) }
        }
    }

    /**
     * On success, the returned path goes to addCover, which swaps the placeholder for the image.
     * Errors go to onAddImageError.
     */
    fun uploadImage(path: String) {
        uploadRepository.uploadFile(UploadType.Box, File(path), null, 800, 800)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .subscribe({ imagePath ->
                isLoading.accept(false)
                addCover(imagePath)
            }, {
                onAddImageError.accept(it)
                isLoading.accept(false)
            })
            .also { d -> compositeDisposable.add(d) }
    }

    /**
     * The stored title is trimmed, so "  Books " becomes "Books", but the validator receives the
     * untrimmed text.
     */
    fun onTitleChanged(title: String) {
        copiedBox.title = title.trim()

        titleEnable.accept(ValidatorUtil.boxTitleEnable(title))
    }

    fun onPublicChanged(public: Boolean) {
        copiedBox.isPublic = public
    }

    /**
     * Replaces the single cover slot with the placeholder and tells the view to redraw.
     */
    fun removeCover() {
        copiedBox.cover = null
        imageViewModels.clear()
        imageViewModels.add(addImageViewModel)
        onImageDataChanged.accept(Unit)
    }

    private fun addCover(imagePath: String) {
        copiedBox.cover = imagePath
        imageViewModels.clear()
        imageViewModels.add(ImageViewModel(imagePath, ImageType.Card))
        onImageDataChanged.accept(Unit)
    }

    /**
     * Returns null for any position outside 0 until size. With the single cover slot, position 1
     * gives null.
     */
    fun getItemIn(position: Int): Any? {
        return if (imageViewModels.size > position && position >= 0) {
            imageViewModels[position]
        } else null
    }

}
