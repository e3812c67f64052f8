/*
 * Runs a report form: each description edit sets whether the submit button is enabled, and a save
 * click sends type, id and the current description to the repository. Loading, success and error
 * go out through relays. The request runs on the io scheduler and reports back on the main thread,
 * and its subscription is held in compositeDisposable from BaseViewModel.
 */
package com.belralio.box.ui.fragments.report

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.repositories.ReportRepository
import com.belralio.box.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportViewModel(
        private val reportRepository: ReportRepository,
        private val type: Int,
        private val id: Long
) : BaseViewModel() {

    private var description: String = ""

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    var onSaveClick: PublishRelay<Unit> = PublishRelay.create()
    var buttonEnable: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onReportSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onReportError: PublishRelay<Throwable> = PublishRelay.create()

    fun onSaveClick() {
        // This fires before the request starts, so listeners hear of the click even if the request
        // then fails.
        onSaveClick.accept(Unit)
        // isLoading turns true on subscribe and false on dispose or finish, so it also resets when
        // the disposable is cleared before the request ends.
        compositeDisposable.add(reportRepository
                .report(type, id, description)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.accept(true) }
                .doOnDispose { isLoading.accept(false) }
                .doFinally { isLoading.accept(false) }
                .subscribe({ onReportSuccess.accept(Unit) }) { onReportError.accept(it) })
    }

    fun onDescriptionChanged(decription: String) {
        this.description = decription
        updateButtonStatus()
    }

    private fun updateButtonStatus() {
        // An empty description, which is the starting value, keeps the button disabled; any
        // non-empty text enables it, even if it is only whitespace.
        buttonEnable.accept(description.isNotEmpty())
    }

}
