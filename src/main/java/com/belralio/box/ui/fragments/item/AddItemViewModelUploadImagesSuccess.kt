/*
 * Handles the zipped upload results. It first signals onAddImageSuccess, then passes only the
 * String results, with the cover flag, to addUploadedImages.
 */
package com.belralio.box.ui.fragments.item

import kotlin.Unit

class AddItemViewModelUploadImagesSuccess(private val viewModel: AddItemViewModel,
    private val isCoverImage: Boolean
) : Function1<Array<Any>, Unit> {
    
    override fun invoke(data: Array<Any>) {
        viewModel.onAddImageSuccess.accept(Unit)

        //Keep only the String results
        viewModel.addUploadedImages(data.filterIsInstance(String::class.java), isCoverImage)
    }
    
}
