package com.belralio.box.extensions

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The unchecked cast assumes f builds the type the provider asks for. Otherwise it fails later
 * with a ClassCastException.
 */
fun <VM : ViewModel> Activity.viewModelFactory(f: () -> VM) =
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = f() as T
    }

/**
 * Finishes the activity once the back stack is empty. Otherwise it calls onResume on the last
 * fragment in the fragment list, if there is one.
 */
fun FragmentActivity.getOnBackStackChangedListener(): FragmentManager.OnBackStackChangedListener {
    return FragmentManager.OnBackStackChangedListener {
        with(supportFragmentManager) {
            if (backStackEntryCount == 0) {
                finish()
            } else {
                fragments.lastOrNull()?.onResume()
            }
        }
    }
}
