/*
 * Forwards an upload failure to the view model's onError relay, then clears isLoading.
 */
package com.belralio.box.ui.fragments.item

class AddUnionItemViewModelUploadImagesError (
    private val viewModel: AddUnionItemViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.onError.accept(error)
        viewModel.isLoading.accept(false)
    }

}
