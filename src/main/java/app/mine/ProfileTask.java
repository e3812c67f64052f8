/*
 * Sets the view model's refreshingSignal and then its loadingSignal to false; MineViewModel
 * attaches two of these, with ids 0 and 1, to its favorited-data request.
 */
package app.mine;

import action.Action;

import app.rx.StateSubject;

/** Clears the refreshing and loading states once a request has finished. */
public final class ProfileTask implements Action {
    public final int id;
    public final MineViewModel viewModel;

    public ProfileTask(MineViewModel mineViewModel, int i) {
        this.id = i;
        this.viewModel = mineViewModel;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so the id does not change the outcome; any id other than
        // 0 takes the default branch.
        switch (this.id) {
            case 0:
                MineViewModel mineViewModel = this.viewModel;
                StateSubject stateSubject = mineViewModel.refreshingSignal;
                Boolean bool = Boolean.FALSE;
                stateSubject.accept(bool);
                mineViewModel.loadingSignal.accept(bool);
                break;
            default:
                MineViewModel mineViewModel2 = this.viewModel;
                StateSubject stateSubject2 = mineViewModel2.refreshingSignal;
                Boolean bool2 = Boolean.FALSE;
                stateSubject2.accept(bool2);
                mineViewModel2.loadingSignal.accept(bool2);
                break;
        }
    }
}
