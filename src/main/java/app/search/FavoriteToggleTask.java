/*
 * Flips a user's favorited state in a view model, then broadcasts the change as a
 * FavoriteUserEvent on the default EventBus. kind chooses both the type owner is cast to and which
 * FavoriteUserEvent constructor is used, so a kind that does not match the owner's type ends in
 * ClassCastException.
 */
package app.search;

import actions.Action;

import androidx.lifecycle.d0_2;

import app.model.FavoriteUserEvent;
import app.model2.User2;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.UserViewModel;

import eventbus.EventBus;

import runtime.Intrinsics;

public final class FavoriteToggleTask implements Action {
    /**
     * 0 and 1 expect a UserViewModel owner; any other value expects a UserInfoViewModel.
     */
    public final int kind;
    public final BaseViewModel owner;
    public final boolean enabled;

    public FavoriteToggleTask(BaseViewModel owner, boolean enabled, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    UserViewModel user = (UserViewModel) owner;
                    user.toggleFavorited();
                    EventBus.getDefault().post(new FavoriteUserEvent(user.userId, enabled, false, true));
                    return;
                }
            case 1:
                {
                    UserViewModel user = (UserViewModel) owner;
                    user.toggleFavorited();
                    EventBus.getDefault().post(new FavoriteUserEvent(user.userId, 12, enabled));
                    return;
                }
            default:
                {
                    UserInfoViewModel info = (UserInfoViewModel) owner;
                    User2 user = info.user;
                    Boolean favorited = user.getFavorited();
                    // A null favorited flag counts as false, so null becomes true and true becomes
                    // false.
                    user.setFavorited(!(favorited != null ? favorited.booleanValue() : false));
                    d0_2 favoritedSource = info.favoritedSource;
                    Boolean favoritedNow = user.getFavorited();
                    // Throws if User2 hands back null after the set, before favoritedSource.j
                    // receives the value.
                    Intrinsics.checkNotNull(favoritedNow);
                    favoritedSource.j(favoritedNow);
                    // The event is posted only after both the User2 and favoritedSource have been
                    // given the new value.
                    EventBus.getDefault().post(new FavoriteUserEvent(info.userId, 8, enabled));
                    return;
                }
        }
    }
}
