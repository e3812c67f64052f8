/*
 * Action that, when run, pushes FALSE into the loadingState subject of the VipViewModel it was
 * built with.
 */
package app.payment;

import functions.Action;

public final class LoadingDismisser implements Action {

    public final int kind;
    public final VipViewModel viewModel;

    public LoadingDismisser(VipViewModel vipViewModel, int i) {
        this.kind = i;
        this.viewModel = vipViewModel;
    }

    @Override // functions.Action
    public final void run() {
        // All four branches do the same thing, so every kind, including values above 2, ends with
        // FALSE pushed to loadingState.
        switch (this.kind) {
            case 0:
                this.viewModel.loadingState.accept(Boolean.FALSE);
                break;
            case 1:
                this.viewModel.loadingState.accept(Boolean.FALSE);
                break;
            case 2:
                this.viewModel.loadingState.accept(Boolean.FALSE);
                break;
            default:
                this.viewModel.loadingState.accept(Boolean.FALSE);
                break;
        }
    }
}
