/*
 * Backs a profile screen with a fixed list of row models and a set of relays a screen can
 * subscribe to. The header and menu row models' click streams are forwarded into relays of the
 * same name on this class, so the screen listens to one object. getUserFavoritedDatas fetches from
 * UserRepository on the io scheduler, stores the result in AppLocalDataSource, then updates the
 * header. isRefreshing and isLoading report the request's state, and onError carries its failures.
 * getItemIn serves the rows by position from viewModels.
 */
package com.belralio.box.ui.fragments.mine

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.UpdateType
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.ItemNullViewModel
import com.belralio.box.ui.customviewmodels.MineHeaderViewModel
import com.belralio.box.ui.customviewmodels.MineMenuViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Row order is set in init: header at 0, menu at 1, and two ItemNullViewModel rows at 2 and 3.
     */
    var viewModels: MutableList<Any> = mutableListOf()

    var onError: PublishRelay<Throwable> = PublishRelay.create()

    /**
     * Each lambda reads this class's relay field when an event arrives, not when it subscribes, so
     * reassigning one of those var relays later redirects the forwarding. Every subscription is
     * added to compositeDisposable.
     */
    private val userHeaderViewModel: MineHeaderViewModel = MineHeaderViewModel().apply {
        compositeDisposable.add(this.onUserInfoClick.subscribe {
            this@MineViewModel.onUserInfoClick.accept(Unit)
        })
        // Follower, following and item taps pass the user id through unchanged as a Long.
        compositeDisposable.add(this.onFollowersClick.subscribe { userId ->
            this@MineViewModel.onFollowersClick.accept(userId)
        })
        compositeDisposable.add(this.onFollowingClick.subscribe { userId ->
            this@MineViewModel.onFollowingClick.accept(userId)
        })
        compositeDisposable.add(this.onItemsZanedClick.subscribe { userId ->
            this@MineViewModel.onItemsZanedClick.accept(userId)
        })
    }

    /**
     * Menu taps carry no payload; each of the eight streams maps one-to-one onto a Unit relay
     * below.
     */
    private val menuViewModel: MineMenuViewModel = MineMenuViewModel().apply {
        compositeDisposable.add(this.onMessageClick.subscribe {
            this@MineViewModel.onMessageClick.accept(Unit)
        })
        compositeDisposable.add(this.onHomeClick.subscribe {
            this@MineViewModel.onHomeClick.accept(Unit)
        })
        compositeDisposable.add(this.onBoxFavoriteClick.subscribe {
            this@MineViewModel.onBoxFavoriteClick.accept(Unit)
        })
        compositeDisposable.add(this.onItemFavoriteClick.subscribe {
            this@MineViewModel.onItemFavoriteClick.accept(Unit)
        })
        compositeDisposable.add(this.onGradeClick.subscribe {
            this@MineViewModel.onGradeClick.accept(Unit)
        })
        compositeDisposable.add(this.onStatisticClick.subscribe {
            this@MineViewModel.onStatisticClick.accept(Unit)
        })
        compositeDisposable.add(this.onBoxItemSettingClick.subscribe {
            this@MineViewModel.onBoxItemSettingClick.accept(Unit)
        })
        compositeDisposable.add(this.onTutorialClick.subscribe {
            this@MineViewModel.onTutorialClick.accept(Unit)
        })
    }

    var onUserInfoClick: PublishRelay<Unit> = PublishRelay.create()
    var onFollowersClick: PublishRelay<Long> = PublishRelay.create()
    var onFollowingClick: PublishRelay<Long> = PublishRelay.create()
    var onItemsZanedClick: PublishRelay<Long> = PublishRelay.create()

    var onMessageClick: PublishRelay<Unit> = PublishRelay.create()
    var onHomeClick: PublishRelay<Unit> = PublishRelay.create()
    var onBoxFavoriteClick: PublishRelay<Unit> = PublishRelay.create()
    var onItemFavoriteClick: PublishRelay<Unit> = PublishRelay.create()
    var onGradeClick: PublishRelay<Unit> = PublishRelay.create()
    var onStatisticClick: PublishRelay<Unit> = PublishRelay.create()
    var onBoxItemSettingClick: PublishRelay<Unit> = PublishRelay.create()
    var onTutorialClick: PublishRelay<Unit> = PublishRelay.create()

    /**
     * No menu stream feeds this relay; only onSettingClick() pushes into it.
     */
    var onSettingClick: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Both start false, and a new subscriber gets the latest value at once.
     */
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onRefreshSucc: PublishRelay<Unit> = PublishRelay.create()

    init {
        viewModels.add(userHeaderViewModel)
        viewModels.add(menuViewModel)
        viewModels.add(ItemNullViewModel(""))
        viewModels.add(ItemNullViewModel(""))
    }

    /**
     * Subscribes immediately and keeps the subscription in compositeDisposable; type only decides
     * whether the refresh indicator is raised.
     */
    fun getUserFavoritedDatas(type: UpdateType = UpdateType.Initialize) {
        val disposable = userRepository.getUserFavoritedDatas()
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Only a Refresh request sets isRefreshing to true; Initialize and any other type
                // starts without changing either flag.
                when(type) {
                    UpdateType.Refresh -> this@MineViewModel.isRefreshing.accept(true)
                    else -> {}
                }
            }
            .doOnDispose {
                // Resets both flags if the subscription is disposed before the request finishes.
                this@MineViewModel.isLoading.accept(false)
                this@MineViewModel.isRefreshing.accept(false)
            }
            .doFinally {
                // Runs after success, error or disposal, so both flags end false whatever the
                // outcome.
                this@MineViewModel.isLoading.accept(false)
                this@MineViewModel.isRefreshing.accept(false)
            }
            .subscribe({
                // The fetched data is saved before the header is asked to update.
                AppLocalDataSource.saveUserFavoritedDatas(it)
                updateUserInfo()
            }, {
                // A failure is passed to onError instead of being thrown, so the stream ends
                // without crashing the subscriber.
                onError.accept(it)
            })
        compositeDisposable.add(disposable)
    }

    fun updateUserInfo() {
        userHeaderViewModel.update()
    }

    fun getItemIn(position: Int): Any? {
        // With the four rows from init, position 3 returns the last ItemNullViewModel, while 4 or
        // -1 return null.
        if (viewModels.size <= position || position < 0)
            return null
        return viewModels[position]
    }

    fun onSettingClick() {
        onSettingClick.accept(Unit)
    }
}
