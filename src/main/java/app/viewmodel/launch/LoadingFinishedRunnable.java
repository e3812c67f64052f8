/*
 * Sets a StartupViewModel's loading relay to FALSE. All four kind branches do the same thing, so
 * kind only tells instances apart. StartupViewModel.load attaches kinds 2 and 3 to its stream's
 * termination hooks.
 */
package app.viewmodel.launch;

import io.reactivex.functions.Action;

public final class LoadingFinishedRunnable implements Action {
    public final int kind;
    public final StartupViewModel viewModel;

    public LoadingFinishedRunnable(StartupViewModel startupViewModel, int kind) {
        this.kind = kind;
        this.viewModel = startupViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
            case 1:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
            case 2:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
            default:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
        }
    }
}
