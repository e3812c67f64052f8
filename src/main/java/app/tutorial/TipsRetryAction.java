/*
 * Implements a_2's run by setting the view model's loading flag to false; both kinds take the same
 * path, so the kind chosen at construction has no effect on the result.
 */
package app.tutorial;

import c9.a_2;

public final class TipsRetryAction implements a_2 {
    public final int kind;
    public final TipsViewModel viewModel;

    public TipsRetryAction(TipsViewModel tipsViewModel, int i) {
        this.kind = i;
        this.viewModel = tipsViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TipsViewModel tipsViewModel = this.viewModel;
        switch (i) {
            case 0:
                tipsViewModel.loading.accept(Boolean.FALSE);
                return;
            default:
                tipsViewModel.loading.accept(Boolean.FALSE);
                return;
        }
    }
}
