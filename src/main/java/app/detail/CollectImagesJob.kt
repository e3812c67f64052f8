/*
 * Turns a list of local image paths into one batch upload for ItemListViewModel2. Each path is
 * loaded into image info and mapped to a single upload Single, and all of the uploads are zipped
 * and run on the io scheduler. The outcome is handled on the main thread: isLoading is cleared,
 * then either refreshEvent fires or errorEvent carries the error message.
 */
package app.detail

import app.image.ImageUtils
import app.model.ShareType
import com.belralio.box.BoxApplication
import com.belralio.box.datasources.local.AppSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal suspend fun ItemListViewModel2.collectImages(list: ArrayList<String>) {
    val images = list.map {
        ImageUtils.loadImageInfo(BoxApplication.shared, ShareType.Item, it)
    }
    val imageUploads = ArrayList<Single<*>>()
    images.forEach { image ->
        val upload = if (AppSettings.imageUploadToOssDirectly) {
            val path = image.file.path
            val lastIndex = path.lastIndexOf(".")
            // File extension without the dot, "jpg" when the path has none
            val ext = if (lastIndex >= 0) {
                // Example: "/pics/Photo.JPG" gives ".JPG", then "JPG", then "jpg".
                path.substring(lastIndex).removePrefix(".").lowercase()
            } else {
                "jpg"
            }
            uploadClient.preUploadOss(ShareType.Item, ext, image.width, image.height)
                .flatMap { uploadClient.uploadToOss(it, image) }
        } else {
            uploadClient.uploadImage(ShareType.Item, image.file, image.width, image.height)
        }
        imageUploads.add(upload)
    }
    // This is reached only with an empty input list, since every path adds one upload. Single.zip
    // over no sources would signal an error rather than an empty result, so isLoading is cleared
    // here instead.
    if (imageUploads.isEmpty()) {
        isLoading.accept(false)
        return
    }
    // Combine all uploads into one result list
    Single.zip(imageUploads) { it.toList() }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            isLoading.accept(false)
            refreshEvent.accept(Unit)
        }, {
            isLoading.accept(false)
            errorEvent.accept(it.message.orEmpty())
        }).addToDispose()
}
