/*
 * Marks the view model as loading when the upload subscription starts; the disposable itself is
 * ignored.
 */
package com.belralio.box.ui.fragments.item

import io.reactivex.disposables.Disposable

class AddItemViewModelUploadImagesSubscribe(val viewModel: AddItemViewModel) : Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        viewModel.isLoading.accept(true)
    }

}
