/*
 * Loads admin statistics from the repository and turns each returned group into a tab title and a
 * sub-statistic fragment showing that group's key/value cells. Results go out through relays:
 * isLoading for progress, onSuccess once both lists are refilled, and onError for failures, with
 * the subscription held in compositeDisposable.
 */
package com.belralio.box.ui.fragments.admin

import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.repositories.AdminRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.AdminStatisticItemViewModel
import com.belralio.box.ui.customviewmodels.CellKeyValueViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class AdminStatisticViewModel(private val adminRepository: AdminRepository) : BaseViewModel() {

    /**
     * Starts false; new subscribers receive the latest value at once.
     */
    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onError: PublishRelay<Throwable> = PublishRelay.create()
    var onSuccess: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Read by the fragment after onSuccess; fragments[i] pairs with titles[i].
     */
    var fragments: MutableList<Fragment> = arrayListOf()
    var titles: MutableList<String> = arrayListOf()

    /**
     * titles and fragments are cleared and refilled on each successful call, so both lists
     * stay index-aligned.
     */
    fun getStatisticInfo() {
        // Work runs on io and results arrive on the main thread, so the lists are changed on the
        // thread that reads them.
        adminRepository.getStatisticInfo()
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose{
                // Disposal before completion also clears the flag, as doFinally does after success
                // or error.
                isLoading.accept(false)
            }.doOnError {

            }.doFinally{
                isLoading.accept(false)
            }.subscribe({
                // Example: three groups give three titles and three fragments, each holding its
                // group's items as cells.
                val statisticSubInfoItems =
                    AdminStatisticItemViewModel.listFrom(it.list)
                titles.clear()
                fragments.clear()
                titles.addAll(statisticSubInfoItems.map {model->model.title})
                fragments.addAll(statisticSubInfoItems.map { model ->
                    AdminSubStatisticFragment.newInstance(AdminSubStatisticViewModel(model.items.map { item -> CellKeyValueViewModel(item.key, item.value) }))
                })
                onSuccess.accept(Unit)
            },{
                // Failures leave the lists unchanged, so the previous titles and fragments remain.
                onError.accept(it)
            }).addTo(compositeDisposable)
    }

}
