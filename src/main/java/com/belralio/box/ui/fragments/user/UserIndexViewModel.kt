/*
 * Loads a user's profile and boxes together and turns them into row models for a user page, and
 * also favorites or blocks that user. getUserInfo zips the two repository calls, shows a loading
 * or refreshing state by update type, and on success publishes a header row, box rows or an empty
 * tip, and a closing section to items before signalling onGetUserInfoSuccess. favoriteUser drives
 * the header row's own loading state and announces the change over EventBus. Every subscription is
 * added to compositeDisposable.
 */
package com.belralio.box.ui.fragments.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.Events
import com.belralio.box.constants.SectionType
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.datasources.remote.ApiError
import com.belralio.box.extensions.getString
import app.model2.Box
import com.belralio.box.models.User
import com.belralio.box.repositories.BoxRepository
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.UserIndexHeaderViewModel
import com.belralio.box.utils.MessageUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class UserIndexViewModel(private val userRepository: UserRepository, private val boxRepository: BoxRepository, val userId: Long) : BaseViewModel() {
    /**
     * Set only by a successful getUserInfo; until then shieldUser does nothing.
     */
    var user: User? = null

    private val mItems = MutableLiveData<List<Any>>()
    var items: LiveData<List<Any>> = mItems

    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)

    var onMoreClick = PublishRelay.create<Unit>()
    var onGetUserInfoSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onGetUserInfoError: PublishRelay<Throwable> = PublishRelay.create()
    var onFavoriteUserError: PublishRelay<Throwable> = PublishRelay.create()

    fun getUserInfo(type: UpdateType = UpdateType.Initialize) {
        // Zipping a list yields an array of Any, so the results are read back by position: index 0
        // is the user, index 1 the boxes.
        Single.zip(
            listOf(
                userRepository.getUserInfo(userId),
                boxRepository.getUserBoxes(userId)
            )
        ) { it }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Only Initialize and Refresh show a spinner; any other update type loads without
                // one.
                when (type) {
                    UpdateType.Initialize -> isLoading.accept(true)
                    UpdateType.Refresh -> isRefreshing.accept(true)
                    else -> {
                    }
                }
            }
            .doOnDispose {
                // Both relays are cleared here and in doFinally, so a cancelled or finished
                // request leaves no spinner showing.
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            .doFinally {
                isLoading.accept(false)
                isRefreshing.accept(false)
            }
            .subscribe({ objects ->

                if (objects.size == 2) {

                    val itemList = mutableListOf<Any>()

                    (objects[0] as? User)?.let {

                        user = it

                        // The favorite flag is taken from the local cache and overwrites whatever
                        // the server sent.
                        it.favorited = FavoriteCache.isUserFavorited(it.userId)

                        itemList.add(UserIndexHeaderViewModel(it))

                        // Boxes with a null or zero itemsCount are dropped, and the index counts
                        // only the kept boxes: counts 3, 0, 5 give indices 0 and 1.
                        val boxList = (objects[1] as? List<*>)?.filterIsInstance<Box>()?.filter { (it.itemsCount ?: 0) > 0 }?.mapIndexed { index, box ->
                            box.favorited = (FavoriteCache.favoriteBoxes.indexOf(box.boxId) != -1)
                            BoxViewModel(index, box, BoxesFrom.UserIndex)
                        }

                        // Also reached when the second result is not a list.
                        if (boxList.isNullOrEmpty())
                            itemList.add(TipsNullViewModel(getString(R.string.tips_open_box_null)))
                        else
                            itemList.addAll(boxList)

                        itemList.add(SectionViewModel(SectionType.Null))

                        // postValue delivers the list to observers asynchronously.
                        mItems.postValue(itemList)

                        // If the first result is not a User, neither success nor error is
                        // signalled and items stay unchanged.
                        onGetUserInfoSuccess.accept(Unit)

                    }

                } else {
                    // A result of any other size is reported as a generic ApiError.
                    onGetUserInfoError.accept(ApiError(code = "E0001", msg = "Response data error"))
                }

            }, {
                onGetUserInfoError.accept(it)
            }).let { compositeDisposable.add(it) }
    }

    fun shieldUser() {
        user?.apply {
            // Inside apply, userId resolves to the loaded User's id rather than the constructor's.
            EventBus.getDefault().post(Events.BlackUserEvent(toUserId = userId, isBlack = true))
            MessageUtil.showSuccessMessage(getString(R.string.shield_succ))
        }
    }

    fun favoriteUser(userViewModel: UserIndexHeaderViewModel, toFavorite: Boolean) {
        // The target id comes from the header row model, not from this view model's userId.
        userRepository.favorite(userViewModel.userId, toFavorite)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                userViewModel.showLoading(true)
            }
            .doOnDispose {
                userViewModel.showLoading(false)
            }
            .doFinally {
                userViewModel.showLoading(false)
            }
            .subscribe({
                // On success the header row updates itself, and other screens learn of the change
                // through the event.
                userViewModel.updateWhenFollowChanged()
                EventBus.getDefault().post(Events.FavoriteUserEvent(userViewModel.userId, toFavorite, true))
            }, {
                onFavoriteUserError.accept(it)
                userViewModel.updateWhenFollowFailed()
            }).let { compositeDisposable.add(it) }
    }

    /**
     * Returns null for an out-of-range position or before any items have been loaded.
     */
    fun getItemIn(position: Int): Any? = items.value?.let { if (it.size > position && position >= 0) it[position] else null }

    fun onMoreClick() = onMoreClick.accept(Unit)
}
