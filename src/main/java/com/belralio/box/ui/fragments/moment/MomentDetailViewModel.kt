/*
 * Holds the state for one moment-detail screen, keyed by itemId. It keeps a LiveData item list for
 * the bound layout and loading and refreshing relays that start false.
 */
package com.belralio.box.ui.fragments.moment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.UpdateType
import com.belralio.box.repositories.MomentRepository
import com.belralio.box.ui.base.BaseViewModel

class MomentDetailViewModel(private val momentRepository: MomentRepository, val itemId: String) : BaseViewModel() {

    private val mItems: MutableLiveData<List<Any>> = MutableLiveData()
    var items: LiveData<List<Any>> = mItems
    var isLoading = BehaviorRelay.createDefault(false)
    val isRefreshing = BehaviorRelay.createDefault(false)

    /**
     * PublishRelay does not replay, so events emitted before a subscriber attaches are lost.
     */
    var onGetMomentDetailSuccess: PublishRelay<Unit> = PublishRelay.create()
    var onGetMomentDetailError: PublishRelay<Throwable> = PublishRelay.create()

    fun getMomentDetail(type: UpdateType = UpdateType.Initialize) {
    }
}
