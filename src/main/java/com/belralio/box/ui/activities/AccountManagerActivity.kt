/*
 * Opens the account-management screen: builds an AccountManagerViewModel over a new
 * UserRepositoryImpl, passes it to AccountManagerFragment, and returns that fragment wrapped in a
 * stack fragment as the activity's root. Intent extras are not read.
 */
package com.belralio.box.ui.activities

import com.belralio.box.repositories.UserRepositoryImpl
import com.belralio.box.ui.fragments.account.AccountManagerFragment
import com.belralio.box.ui.fragments.account.AccountManagerViewModel
import android.content.Intent
import com.belralio.box.ui.base.BaseActivity
import com.belralio.box.ui.base.StackManageFragment
import matching.ActivityUtils

class AccountManagerActivity : BaseActivity() {
    override fun createRootFragment(intent: Intent): StackManageFragment? {
        val viewModel = AccountManagerViewModel(UserRepositoryImpl())
        return ActivityUtils.wrapInStack(AccountManagerFragment.newInstance(viewModel))
    }
}
