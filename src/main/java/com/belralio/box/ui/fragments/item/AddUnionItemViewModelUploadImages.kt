/*
 * Compresses the given image paths and uploads them in parallel through the view model's
 * uploadRepository, handing the zipped results to addItems on the main thread. isLoading is never
 * raised here; only the empty case and the error callback clear it.
 */
package com.belralio.box.ui.fragments.item

import android.graphics.BitmapFactory

import com.belralio.box.BoxApplication
import com.belralio.box.constants.UploadType
import com.belralio.box.utils.FileUtil

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

suspend fun uploadImages (items: List<String>,
    viewModel: AddUnionItemViewModel
) {
    // Null compression results are skipped before upload.
    items.mapNotNull {
        FileUtil.compress(BoxApplication.shared, UploadType.Item, File(it))
    }.map {
        val (width, height) = try {
            BitmapFactory.decodeFile(it.path).run { Pair(this.width, this.height) }
        } catch (_: Throwable) {
            // A throw while decoding the bitmap gives 0 by 0 as the size.
            Pair(0, 0)
        }

        viewModel.uploadRepository.uploadFile(UploadType.Item, it, width = width.toInt(), height = height.toInt()) as SingleSource<Any>
    }.also { streams ->
        //No files to upload
        if(streams.isEmpty()) {
            viewModel.isLoading.accept(false)
            return
        }

        // One failed upload fails the whole zip and goes to the error callback.
        val compositeDisposable = Single.zip(streams, AddUnionItemViewModelUploadImagesIdentity::invoke).subscribeOn(
            Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(AddUnionItemViewModelUploadImagesSuccess(viewModel)::invoke, AddUnionItemViewModelUploadImagesError(viewModel)::invoke)

        viewModel.compositeDisposable.add(compositeDisposable)
    }
}
