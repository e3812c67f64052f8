/*
 * Publishes the given ImageViewModel list unchanged as LiveData, set once with value in init, so
 * construction belongs on the main thread.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.ui.base.BaseViewModel

class OtherImagesViewModel(images: List<ImageViewModel>) : BaseViewModel() {
    private val mImages = MutableLiveData<List<ImageViewModel>>()
    var images: LiveData<List<ImageViewModel>> = mImages

    init {
        mImages.value = images
    }
}
