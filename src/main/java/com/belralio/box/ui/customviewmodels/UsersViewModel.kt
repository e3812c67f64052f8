/*
 * Holds a list of user rows as LiveData, wrapping each User once in the constructor and leaving
 * its favorited flag unchanged.
 */
package com.belralio.box.ui.customviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralio.box.models.User
import com.belralio.box.ui.base.BaseViewModel

class UsersViewModel constructor(items: List<User>) : BaseViewModel() {
    private val mItems = MutableLiveData<List<UserViewModel>>()
    var items: LiveData<List<UserViewModel>> = mItems

    init {
        mItems.value = UserViewModel.listFrom(items)
    }
}
