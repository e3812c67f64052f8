/*
 * Wraps a list of image view models in LiveData, set once at construction, so a view can observe
 * the whole list as one value.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.ui.base.BaseViewModel

class ImagesViewModel(images: List<ImageViewModel>): BaseViewModel() {
    private val mImages: MutableLiveData<List<ImageViewModel>> = MutableLiveData()
    var images: LiveData<List<ImageViewModel>> = mImages

    init {
        mImages.value = images
    }
}
