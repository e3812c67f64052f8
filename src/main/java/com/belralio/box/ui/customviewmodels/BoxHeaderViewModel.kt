/*
 * Drives a box header whose title, description line, favorite state and loading flag are all
 * exposed as LiveData built from the Box. For the sources listed in the when branches, the
 * description shows the owner's nickname; for any other source, it shows the favorite count.
 * updateWhenFavoriteChanged flips the favorite state and adjusts the count on the Box itself.
 * updateWhenFavoriteFailed republishes the box's current favorite value.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ItemsFrom
import app.model2.Box
import com.belralio.box.ui.base.BaseViewModel

class BoxHeaderViewModel(box: Box, val itemsFrom: ItemsFrom) : BaseViewModel() {

    /**
     * Kept as a mutable reference because favorite changes are written into this Box object.
     */
    var box = box

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    private val mDescription = MutableLiveData<String>()
    var description: LiveData<String> = mDescription

    private val mFavorited = MutableLiveData<Boolean>()
    var favorited: LiveData<Boolean> = mFavorited

    private val mIsLoading = MutableLiveData<Boolean>()
    var isLoading: LiveData<Boolean> = mIsLoading

    val boxId = box.boxId

    init {
        mTitle.value = this.box.title

        // With ItemsFrom.Feed, for example, the description uses the nickname string; with a
        // source not listed, it uses the favorite count.
        when (itemsFrom) {
            ItemsFrom.Feed,
            ItemsFrom.Recommend,
            ItemsFrom.BoxFavorited,
            ItemsFrom.UserFavoriteItem,
            ItemsFrom.MyFavoriteItem -> {
                mDescription.value = BoxApplication.shared.resources.getString(R.string.nickname_with_at, this.box.user?.nickname ?: "")
            } else -> {
                mDescription.value = BoxApplication.shared.resources.getString(R.string.number_of_favorite, this.box.favoritedCount)
            }
        }

        mIsLoading.value = false

        mFavorited.value = this.box.favorited
    }

    fun showLoading(isShow: Boolean) {
        // postValue lets this be called off the main thread; observers get the value later on the
        // main thread.
        mIsLoading.postValue(isShow)
    }

    fun updateWhenFavoriteChanged() {
        box.favorited = !box.favorited
        mFavorited.postValue(box.favorited)

        if (box.favorited) {
            box.favoritedCount += 1
        } else {
            box.favoritedCount -= 1
        }

        // Sources that show the nickname keep their description; others rebuild it, so a count of
        // 4 becomes 5 after favoriting.
        when (itemsFrom) {
            ItemsFrom.Feed,
            ItemsFrom.Recommend,
            ItemsFrom.BoxFavorited,
            ItemsFrom.UserFavoriteItem,
            ItemsFrom.MyFavoriteItem -> {
            }
            else -> {
                // Unlike the postValue calls above, this direct assignment must run on the main
                // thread.
                mDescription.value = BoxApplication.shared.resources.getString(R.string.number_of_favorite, this.box.favoritedCount)
            }
        }
    }

    fun updateWhenFavoriteFailed() {
        // Republishes the current box.favorited without touching favoritedCount or the
        // description.
        mFavorited.postValue(box.favorited)
    }
}
