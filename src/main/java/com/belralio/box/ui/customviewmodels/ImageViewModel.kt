/*
 * Represents one image in a list. It builds its display URL from the path and ImageType through
 * ImageUtil once, at construction. A delete tap pushes the instance itself through a relay, so a
 * subscriber knows which item to remove. listFrom turns a list of paths into view models that
 * share one type and cover flag.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.ImageType
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

class ImageViewModel (val path: String, val type: ImageType, val isCoverImage: Boolean = false): BaseViewModel() {
    private val mCardElevation = MutableLiveData<Int>()
    var cardElevation: LiveData<Int> = mCardElevation

    private val mImageUrl = MutableLiveData<String>()
    var imageUrl: LiveData<String> = mImageUrl

    init {
        mImageUrl.value = ImageUtil.imageUrl(path, type)
    }

    val onDeleteClick = PublishRelay.create<ImageViewModel>()
    fun onDeleteClick() {
        onDeleteClick.accept(this)
    }

    /**
     * Returns the Original-type URL, which can differ from the URL shown through imageUrl.
     */
    override fun toString(): String {
        return ImageUtil.imageUrl(path, ImageType.Original)
    }

    companion object {
        fun listFrom(images: List<String>?, type: ImageType, isCoverImage: Boolean = false): List<ImageViewModel> {
            // A null list yields an empty list, never null.
            return images?.map { ImageViewModel(it, type, isCoverImage) } ?: listOf()
        }
    }
}
