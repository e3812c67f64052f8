/*
 * Uploads picked images for an item form and reports the result to the view model. Each path
 * becomes image info, then an Rx Single: a policy request chained into an OSS upload, or one plain
 * upload, depending on a local setting. The Singles are zipped, run on io and delivered on the
 * main thread, so onImagesUploaded gets all results in path order, while any failure goes to
 * onImagesUploadFailed.
 */
package app.detail

import app.image.ImageUtils
import app.model.ShareType
import com.belralio.box.BoxApplication
import com.belralio.box.datasources.local.AppLocalDataSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

suspend fun ItemFormViewModel.uploadImages(imagePaths: ArrayList<String>) {
    dispatcher.let { uploadClient ->
        imagePaths
            .map { path ->
                ImageUtils.loadImageInfo(
                    BoxApplication.shared,
                    ShareType.Item,
                    path
                )
            }
            .map { imageFile ->
                if (AppLocalDataSource.Settings.imageUploadToOssDirectly) {
                    val path = imageFile.file.path
                    // The extension is the text after the last dot, lowercased and without the
                    // dot: "/x/photo.JPG" gives "jpg"; a path with no dot gives null, and "jpg" is
                    // sent instead.
                    val dotIndex = path.lastIndexOf(".")
                    val extension = if (dotIndex >= 0) {
                        path.substring(dotIndex).removePrefix(".").lowercase()
                    } else {
                        null
                    }
                    uploadClient.preUploadOss(ShareType.Item, extension ?: "jpg", imageFile.width, imageFile.height)
                        .flatMap { policy -> uploadClient.uploadToOss(imageFile, policy) }
                } else {
                    uploadClient.uploadImage(
                        ShareType.Item,
                        imageFile.file,
                        imageFile.width,
                        imageFile.height
                    )
                }
            }
            .let { observables ->
                if (observables.isEmpty()) {
                    // No paths means nothing to upload, so saving is ended by pushing false.
                    savingFlow.accept(false)
                } else {
                    val disposable = Single
                        .zip(observables) { results -> results.toList() }
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ images ->
                            onImagesUploaded(images)
                        }, { error ->
                            onImagesUploadFailed(error)
                        })
                    // The subscription is kept in distributeBag with the view model's other
                    // disposables.
                    distributeBag.add(disposable)
                }
            }
    }
}
