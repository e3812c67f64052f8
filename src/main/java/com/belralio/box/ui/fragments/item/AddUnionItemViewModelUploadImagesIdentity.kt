package com.belralio.box.ui.fragments.item

//Passes the zipped upload results through unchanged
object AddUnionItemViewModelUploadImagesIdentity:
    Function1<Array<Any>, Array<Any>> {

    /**
     * Returns the zip result array itself, element order matching the input streams.
     */
    override fun invoke(it: Array<Any>): Array<Any> = it

}
