/*
 * Action that sets the given UserInfoViewModel's followedSource to FALSE when run, whatever kind
 * it was built with.
 */
package app.search;

import app.viewmodel.UserInfoViewModel;
import callbacks.Action;

public final class ResetLoadingRunnable implements Action {
    public final UserInfoViewModel state;
    public final int kind;

    public ResetLoadingRunnable(UserInfoViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0:
                state.followedSource.setValue(Boolean.FALSE);
                break;
            default:
                state.followedSource.setValue(Boolean.FALSE);
        }
    }
}
