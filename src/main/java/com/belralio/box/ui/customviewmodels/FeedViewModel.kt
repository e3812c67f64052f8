/*
 * Turns one Feed into LiveData fields for a feed row. All fields are filled once in init according
 * to the feed's type, so later changes to the feed are not reflected. Item feeds get the author's
 * avatar and name, a card cover and the item's text. Ad feeds get a cover, description and link,
 * and other types keep only the avatar, date and weekday.
 */
package com.belralio.box.ui.customviewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.constants.FeedType
import com.belralio.box.constants.ImageType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.toDayOfWeekDescrption
import com.belralio.box.extensions.toFeedDateDescrption
import com.belralio.box.models.Feed
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ImageUtil

class FeedViewModel(val feed: Feed): BaseViewModel() {

    private val mAvatar = MutableLiveData<String>()
    var avatar: LiveData<String> = mAvatar

    private val mFeedTitle = MutableLiveData<String>()
    var feedTitle: LiveData<String> = mFeedTitle

    private val mCover = MutableLiveData<String>()
    var cover: LiveData<String> = mCover

    private val mImage1 = MutableLiveData<String>()
    var image1: LiveData<String> = mImage1

    private val mImage2 = MutableLiveData<String>()
    var image2: LiveData<String> = mImage2

    private val mImage3 = MutableLiveData<String>()
    var image3: LiveData<String> = mImage3

    private val mImage4 = MutableLiveData<String>()
    var image4: LiveData<String> = mImage4

    private val mDescription = MutableLiveData<String>()
    var description: LiveData<String> = mDescription

    private val mSubDescription = MutableLiveData<String>()
    var subDescription: LiveData<String> = mSubDescription

    private val mSubDescriptionVisibility = MutableLiveData<Int>()
    var subDescriptionVisibility: LiveData<Int> = mSubDescriptionVisibility

    private val mLink = MutableLiveData<String>()
    var link: LiveData<String> = mLink

    private val mDayOfWeekVisibility = MutableLiveData<Int>()
    var dayOfWeekVisibility: LiveData<Int> = mDayOfWeekVisibility

    private val mDayOfWeek = MutableLiveData<String>()
    var dayOfWeek: LiveData<String> = mDayOfWeek

    private val mDate = MutableLiveData<String>()
    var date: LiveData<String> = mDate

    /**
     * Computed once as a plain Int, not LiveData; a missing user or a null or false isVip gives
     * GONE.
     */
    val vipVisibility: Int = if(feed.user?.isVip == true) View.VISIBLE else View.GONE

    /**
     * Only the AddItem branch sets these, so for ads and other types both stay false. A cover of
     * "" leaves showImage false.
     */
    var showImage = false
    var isMine = false

    /**
     * Uses setValue, so LiveData requires this object to be built on the main thread.
     */
    init {
        // Raw avatar or "" as a default; only AddItem replaces it with an ImageUtil URL.
        mAvatar.value = feed.user?.avatar ?: ""
        mSubDescriptionVisibility.value = View.GONE
        mDayOfWeekVisibility.value = View.VISIBLE

        mDate.value = feed.createDate?.toFeedDateDescrption()
        mDayOfWeek.value = feed.createDate?.toDayOfWeekDescrption()

        // Fields a branch does not set stay null; for example, an AD feed never gets a feedTitle.
        when(feed.type) {
            FeedType.AddItem -> {
                mAvatar.value = ImageUtil.imageUrl(feed.user?.avatar, ImageType.Avatar)
                mFeedTitle.value = feed.user?.nickname.orEmpty()
                showImage = feed.item?.cover.isNullOrEmpty().not()
                mCover.value = ImageUtil.imageUrl(feed.item?.cover, ImageType.Card)
                mDescription.value = feed.item?.title
                mSubDescription.value = feed.item?.description.orEmpty()
                // Stays GONE from the init default unless the description has text, even though
                // subDescription is set to "" for a null description.
                if(feed.item?.description.isNullOrEmpty().not()) mSubDescriptionVisibility.value = View.VISIBLE
                // False when both user ids are null only if AppLocalDataSource.userId is non-null; two nulls
                // compare equal.
                isMine = feed.user?.userId == AppLocalDataSource.userId
            }
            // Reads only feed.ad; a null ad gives an empty description and link.
            FeedType.AD -> {
                mCover.value = ImageUtil.imageUrl(feed.ad?.cover, ImageType.Card)
                mDescription.value = feed.ad?.description.orEmpty()
                mLink.value = feed.ad?.link.orEmpty()
            }
            else -> {}
        }
    }

    companion object {
        // Item feeds without an item are skipped
        fun listFrom(items: List<Feed>) = items
            .filterNot { it.type == FeedType.AddItem && it.item == null }
            .map { FeedViewModel(it) }
    }

}
