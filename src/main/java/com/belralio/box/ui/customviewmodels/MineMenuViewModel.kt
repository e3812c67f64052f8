/*
 * Turns each menu-row tap into a Unit event on its own PublishRelay. The grade, setting and
 * tutorial taps first set a true flag on AppLocalDataSource.App, and these handlers only ever set
 * flags, never clear them.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.ui.base.BaseViewModel

class MineMenuViewModel : BaseViewModel() {
    /**
     * If no subscriber is attached, a tap's event is dropped, since PublishRelay keeps no history.
     */
    var onMessageClick: PublishRelay<Unit> = PublishRelay.create()
    var onHomeClick: PublishRelay<Unit> = PublishRelay.create()
    var onBoxFavoriteClick: PublishRelay<Unit> = PublishRelay.create()
    var onItemFavoriteClick: PublishRelay<Unit> = PublishRelay.create()
    var onGradeClick: PublishRelay<Unit> = PublishRelay.create()
    var onStatisticClick: PublishRelay<Unit> = PublishRelay.create()
    var onTutorialClick: PublishRelay<Unit> = PublishRelay.create()
    var onBoxItemSettingClick: PublishRelay<Unit> = PublishRelay.create()

    fun onMessageClick() {
        onMessageClick.accept(Unit)
    }

    fun onHomeClick() {
        onHomeClick.accept(Unit)
    }

    fun onBoxFavoriteClick() {
        onBoxFavoriteClick.accept(Unit)
    }

    fun onItemFavoriteClick() {
        onItemFavoriteClick.accept(Unit)
    }

    fun onGradeClick() {
        // Setting the flag before accept means a subscriber that reacts synchronously already sees
        // didClickGrade as true.
        AppLocalDataSource.App.didClickGrade = true
        onGradeClick.accept(Unit)
    }

    fun onStatisticClick() {
        onStatisticClick.accept(Unit)
    }

    /**
     * The setting and tutorial clicks likewise record their flag in AppLocalDataSource before emitting.
     */
    fun onBoxItemSettingClick() {
        AppLocalDataSource.App.didClickSetting = true
        onBoxItemSettingClick.accept(Unit)
    }

    fun onTutorialClick() {
        AppLocalDataSource.App.didClickTutorial = true
        onTutorialClick.accept(Unit)
    }
}
