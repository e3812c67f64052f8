/*
 * Backs a settings screen: four toggles write BoxSettings directly, while sync and export run off
 * the main thread and report back through relays. Sync saves the current box and item sort order,
 * fetches the user's data from the repository, stores it locally, and then signals completion or
 * the error. Export hands the work to ExportUtil and emits the resulting file on the UI thread.
 * isLoading is raised while either task runs so the screen can show progress.
 */
package com.belralio.box.ui.fragments.setting

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.repositories.UserRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.utils.ExportUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class SettingViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    var onSyncDataComplete: PublishRelay<Unit> = PublishRelay.create()
    var onSyncDataError: PublishRelay<Throwable> = PublishRelay.create()

    var onExportSuccess = PublishRelay.create<File>()


    var isLoading = BehaviorRelay.createDefault(false)

    /** The name of the media-picker type chosen last on this screen. */
    @JvmField
    val pickerType = MutableLiveData<String>()

    /**
     * These four flags are copied from BoxSettings once, when the view model is built, and the
     * setters below do not refresh them.
     */
    val isBoxDefaultPublic: Boolean = BoxSettings.isBoxDefaultPublic

    val isHideScanAdd: Boolean = BoxSettings.isHideScanAdd

    val isSetUnionItemInfoBeforeAddMutiItems: Boolean =
        BoxSettings.isSetUnionItemInfoBeforeAddMutiItems

    val isDifferentColorWhenPayStatusDifferent: Boolean =
        BoxSettings.isDifferentColorWhenPayStatusDifferent

    fun setPublic(allow: Boolean) {
        BoxSettings.isBoxDefaultPublic = allow
    }

    fun setHideScanAdd(allow: Boolean) {
        BoxSettings.isHideScanAdd = allow
    }

    fun setUnionTitleWhenAddMutiItems(allow: Boolean) {
        BoxSettings.isSetUnionItemInfoBeforeAddMutiItems = allow
    }

    fun setDifferentColorOnItemPayStatus(allow: Boolean) {
        BoxSettings.isDifferentColorWhenPayStatusDifferent = allow
    }

    fun syncData() {
        ItemLocalDataSource.saveBoxAndItemSort()

        // isLoading turns true on subscribe and back to false on dispose and on termination; the
        // subscription is added to compositeDisposable.
        compositeDisposable.add(userRepository.getMyDatas().subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe({
                // Data is stored before the completion relay fires, so listeners that read local
                // storage see the new data.
                AppLocalDataSource.saveMyData(it);
                onSyncDataComplete.accept(Unit);
            }, {
                onSyncDataError.accept(it)
            }))
    }

    fun exportData() {
        isLoading.accept(true)

        runOnIO {
            ExportUtil.exportStuff { filePath: String ->
                runOnUI {
                    isLoading.accept(false)
                    onExportSuccess.accept(File(filePath))
                }
            }
        }
    }
}
