/*
 * Uploads the images at the given paths for BoxItemEditViewModel through settingsStore, choosing
 * direct storage upload or a plain image upload from AppSettings. The uploads are zipped into one
 * list, with imageLoadingFlag raised on subscribe and cleared when the batch ends or is disposed.
 * The combined results reach onAddImages only when selectMode is true, and any failure goes to
 * handleError.
 */
package app.detail

import app.image.ImageUtils
import app.model.ShareType
import app.util.localized
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.datasources.local.AppSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal suspend fun BoxItemEditViewModel.uploadImages(paths: List<String>, selectMode: Boolean) {
    val images = paths.map {
        ImageUtils.loadImageInfo(BoxApplication.shared, ShareType.Item, it)
    }
    val imageUploads = ArrayList<Single<*>>()
    images.forEach { image ->
        val upload = if (AppSettings.imageUploadToOssDirectly) {
            val path = image.file.path
            val lastIndex = path.lastIndexOf(".")
            // File extension without the dot, "jpg" when the path has none
            val ext = if (lastIndex >= 0) {
                path.substring(lastIndex).removePrefix(".").lowercase()
            } else {
                "jpg"
            }
            settingsStore.preUploadOss(ShareType.Item, ext, image.width, image.height)
                .flatMap { settingsStore.uploadToOss(it, image) }
        } else {
            settingsStore.uploadImage(ShareType.Item, image.file, image.width, image.height)
        }
        imageUploads.add(upload)
    }
    // This is empty only when paths is empty. The tip tells the user, and the flag is cleared here
    // because the zip below, which would otherwise clear it, never runs.
    if (imageUploads.isEmpty()) {
        tipsEvent.accept(R.string.tips_no_image_found_or_image_not_support.localized())
        imageLoadingFlag.accept(false)
        return
    }
    // Combine all uploads into one result list
    Single.zip(imageUploads) { it.toList() }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
            imageLoadingFlag.accept(true)
        }
        .doAfterTerminate {
            imageLoadingFlag.accept(false)
        }
        .doOnDispose {
            imageLoadingFlag.accept(false)
        }
        .subscribe({
            // When selectMode is false the uploads still run, but their results are dropped.
            if (selectMode) {
                onAddImages(it)
            }
        }, this::handleError).addToDispose()
}
