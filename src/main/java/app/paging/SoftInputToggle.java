/*
 * Runnable that hides the soft keyboard when mode is 0 and shows it for any other mode, acting on
 * the given view. It does nothing if the fragment has no activity or the input method service
 * cannot be obtained.
 */
package app.paging;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public final class SoftInputToggle implements Runnable {
    public final Fragment fragment;
    public final View view;
    public final int mode; // 0 隐藏，其它显示

    public SoftInputToggle(Fragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Context activity = this.fragment.getActivity();
                // "input_method" is the standard Context service name for InputMethodManager.
                InputMethodManager manager = (InputMethodManager) (activity != null ? activity.getSystemService("input_method") : null);
                if (manager != null) {
                    // Hides using the view's window token; HIDE_NOT_ALWAYS leaves the keyboard up
                    // if the user opened it explicitly.
                    manager.hideSoftInputFromWindow(this.view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            default:
                Context activity2 = this.fragment.getActivity();
                InputMethodManager inputMethodManager = (InputMethodManager) (activity2 != null ? activity2.getSystemService("input_method") : null);
                if (inputMethodManager != null) {
                    // Passing no flags requests the keyboard normally; the view needs input focus
                    // for it to appear.
                    inputMethodManager.showSoftInput(this.view, 0);
                }
        }
    }
}
