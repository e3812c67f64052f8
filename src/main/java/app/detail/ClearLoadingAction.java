/*
 * Clears the detail screen's loading state: run passes Boolean.FALSE to the view model's isLoading
 * through j, so one instance can end a loading phase.
 */
package app.detail;

import app.viewmodel.BoxDetailViewModel;
import c9.a_2;

public final class ClearLoadingAction implements a_2 {
    public final int kind;
    public final BoxDetailViewModel viewModel;

    public ClearLoadingAction(BoxDetailViewModel boxDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = boxDetailViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Kind 0 and every other kind take identical steps, so any int passed to the constructor
        // gives the same behaviour.
        switch (this.kind) {
            case 0:
                this.viewModel.isLoading.j(Boolean.FALSE);
                return;
            default:
                this.viewModel.isLoading.j(Boolean.FALSE);
                return;
        }
    }
}
