/*
 * Action that ends a FavoriteUserViewModel load by pushing Boolean.FALSE into both loadingState
 * and refreshingState; kind selects between two identical branches.
 */
package app.search;

import actions.Action;

import relay.StateSubject;

public final class ProfileResetTask implements Action {
    public final int kind;
    /**
     * The view model whose two state subjects are reset; it must be non-null by the time run is
     * called.
     */
    public final FavoriteUserViewModel owner;

    public ProfileResetTask(FavoriteUserViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    FavoriteUserViewModel viewModel = owner;
                    StateSubject loadingState = viewModel.loadingState;
                    Boolean stopped = Boolean.FALSE;
                    // loadingState is cleared first, then refreshingState, both with the same
                    // Boolean.FALSE value.
                    loadingState.accept(stopped);
                    viewModel.refreshingState.accept(stopped);
                    return;
                }
            default:
                {
                    FavoriteUserViewModel viewModel = owner;
                    StateSubject loadingState = viewModel.loadingState;
                    Boolean stopped = Boolean.FALSE;
                    loadingState.accept(stopped);
                    viewModel.refreshingState.accept(stopped);
                    return;
                }
        }
    }
}
