/*
 * Hands only the String results of the zipped uploads to the view model's addItems.
 */
package com.belralio.box.ui.fragments.item

class AddUnionItemViewModelUploadImagesSuccess (private val viewModel: AddUnionItemViewModel
) : Function1<Array<Any>, Unit> {

    override fun invoke(data: Array<Any>) {
        viewModel.addItems(data.filterIsInstance(String::class.java))
    }

}
