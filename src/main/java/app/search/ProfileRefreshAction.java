/*
 * Function1 that ignores its argument, marks the UserViewModel as loading with setLoading(true)
 * and returns Unit.INSTANCE; both kind branches behave the same.
 */
package app.search;

import app.viewmodel.UserViewModel;

import base.Unit;

import functions.Function1;

public final class ProfileRefreshAction implements Function1 {
    public final int kind;
    public final UserViewModel owner;

    public ProfileRefreshAction(UserViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                owner.setLoading(true);
                break;
            default:
                owner.setLoading(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
