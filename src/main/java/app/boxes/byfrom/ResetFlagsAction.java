/*
 * Action that loadItems attaches to its chain to put the view model's loading and refreshing flags
 * back to false.
 */
package app.boxes.byfrom;

import functions.Action;

public final class ResetFlagsAction implements Action {
    public final int id;
    public final BoxViewModel viewModel;

    public ResetFlagsAction(BoxViewModel boxViewModel, int i) {
        this.id = i;
        this.viewModel = boxViewModel;
    }

    @Override
    public final void run() {
        // Both ids perform the same reset; the id only tells apart the two instances loadItems
        // creates.
        switch (this.id) {
            case 0:
                BoxViewModel boxViewModel = this.viewModel;
                boxViewModel.loadingSubject.accept(Boolean.FALSE);
                boxViewModel.refreshingSubject.accept(Boolean.FALSE);
                return;
            default:
                BoxViewModel boxViewModel2 = this.viewModel;
                boxViewModel2.loadingSubject.accept(Boolean.FALSE);
                boxViewModel2.refreshingSubject.accept(Boolean.FALSE);
                return;
        }
    }
}
