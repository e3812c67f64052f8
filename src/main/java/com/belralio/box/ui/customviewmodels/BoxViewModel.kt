/*
 * Turns one Box into LiveData values that a box card binds to, all computed once in init. The
 * values are the title, a description chosen by the BoxesFrom type, an optional total-price
 * string, a main cover URL and up to four cover slots that each hold either title text or an item
 * image URL. The companion listFrom overloads build one instance per box, using the box's list
 * position as index. Two of these overloads also set each box's favorited flag first. Nothing is
 * recomputed after construction, so a changed Box needs a new view model.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.ImageType
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getFenToMoneyFormatString
import com.belralio.box.extensions.isBoxTitleCover
import com.belralio.box.extensions.toBoxTitleCover
import app.model2.Box
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

/**
 * index holds the position given by listFrom; it is mutable and nothing in this class reads it.
 */
class BoxViewModel(var index: Int, val box: Box, val type: BoxesFrom) : BaseViewModel() {

    // Box data
    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle
    private val mDescription = MutableLiveData<String>()
    var description: LiveData<String> = mDescription
    private val mPublic = MutableLiveData<Boolean>()
    var public: LiveData<Boolean> = mPublic
    private val mCover = MutableLiveData<String>()
    var cover: LiveData<String> = mCover
    /**
     * Set only inside the covers block of init, so it keeps no value when box.covers is null.
     */
    private val mCoverOrImage0 = MutableLiveData<String>()
    var coverOrImage0: LiveData<String> = mCoverOrImage0
    private val mItemImage0 = MutableLiveData<String>()
    var itemImage0: LiveData<String> = mItemImage0
    private val mItemImage1 = MutableLiveData<String>()
    var itemImage1: LiveData<String> = mItemImage1
    private val mItemImage2 = MutableLiveData<String>()
    var itemImage2: LiveData<String> = mItemImage2
    private val mItemImage3 = MutableLiveData<String>()
    var itemImage3: LiveData<String> = mItemImage3
    private val mTextCover0 = MutableLiveData<String>()
    var textCover0: LiveData<String> = mTextCover0
    private val mTextCover1 = MutableLiveData<String>()
    var textCover1: LiveData<String> = mTextCover1
    private val mTextCover2 = MutableLiveData<String>()
    var textCover2: LiveData<String> = mTextCover2
    private val mTextCover3 = MutableLiveData<String>()
    var textCover3: LiveData<String> = mTextCover3
    private val mTotalPrice = MutableLiveData<String>()
    var totalPrice: LiveData<String> = mTotalPrice
    /**
     * True only when box.cover is non-null and non-empty; a plain field computed once, not
     * observable.
     */
    var hasCover = false
    private val mCardElevation = MutableLiveData<Int>()
    var cardElevation: LiveData<Int> = mCardElevation

    val boxId: Long = box.boxId
    val userId: Long = box.userId

    /**
     * Each flag tells whether slot N of box.covers is a title-text cover rather than an image;
     * slots past the cover count stay false, and all stay false when covers is null.
     */
    var hasTextCover0 = false
    var hasTextCover1 = false
    var hasTextCover2 = false
    var hasTextCover3 = false

    companion object {
        fun listFrom(items: List<Box>, type: BoxesFrom): List<BoxViewModel> {
            return items.mapIndexed { index, box -> BoxViewModel(index, box, type) }
        }

        /**
         * Sets favorited on the caller's own Box objects, not copies, so the change is visible
         * outside. indexOf scans the whole id list for every box, so the cost grows with items
         * times ids.
         */
        fun listFrom(items: List<Box>, type: BoxesFrom, favoriteBoxIds: List<Long>): List<BoxViewModel> {
            return items.mapIndexed { index, box ->
                box.favorited = favoriteBoxIds.indexOf(box.boxId) != -1
                BoxViewModel(index, box, type)
            }
        }

        /**
         * Overwrites every box's favorited flag with the same value, whatever it was before.
         */
        fun listFrom(items: List<Box>, type: BoxesFrom, favorited: Boolean): List<BoxViewModel> {
            return items.mapIndexed { index, box ->
                box.favorited = favorited
                BoxViewModel(index, box, type)
            }
        }
    }

    init {
        hasCover = box.cover?.isNotEmpty() ?: false
        // The main cover always uses ImageType.Card whatever the type; a null or empty cover gives
        // an empty string, which the cover-or-first-image fallback below relies on.
        mCover.value = if (box.cover.isNullOrEmpty()) "" else box.cover?.let {
            ImageUtil.imageUrl(it, ImageType.Card)
        }
        mTitle.value = box.title
        mPublic.value = box.isPublic
        mCardElevation.value = type.getCardElevation()
        
        // Set the total price
        if (BoxSettings.getBoxShowTotalPrice(box.boxId) && box.itemTotalPrice != null && box.itemTotalPrice!! > 0) {
            mTotalPrice.value = BoxApplication.shared.getString(R.string.number_of_price, box.itemTotalPrice!!.getFenToMoneyFormatString())
        } else {
            mTotalPrice.value = ""
        }

        // Mine shows the item count, or "0" when it is null. UserIndex shows the favorited count
        // through a string resource. The two favorite lists show "@" plus the nickname, or a bare
        // "@" when there is no user or nickname. Other types show the nickname or an empty string.
        mDescription.value = when (type) {
            BoxesFrom.Mine -> box.itemsCount?.toString() ?: "0"
            BoxesFrom.UserIndex -> BoxApplication.shared.getString(R.string.number_of_favorite, box.favoritedCount)
            BoxesFrom.UserFavorite -> "@${box.user?.nickname ?: ""}"
            BoxesFrom.MyFavorite -> "@${box.user?.nickname ?: ""}"
            else -> box.user?.nickname ?: ""
        }

        // When box.covers is null this whole block is skipped: the text and item-image LiveData
        // and coverOrImage0 get no value and the flags stay false. The fallback at the end reads
        // mCover and mItemImage0, so it must stay after both are assigned.
        box.covers?.let {
            // Mine cards request the Card image size and other sources request ItemInCard.
            val imageType: ImageType = if (type == BoxesFrom.Mine) ImageType.Card else ImageType.ItemInCard
            // Slots 0 to 3 mirror the first four covers and unused slots get empty strings. A
            // filled slot holds either title text or an image URL, never both. For example, with
            // two covers where the first is a title cover, textCover0 holds the text, itemImage0
            // is empty, itemImage1 is a URL, and slots 2 and 3 are empty.
            when (it.count()) {
                0 -> {
                    hasTextCover0 = false
                    hasTextCover1 = false
                    hasTextCover2 = false
                    hasTextCover3 = false

                    mTextCover0.value = ""
                    mTextCover1.value = ""
                    mTextCover2.value = ""
                    mTextCover3.value = ""

                    mItemImage0.value = ""
                    mItemImage1.value = ""
                    mItemImage2.value = ""
                    mItemImage3.value = ""
                }
                1 -> {
                    hasTextCover0 = it[0].isBoxTitleCover()
                    hasTextCover1 = false
                    hasTextCover2 = false
                    hasTextCover3 = false

                    mTextCover0.value = if (hasTextCover0) it[0].toBoxTitleCover() else ""
                    mTextCover1.value = ""
                    mTextCover2.value = ""
                    mTextCover3.value = ""

                    mItemImage0.value = if (hasTextCover0) "" else ImageUtil.imageUrl(it[0], imageType)
                    mItemImage1.value = ""
                    mItemImage2.value = ""
                    mItemImage3.value = ""
                }
                2 -> {
                    hasTextCover0 = it[0].isBoxTitleCover()
                    hasTextCover1 = it[1].isBoxTitleCover()
                    hasTextCover2 = false
                    hasTextCover3 = false

                    mTextCover0.value = if (hasTextCover0) it[0].toBoxTitleCover() else ""
                    mTextCover1.value = if (hasTextCover1) it[1].toBoxTitleCover() else ""
                    mTextCover2.value = ""
                    mTextCover3.value = ""

                    mItemImage0.value = if (hasTextCover0) "" else ImageUtil.imageUrl(it[0], imageType)
                    mItemImage1.value = if (hasTextCover1) "" else ImageUtil.imageUrl(it[1], imageType)
                    mItemImage2.value = ""
                    mItemImage3.value = ""
                }
                3 -> {
                    hasTextCover0 = it[0].isBoxTitleCover()
                    hasTextCover1 = it[1].isBoxTitleCover()
                    hasTextCover2 = it[2].isBoxTitleCover()
                    hasTextCover3 = false

                    mTextCover0.value = if (hasTextCover0) it[0].toBoxTitleCover() else ""
                    mTextCover1.value = if (hasTextCover1) it[1].toBoxTitleCover() else ""
                    mTextCover2.value = if (hasTextCover2) it[2].toBoxTitleCover() else ""
                    mTextCover3.value = ""

                    mItemImage0.value = if (hasTextCover0) "" else ImageUtil.imageUrl(it[0], imageType)
                    mItemImage1.value = if (hasTextCover1) "" else ImageUtil.imageUrl(it[1], imageType)
                    mItemImage2.value = if (hasTextCover2) "" else ImageUtil.imageUrl(it[2], imageType)
                    mItemImage3.value = ""
                }
                else -> {
                    hasTextCover0 = it[0].isBoxTitleCover()
                    hasTextCover1 = it[1].isBoxTitleCover()
                    hasTextCover2 = it[2].isBoxTitleCover()
                    hasTextCover3 = it[3].isBoxTitleCover()

                    mTextCover0.value = if (hasTextCover0) it[0].toBoxTitleCover() else ""
                    mTextCover1.value = if (hasTextCover1) it[1].toBoxTitleCover() else ""
                    mTextCover2.value = if (hasTextCover2) it[2].toBoxTitleCover() else ""
                    mTextCover3.value = if (hasTextCover3) it[3].toBoxTitleCover() else ""

                    mItemImage0.value = if (hasTextCover0) "" else ImageUtil.imageUrl(it[0], imageType)
                    mItemImage1.value = if (hasTextCover1) "" else ImageUtil.imageUrl(it[1], imageType)
                    mItemImage2.value = if (hasTextCover2) "" else ImageUtil.imageUrl(it[2], imageType)
                    mItemImage3.value = if (hasTextCover3) "" else ImageUtil.imageUrl(it[3], imageType)
                }
            }

            // 如果这个盒子有封面的话，就用盒子封面；
            // 如果没有封面的话，直接用第一件藏品的图片当作封面（如果是文字的话，就为空）
            mCoverOrImage0.value = if (mCover.value!!.isEmpty()) mItemImage0.value else mCover.value
        }
    }
}
