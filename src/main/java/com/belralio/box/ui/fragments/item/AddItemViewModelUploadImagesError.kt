/*
 * Sends a failure from the zipped image uploads to the view model's onAddImagesError relay.
 */
package com.belralio.box.ui.fragments.item

class AddItemViewModelUploadImagesError (private val viewModel: AddItemViewModel
) : Function1<Throwable, Unit> {
    
    override fun invoke(error: Throwable) {
        viewModel.onAddImagesError.accept(error)
    }
    
}
