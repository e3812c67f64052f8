/*
 * Clears ListViewModel's initial and refresh loading indicators and resets its loading flag once a
 * request ends, so loadPage accepts the next page request again. Both kinds do the same work.
 * loadPage installs kind 0 on the Single chain and kind 1 on the subscribing observer, so either
 * path resets the state.
 */
package app.liked;

import rxfunctions.Action;

public final class ResetRunnable implements Action {

    public final ListViewModel viewModel;
    public final int kind;

    public ResetRunnable(ListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ListViewModel viewModel = this.viewModel;
                viewModel.initLoading.accept(false);
                viewModel.refreshLoading.accept(false);
                viewModel.loading = false;
                break;
            default:
                ListViewModel viewModel2 = this.viewModel;
                viewModel2.initLoading.accept(false);
                viewModel2.refreshLoading.accept(false);
                viewModel2.loading = false;
        }
    }
}
