/*
 * Function1 that applies view-model output to a UsersByFromFragment's views and handles its item
 * actions, with kind selecting the job. Boolean values drive visibility and the swipe refresh
 * indicator, list updates and errors switch pull-to-refresh off and on, an Integer position yields
 * item spacing as a Rect, and UserViewModel values open a profile or ask FavoriteUserViewModel to
 * load users. Every branch except the spacing one returns Unit.INSTANCE.
 */
package app.search;

import android.content.Intent;
import android.graphics.Rect;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateListBinding;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.UserViewModel;

import base.Unit;

import com.belralio.box.ui.activities.UserIndexActivity;

import functions.Function1;

import java.util.ArrayList;

import runtime.Intrinsics;

public final class ProfileBinder implements Function1 {
    public final int kind;
    public final UsersByFromFragment owner;

    public ProfileBinder(UsersByFromFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // 8 is View.GONE; the visibility branches pass 0, View.VISIBLE, for true.
        int gone = 8;
        Object item = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Boolean visible = (Boolean) value;
                    EmptyStateListBinding binding = owner.binding;
                    ((ConstraintLayout) binding.stateBinding.root).setVisibility(visible.booleanValue() ? 0 : gone);
                    return unit;
                }
            case 1:
                {
                    Boolean visible = (Boolean) value;
                    EmptyStateListBinding binding = owner.binding;
                    binding.rootLayout.setVisibility(visible.booleanValue() ? 0 : gone);
                    return unit;
                }
            case 2:
                {
                    Boolean refreshing = (Boolean) value;
                    EmptyStateListBinding binding = owner.binding;
                    SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                    Intrinsics.checkNotNull(refreshing);
                    refreshLayout.setRefreshing(refreshing);
                    return unit;
                }
            case 3:
                {
                    // After the adapter redraws with new data, pull-to-refresh is turned off; the
                    // error branch below turns it back on.
                    owner.adapter.notifyDataSetChanged();
                    EmptyStateListBinding binding = owner.binding;
                    binding.refreshLayout.setEnabled(false);
                    return unit;
                }
            case 4:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNull(error);
                    com.bumptech.glide.d_2.y(error);
                    EmptyStateListBinding binding = owner.binding;
                    binding.refreshLayout.setEnabled(true);
                    return unit;
                }
            case 5:
                {
                    // Unboxes the position, so a null value throws NullPointerException.
                    int position = (Integer) value;
                    int offset = owner.startOffset;
                    FavoriteUserViewModel viewModel = owner.viewModel;
                    ArrayList users = viewModel.users;
                    // Positions outside 0..size-1 leave item null and give an empty Rect.
                    if (users.size() > position && position >= 0) {
                        item = users.get(position);
                    }
                    int half;
                    // Only UserViewModel rows get spacing: offset on the left and right, half of
                    // it on top and bottom. With startOffset 15 that is Rect(15, 7, 15, 7),
                    // because integer division drops the remainder; other rows, such as a
                    // TextViewModel footer, get an empty Rect.
                    return item == null ? new Rect() : item instanceof UserViewModel ? new Rect(offset, half = offset / 2, offset, half) : new Rect();
                }
            case 6:
                {
                    SearchUserViewModel viewModel = new SearchUserViewModel();
                    SearchUsersFragment fragment = new SearchUsersFragment();
                    fragment.viewModel = viewModel;
                    // If the fragment sits in no stack fragment, the new search screen is created
                    // but never pushed.
                    StackManageFragment stackFragment = ActivityUtils.findStackFragment(owner);
                    if (stackFragment != null) {
                        stackFragment.pushFragment(fragment);
                    }
                    return unit;
                }
            case 7:
                {
                    UserViewModel user = (UserViewModel) value;
                    Intrinsics.checkNotNull(user);
                    Intent intent = new Intent(owner.getActivity(), UserIndexActivity.class);
                    // The profile screen gets the user id under the extra key UserId.
                    intent.putExtra("UserId", user.userId);
                    owner.startActivity(intent);
                    return unit;
                }
            case 8:
                {
                    UserViewModel user = (UserViewModel) value;
                    FavoriteUserViewModel viewModel = owner.viewModel;
                    Intrinsics.checkNotNull(user);
                    // kind 8 passes true; every other unlisted kind lands in default and passes
                    // false to loadUsers.
                    viewModel.loadUsers(user, true);
                    return unit;
                }
            default:
                {
                    UserViewModel user = (UserViewModel) value;
                    FavoriteUserViewModel viewModel = owner.viewModel;
                    Intrinsics.checkNotNull(user);
                    viewModel.loadUsers(user, false);
                    return unit;
                }
        }
    }
}
