/*
 * Searches users by a stored, trimmed key and builds UserViewModel rows marked against
 * FavoriteCache. Each row can be favorited or unfavorited. The key must be set through
 * onSearchKeyChanged before searchUsers runs. Each successful search clears and refills
 * viewModels, which the screen reads after onGetUsersByFromSuccess. A favorite change shows a
 * spinner on its own row instead of using isLoading. On success it updates the row and posts an
 * EventBus event. On failure it emits onFavoriteUserError and calls updateWhenFollowFailed on the
 * row.
 */
package com.belralio.box.ui.fragments.user

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.extensions.getString
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.UserViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class SearchUsersViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    var viewModels = mutableListOf<Any>()

    var isLoading = BehaviorRelay.createDefault(false)

    val isNullData = BehaviorRelay.createDefault(false)

    var onGetUsersByFromSuccess = PublishRelay.create<Unit>()
    var onGetUsersByFromError = PublishRelay.create<Throwable>()
    var onFavoriteUserError = PublishRelay.create<Throwable>()

    /**
     * Empty until onSearchKeyChanged runs; searchUsers sends whatever value is stored at call
     * time.
     */
    var key = ""

    fun onSearchKeyChanged(key: String) {
        // Trimming turns "  bob " into "bob", and input made only of spaces becomes an empty key.
        this.key = key.trim()
    }

    fun searchUsers() {
        compositeDisposable.add(userRepository.searchUsers(1, key)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { UserViewModel.listFrom(it, FavoriteCache.favoriteUses) }
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({ users ->
                viewModels.clear()

                // An empty result raises the empty-state flag and leaves the list empty, with no
                // footer row.
                isNullData.accept(users.isEmpty())

                if (users.isNotEmpty()) {
                    viewModels.addAll(users)
                    viewModels.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
                }
                onGetUsersByFromSuccess.accept(Unit)
            }, { error ->
                onGetUsersByFromError.accept(error)
            }))
    }

    fun favoriteUser(userViewModel: UserViewModel, toFavorite: Boolean) {
        compositeDisposable.add(
            userRepository.favorite(userViewModel.userId, toFavorite)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { userViewModel.showLoading(true) }
                .doOnDispose { userViewModel.showLoading(false) }
                .doFinally { userViewModel.showLoading(false) }
                .subscribe({
                    // The row is updated first; the event then tells other screens, marked
                    // fromSearch so this screen does not apply the change a second time.
                    userViewModel.updateWhenFollowChanged()
                    EventBus.getDefault().post(
                        Events.FavoriteUserEvent(
                            userViewModel.userId,
                            toFavorite,
                            fromSearch = true
                        )
                    )
                }, { error ->
                    onFavoriteUserError.accept(error)
                    // Runs after the error is emitted, so observers see the error before the row
                    // changes.
                    userViewModel.updateWhenFollowFailed()
                })
        )
    }

    fun getItemIn(position: Int): Any? {
        // Out-of-range positions such as -1 or viewModels.size return null instead of throwing.
        return if (viewModels.size > position && position >= 0) viewModels[position] else null
    }
}
