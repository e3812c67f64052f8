/*
 * Handles the keyboard action of the search field. Any action other than search is passed on, and
 * an empty keyword shows an info toast without searching. Otherwise the keyboard is hidden and the
 * view model's search runs. The fragment's viewModel and binding are read when the action arrives,
 * so both must be set by then.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.FragmentSearchUsersBinding;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;

import drawables.DrawableUtils;

import matching.ActivityUtils;

import ha.h_2;

import app.toast.ToastUtils;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchUsersFragment host;

    public EditorActionListener(SearchUsersFragment searchUsersFragment) {
        this.host = searchUsersFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            // Returning false leaves the action to the default handling.
            return false;
        }
        SearchUserViewModel searchUserViewModel = this.host.viewModel;
        if (searchUserViewModel == null) {
            h_2.l("viewModel");
            throw null;
        } else if (wc.g_2.m0(searchUserViewModel.keyword).toString().length() == 0) {
            String string = this.host.getString(R.string.tips_search_must_not_null);
            h_2.e(string, "getString(...)");
            BoxApplication application = ActivityUtils.getApplication();
            // The toast uses the info icon and the infoColor and defaultTextColor colours.
            ToastUtils.makeToast(application, string,
                    DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                    application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor)).show();
            // False means the action is not consumed, even though a toast was shown.
            return false;
        } else {
            SearchUsersFragment searchUsersFragment = this.host;
            FragmentSearchUsersBinding searchBinding = searchUsersFragment.binding;
            if (searchBinding != null) {
                // The keyboard is hidden before the search starts, using the binding's searchInput
                // view.
                ActivityUtils.hideKeyboard(searchUsersFragment, searchBinding.searchInput);
                SearchUserViewModel viewModel = this.host.viewModel;
                if (viewModel != null) {
                    viewModel.searchUsers2();
                    // True reports the search action as handled.
                    return true;
                }
                h_2.l("viewModel");
                throw null;
            }
            h_2.l("binding");
            throw null;
        }
    }
}
