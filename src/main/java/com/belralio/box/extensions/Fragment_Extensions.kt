/*
 * Fragment helpers that supply a prebuilt ViewModel, find or create the enclosing
 * StackManageFragment, and show or hide the soft keyboard. The stack lookup walks up the
 * parentFragment chain, and the Java-named variants delegate to the receiver-style functions.
 * Keyboard calls use the InputMethodManager from the fragment's activity and do nothing when the
 * fragment has no activity.
 */
package com.belralio.box.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.ui.base.StackManageFragment

/**
 * Returns the given vm whatever class is requested. The cast is unchecked, so asking for a
 * different ViewModel class fails only where the result is used.
 */
fun <VM : ViewModel> Fragment.viewModelFactory(vm: VM): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return vm as T
    }
}

/** The same factory, in the two-argument form that the screens call. */
@JvmName("viewModelFactoryFor") fun <VM : ViewModel> viewModelFactory(fragment: Fragment, vm: VM): ViewModelProvider.Factory = fragment.viewModelFactory(vm)

//向上寻找stack，如果找到直接返回，否则返回null
fun Fragment.getStackFragment(): StackManageFragment? {
    // Returns the receiver itself if it is a stack, and otherwise recurses to the parent. The
    // result is null once the top of the chain is passed.
    if (this is StackManageFragment) return this
    return this.parentFragment?.getStackFragment()
}

/** The same lookup, in the forms that the screens call: getStackFragment(this) and stackFragment. */
@JvmName("stackFragmentFor") fun getStackFragment(fragment: Fragment): StackManageFragment? = fragment.getStackFragment()
val Fragment.stackFragment: StackManageFragment? @JvmName("stackFragmentOf") get() = getStackFragment()

//把fragment包裹在stack里面
fun Fragment.getWithStack(): StackManageFragment {
    return StackManageFragment.newInstance(this)
}

fun Fragment.hideSoftKeyboard(view: View? = null) {
    if (view != null) {
        // The activity is read when the delayed action runs, so a fragment that is detached within
        // 100 ms hides nothing.
        view.postDelayed({
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.applicationWindowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        }, 100)
    } else {
        // Without a view, the activity's focused view supplies the window token, and with no
        // focused view nothing is hidden.
        activity?.let { currentActivity ->
            val focusView = currentActivity.currentFocus
            focusView?.let {
                (currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(focusView.applicationWindowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}


fun Fragment.showKeyboard(view: View, withDelay: Boolean = false) {
    // Focus is requested first so that the input method has a focused target.
    if (view.isFocused.not()) view.requestFocus()
    if (withDelay) {
        view.postDelayed({
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view,
                0)
        }, 100)
    } else if (withDelay.not()) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view,
            0)
    }
}
