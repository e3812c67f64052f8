/*
 * Represents one FeedSubCategoryType as a toggleable item. The title is fixed, while background,
 * text colour and corner icon switch between two resource sets through setSubCategorySelected,
 * which init also uses for the constructor flag.
 */
package com.belralio.box.ui.customviewmodels

import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.R
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.extensions.getColor
import com.belralio.box.extensions.getDrawable
import com.belralio.box.ui.base.BaseViewModel

class SubCategoryViewModel(
    val subCategory: FeedSubCategoryType,
    selected: Boolean
) : BaseViewModel() {

    var selected = false

    private val mTitle = MutableLiveData<String>().also {
        it.value = subCategory.title
    }
    var title: LiveData<String> = mTitle

    private val mBackgroundColor = MutableLiveData<Drawable>()
    var backgroundColor: LiveData<Drawable> = mBackgroundColor

    private val mRightTopIcon = MutableLiveData<Drawable>()
    var rightTopIcon: LiveData<Drawable> = mRightTopIcon

    private val mTextColor = MutableLiveData<Int>()
    var textColor: LiveData<Int> = mTextColor

    /**
     * Must stay below the LiveData fields, because Kotlin runs initializers in declaration order
     * and an earlier position would reach uninitialised fields.
     */
    init {
        setSubCategorySelected(selected)
    }

    /**
     * Uses postValue, so the three updates reach observers later on the main thread, while
     * selected changes at once.
     */
    fun setSubCategorySelected(selected: Boolean) {
        this.selected = selected
        if (selected) {
            mBackgroundColor.postValue(getDrawable(R.color.main))
            mTextColor.postValue(getColor(R.color.white))
            mRightTopIcon.postValue(getDrawable(R.mipmap.icon_close_white_small))
        } else {
            mBackgroundColor.postValue(getDrawable(R.color.image_bg))
            mTextColor.postValue(getColor(R.color.text_gray))
            mRightTopIcon.postValue(getDrawable(R.mipmap.icon_up_small))
        }
    }

    companion object {
        /**
         * Every model gets the same initial selected state.
         */
        fun listFrom(items: List<FeedSubCategoryType>, selected: Boolean) : List<SubCategoryViewModel> {
            return items.map {
                SubCategoryViewModel(it, selected)
            }
        }
    }

}
