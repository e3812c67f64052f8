/*
 * Hides the login loading indicator by pushing false into the view model's loadingVisible subject.
 * Case 0 and the default branch do the same thing, so every kind value behaves alike.
 */
package app.login;

import actions.Action;

public final class LoadingResetRunnable implements Action {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoadingResetRunnable(final LoginViewModel viewModel, final int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.viewModel.loadingVisible.accept(false);
                break;
            }
            case 0: {
                this.viewModel.loadingVisible.accept(false);
                break;
            }
        }
    }
}
