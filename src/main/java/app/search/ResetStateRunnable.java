/*
 * Action that clears a ProfileViewModel's busy flags by pushing FALSE into loadingState and then
 * refreshingState.
 */
package app.search;

import callbacks.Action;
import relay.StateSubject;

public final class ResetStateRunnable implements Action {
    public final ProfileViewModel viewModel;
    public final int kind;

    public ResetStateRunnable(ProfileViewModel profileViewModel, int kind) {
        this.kind = kind;
        this.viewModel = profileViewModel;
    }

    @Override
    public final void run() {
        // Both kinds run the same steps, and the same Boolean.FALSE value goes to both subjects.
        switch (kind) {
            case 0: {
                StateSubject loadingSubject = viewModel.loadingState;
                Boolean bool = Boolean.FALSE;
                loadingSubject.accept(bool);
                viewModel.refreshingState.accept(bool);
                break;
            }
            default: {
                StateSubject loadingSubject = viewModel.loadingState;
                Boolean bool = Boolean.FALSE;
                loadingSubject.accept(bool);
                viewModel.refreshingState.accept(bool);
            }
        }

    }
}
