/*
 * Loads a list of users from UserRepository on an IO thread, turns them into UserViewModel rows
 * and reports the outcome to the UI through RxRelay streams. The `from` value picks which
 * repository call runs. getUsersByFrom rebuilds the shared viewModels list, which getItemIn reads,
 * and then signals onGetUsersByFromSuccess. favoriteUser changes the favorite state of one row and
 * posts the change on EventBus. Both methods add their subscriptions to compositeDisposable from
 * BaseViewModel.
 */
package com.belralio.box.ui.fragments.user

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.UpdateType
import com.belralio.box.constants.UsersFrom
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.FavoriteCache
import com.belralio.box.extensions.getString
import com.belralio.box.models.User
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.ui.customviewmodels.UserViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class UsersByFromViewModel(
  private val userRepository: UserRepository,
  val from: UsersFrom,
  private val targetUserId: Long,
  val title: String,
) : BaseViewModel() {
  /**
   * Holds UserViewModel rows plus one trailing TipsNullViewModel footer when the list is
   * non-empty; it is cleared and refilled on each successful load.
   */
  var viewModels: MutableList<Any> = mutableListOf()
  var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  val isNullData: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  var onGetUsersByFromSuccess: PublishRelay<Unit> = PublishRelay.create()
  var onGetUsersByFromError: PublishRelay<Throwable> = PublishRelay.create()
  var onFavoriteUserError: PublishRelay<Throwable> = PublishRelay.create()

  fun getUsersByFrom(type: UpdateType = UpdateType.Initialize) {
    // Following and MyFavorite both load the followings of targetUserId; any other value that is
    // not Followers loads the followers of AppLocalDataSource.userId instead of targetUserId.
    val targetObservable: Single<List<User>> = when (from) {
      UsersFrom.Followers -> userRepository.getFollowers(targetUserId)
      UsersFrom.Following, UsersFrom.MyFavorite -> userRepository.getFollowings(targetUserId)
      else -> userRepository.getFollowers(AppLocalDataSource.userId)
    }
    val disposable = targetObservable
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { users ->
        when (from) {
          // Users in the favorite list are all favorited
          UsersFrom.MyFavorite -> UserViewModel.listFrom(users, true)
          else -> UserViewModel.listFrom(users, FavoriteCache.favoriteUses)
        }
      }
      .doOnSubscribe {
        // Refresh drives isRefreshing and Initialize drives isLoading, so a refresh and a first
        // load show different indicators; other update types show neither.
        when (type) {
          UpdateType.Refresh -> isRefreshing.accept(true)
          UpdateType.Initialize -> isLoading.accept(true)
          else -> {
            //Do nothing.
          }
        }
      }
      .doOnDispose {
        isLoading.accept(false)
        isRefreshing.accept(false)
      }
      .doFinally {
        // Clears both flags whichever one was set, after success, error or disposal.
        isLoading.accept(false)
        isRefreshing.accept(false)
      }
      .subscribe({ list ->
        viewModels.clear()
        // An empty result sets isNullData and leaves viewModels empty with no footer; three users
        // give a size of 4 with the no-more-data tip last.
        isNullData.accept(list.isEmpty())
        if (list.isNotEmpty()) {
          viewModels.addAll(list)
          viewModels.add(TipsNullViewModel(getString(R.string.tips_item_no_more_data)))
        }
        // Fires even for an empty result, so observers see the cleared list.
        onGetUsersByFromSuccess.accept(Unit)
      }, {
        onGetUsersByFromError.accept(it)
      })
    compositeDisposable.add(disposable)
  }


  fun favoriteUser(userViewModel: UserViewModel, toFavorite: Boolean) {
    val favoriteUserObservable = userRepository.favorite(userViewModel.userId, toFavorite)
    val disposable = favoriteUserObservable
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        // The loading state is shown only on this row, not through the screen-wide isLoading.
        userViewModel.showLoading(true)
      }
      .doOnDispose {
        userViewModel.showLoading(false)
      }
      .doFinally {
        userViewModel.showLoading(false)
      }
      .subscribe({
        userViewModel.updateWhenFollowChanged()
        // Only posted after the repository call succeeds, carrying the user id and the requested
        // favorite state.
        EventBus.getDefault().post(Events.FavoriteUserEvent(userViewModel.userId, toFavorite))
      }, {
        onFavoriteUserError.accept(it)
        userViewModel.updateWhenFollowFailed()
      })
    compositeDisposable.add(disposable)
  }

  /**
   * Returns null for a negative position or one at or past the end; with size 4, position 4 gives
   * null.
   */
  fun getItemIn(position: Int): Any? {
    return if (viewModels.size > position && position >= 0) {
      viewModels[position]
    } else {
      null
    }
  }

}
