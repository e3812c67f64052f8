/*
 * Click callback that reads the cached user from UserCache on each call and sends that user's id
 * to the UserProfileViewModel relay chosen by kind.
 */
package app.adapters;

import com.belralio.box.datasources.local.UserCache;

import app.model2.User2;
import app.viewmodel.UserProfileViewModel;

public final class UserClickHandler implements ga.b_2 {
    public final int kind;
    public final UserProfileViewModel router;

    public UserClickHandler(UserProfileViewModel userProfileViewModel, int i) {
        this.kind = i;
        this.router = userProfileViewModel;
    }

    @Override
    public final Object m(Object obj) {
        // Kind 0 targets toastEvent, 1 refreshEvent and 2 errorEvent; any other kind targets
        // navigateEvent. When the cache holds no user, nothing is sent, and t9.n_2.a is still
        // returned.
        switch (this.kind) {
            case 0:
                User2 user = UserCache.INSTANCE.getUser();
                if (user != null) {
                    this.router.toastEvent.accept(user.getUserId());
                }
                return t9.n_2.a;
            case 1:
                User2 user2 = UserCache.INSTANCE.getUser();
                if (user2 != null) {
                    this.router.refreshEvent.accept(user2.getUserId());
                }
                return t9.n_2.a;
            case 2:
                User2 user3 = UserCache.INSTANCE.getUser();
                if (user3 != null) {
                    this.router.errorEvent.accept(user3.getUserId());
                }
                return t9.n_2.a;
            default:
                User2 user4 = UserCache.INSTANCE.getUser();
                if (user4 != null) {
                    this.router.navigateEvent.accept(user4.getUserId());
                }
                return t9.n_2.a;
        }
    }
}
