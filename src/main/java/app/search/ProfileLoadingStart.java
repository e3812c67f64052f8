/*
 * Action that clears SearchUserViewModel's loading flag by pushing Boolean.FALSE into
 * loadingState; both switch branches do the same, so kind has no effect on the result.
 */
package app.search;

import actions.Action;

public final class ProfileLoadingStart implements Action {
    public final int kind;
    public final SearchUserViewModel owner;

    public ProfileLoadingStart(SearchUserViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.loadingState.accept(Boolean.FALSE);
                return;
            default:
                owner.loadingState.accept(Boolean.FALSE);
                return;
        }
    }
}
