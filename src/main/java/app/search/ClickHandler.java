/*
 * One callback type serves several roles for SearchUsersFragment, and kind picks the role: showing
 * or hiding views, refreshing the adapter, giving per-position item offsets, opening a user's
 * page, and loading or unloading users through the view model. Each branch reads the fragment's
 * binding, adapter or viewModel when it is called, so the fragment must already have set the field
 * that branch needs. If that field is null, h_2.l is called with the field's name and a
 * NullPointerException is thrown.
 */
package app.search;

import android.content.Intent;
import android.graphics.Rect;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.n0_2;

import app.binding.FragmentSearchUsersBinding;

import com.belralio.box.ui.activities.UserIndexActivity;

import ha.h_2;

import java.util.ArrayList;

import app.core.types.n_2;

import app.viewmodel.UserViewModel;

/**
 * kind is fixed at construction and picks the branch of m on every call. Values 0 to 5 each have
 * their own branch, and any other value goes to the default branch.
 */
public final class ClickHandler implements ga.b_2 {
    public final int kind;
    public final SearchUsersFragment host;

    public ClickHandler(SearchUsersFragment searchUsersFragment, int kind) {
        this.kind = kind;
        this.host = searchUsersFragment;
    }

    @Override
    public final Object m(Object value) {
        switch (this.kind) {
            case 0:
                // value must be a Boolean. True makes the view VISIBLE (0) and false makes it GONE
                // (8), so a hidden view takes no layout space.
                Boolean loadingVisible = (Boolean) value;
                FragmentSearchUsersBinding loadingBinding = this.host.binding;
                if (loadingBinding != null) {
                    ((ConstraintLayout) loadingBinding.viewModel.root).setVisibility(loadingVisible.booleanValue() ? 0 : 8);
                    return n_2.a;
                }
                h_2.l("binding");
                throw null;
            case 1:
                n0_2 adapter = this.host.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return n_2.a;
                }
                h_2.l("adapter");
                throw null;
            case 2:
                // Kind 2 is the offsets callback that SpacingItemDecoration kind 0 uses. It builds
                // a new Rect on each call, so the caller can change the result freely.
                int position = ((Integer) value).intValue();
                SearchUsersFragment searchUsersFragment = this.host;
                int space = searchUsersFragment.zeroSpace;
                SearchUserViewModel searchUserViewModel = searchUsersFragment.viewModel;
                if (searchUserViewModel != null) {
                    ArrayList users = searchUserViewModel.users;
                    Object user = null;
                    // A position outside 0 to size-1 gives zero offsets instead of throwing.
                    if (users.size() > position && position >= 0) {
                        user = users.get(position);
                    }
                    if (user == null) {
                        return new Rect();
                    }
                    if (user instanceof UserViewModel) {
                        // Only UserViewModel rows get offsets. With zeroSpace 16 the Rect is left
                        // 16, top 8, right 16, bottom 8, so two neighbouring rows end up 8 + 8 =
                        // 16 apart. Integer division drops an odd remainder, so 15 gives 7.
                        int halfSpace = space / 2;
                        return new Rect(space, halfSpace, space, halfSpace);
                    }
                    return new Rect();
                }
                h_2.l("viewModel");
                throw null;
            case 3:
                UserViewModel userViewModel = (UserViewModel) value;
                SearchUsersFragment fragment = this.host;
                h_2.c(userViewModel);
                fragment.getClass();
                // Opens UserIndexActivity for the tapped user and passes its userId under the
                // extra key "UserId".
                Intent intent = new Intent(fragment.getActivity(), UserIndexActivity.class);
                intent.putExtra("UserId", userViewModel.userId);
                fragment.startActivity(intent);
                return n_2.a;
            case 4:
                UserViewModel userToLoad = (UserViewModel) value;
                SearchUserViewModel viewModelForLoad = this.host.viewModel;
                if (viewModelForLoad != null) {
                    h_2.c(userToLoad);
                    // The true argument is the only difference from kind 5, which calls loadUsers
                    // with false for the same user.
                    viewModelForLoad.loadUsers(userToLoad, true);
                    return n_2.a;
                }
                h_2.l("viewModel");
                throw null;
            case 5:
                UserViewModel userToUnload = (UserViewModel) value;
                SearchUserViewModel viewModelForUnload = this.host.viewModel;
                if (viewModelForUnload != null) {
                    h_2.c(userToUnload);
                    viewModelForUnload.loadUsers(userToUnload, false);
                    return n_2.a;
                }
                h_2.l("viewModel");
                throw null;
            default:
                // The default branch shows or hides the whole rootLayout, not the view model root
                // view that kind 0 toggles.
                Boolean rootVisible = (Boolean) value;
                FragmentSearchUsersBinding rootBinding = this.host.binding;
                if (rootBinding != null) {
                    rootBinding.rootLayout.setVisibility(rootVisible.booleanValue() ? 0 : 8);
                    return n_2.a;
                }
                h_2.l("binding");
                throw null;
        }
    }
}
