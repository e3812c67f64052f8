/*
 * Holds the guide pages, the current page index and Rx relays that carry button taps and the
 * completed state to the fragment. Tap events go through PublishRelays, so a tap emitted before
 * anyone subscribes is lost. The completed state starts from the value stored in
 * AppLocalDataSource.
 */
package com.belralio.box.ui.fragments.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.models.Guide
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.GuideContentViewModel

class GuideViewModel(val guides: List<Guide>): BaseViewModel() {

    var currentIndex: Int = 0
    var onLoginClick = PublishRelay.create<Unit>()
    var onRegistClick = PublishRelay.create<Unit>()
    /**
     * Seeded from the stored flag, so each new subscriber at once gets whether the guide was
     * already finished.
     */
    var guideCompleted = BehaviorRelay.createDefault<Boolean>(AppLocalDataSource.App.isGuideCompleted)
    private val mContentViewModels = MutableLiveData<List<GuideContentViewModel>>()
    var contentViewModels: LiveData<List<GuideContentViewModel>> = mContentViewModels

    init {
        // The content list is built once per instance from the guides passed to the constructor.
        mContentViewModels.value = GuideContentViewModel.listFrom(items = guides)
    }

    fun onLoginClick() {
        onLoginClick.accept(Unit)
    }

    fun onRegistClick() {
        onRegistClick.accept(Unit)
    }
}
