/*
 * Sends a photo for an ItemInfo through compression, size reading and upload. An app setting
 * chooses between a storage-upload request chained to UploadCallback and a direct uploadImage
 * call. Success and failure go to ItemDispatchingConsumer on the main thread, and the subscription
 * is kept in the view model's disposables.
 */
package app.additem

import android.graphics.BitmapFactory
import com.belralio.box.datasources.local.AppLocalDataSource
import app.model.ShareType
import app.image.ImageUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import model.ItemInfo
import matching.ActivityUtils
import java.io.File
import java.util.Locale

suspend fun itemImageUploadCoroutine(photoFile: File, viewModel: AddItemViewModel, product: ItemInfo?) {

    val shareImage = ImageUtils.compressToFile(ActivityUtils.application(), photoFile)

    // Without a compressed file the upload is skipped and addProduct gets a null image.
    if (shareImage == null) {
        viewModel.addProduct(product, null)
        return
    }

    var imageWidth = 0
    var imageHeight = 0
    // A failed decode returns null, the dereference throws, and both sizes stay 0.
    try {
        val options = BitmapFactory.decodeFile(shareImage.path)
        imageWidth = options.width
        imageHeight = options.height
    } catch (t: Throwable) {
    }

    val observable: Single<String>
    if (AppLocalDataSource.AppSettings.imageUploadToOssDirectly) {
        // The extension comes from the original photo, not the compressed copy
        val imagePath = photoFile.path
        val lastDotIndex = imagePath.lastIndexOf(".")
        // For "/photos/shot.PNG" the text after the last dot is ".PNG", then "png"; with no dot
        // the value is null and "jpg" is used.
        val imageExtension = if (lastDotIndex >= 0) imagePath.substring(lastDotIndex).replace(".", "").lowercase(Locale.ROOT) else null
        observable = viewModel.uploadRepository.requestOssUpload(ShareType.Item, imageExtension ?: "jpg", imageWidth, imageHeight).flatMap(
            UploadCallback(viewModel, shareImage, 1)
        )
    } else {
        observable = viewModel.uploadRepository.uploadImage(ShareType.Item, shareImage, imageWidth, imageHeight)
    }


    // The upload runs on the IO scheduler and callbacks run on the main thread; doFinally hands
    // FileDeleter the original photo after success, error or disposal.
    val imageUploadDisposable = observable.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(ProxyFunction(viewModel, 11))
        .doFinally(FileDeleter(photoFile, 1))
        .subscribe(ItemDispatchingConsumer(viewModel, product, 1),
            ItemDispatchingConsumer(viewModel, product, 2))

    viewModel.disposables.add(imageUploadDisposable)
}
