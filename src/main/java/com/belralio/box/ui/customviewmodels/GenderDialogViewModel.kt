/*
 * Backs a gender choice dialog. init checks male or female from the starting value, and
 * onGenderChanged records the pick. Saving closes the dialog, then hands the pick to onSaveClick.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.Gender
import com.belralio.box.ui.base.BaseViewModel

class GenderDialogViewModel(
    title: String,
    var value: Int?,
    val onSaveClick: (value: Int) -> Unit
): BaseViewModel() {

    private val mTitle = MutableLiveData<String>()
    var title: LiveData<String> = mTitle

    var onCloseClick : PublishRelay<Unit> = PublishRelay.create<Unit>()

    private val mMaleChecked = MutableLiveData<Boolean>()
    var maleChecked: LiveData<Boolean> = mMaleChecked

    private val mFemaleChecked = MutableLiveData<Boolean>()
    var femaleChecked: LiveData<Boolean> = mFemaleChecked

    init {
        mTitle.value = title
        mMaleChecked.value = Gender.of(value) == Gender.Male
        mFemaleChecked.value = Gender.of(value) == Gender.Female
    }

    /**
     * Only records the pick; maleChecked and femaleChecked are not updated.
     */
    fun onGenderChanged(gender: Int) {
        value = gender
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    /**
     * Close is emitted before the callback runs. A value that started null and was never changed
     * is saved as Gender.Unknown.value.
     */
    fun onSaveClick() {
        onCloseClick.accept(Unit)
        onSaveClick.invoke(value ?: Gender.Unknown.value)
    }
}
