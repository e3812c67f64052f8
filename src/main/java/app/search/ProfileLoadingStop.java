/*
 * Action that turns a UserViewModel's loading flag off through setLoading(false).
 */
package app.search;

import actions.Action;

import app.viewmodel.UserViewModel;

public final class ProfileLoadingStop implements Action {
    public final int kind;
    public final UserViewModel owner;

    public ProfileLoadingStop(UserViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every kind, the listed 0 to 2 and any other value alike, ends in the same
        // setLoading(false) call.
        switch (kind) {
            case 0:
                owner.setLoading(false);
                return;
            case 1:
                owner.setLoading(false);
                return;
            case 2:
                owner.setLoading(false);
                return;
            default:
                owner.setLoading(false);
                return;
        }
    }
}
