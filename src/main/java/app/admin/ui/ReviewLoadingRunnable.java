/*
 * Callback that sets StatisticsViewModel.loadingState to FALSE when run. Both kind branches do
 * exactly this, so the kind value does not change the behaviour.
 */
package app.admin.ui;

public final class ReviewLoadingRunnable implements c9.a_2 {

    public final int kind;

    public final StatisticsViewModel viewModel;

    public ReviewLoadingRunnable(StatisticsViewModel statisticsViewModel, int i) {
        this.kind = i;
        this.viewModel = statisticsViewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.viewModel.loadingState.accept(Boolean.FALSE);
                return;
            default:
                this.viewModel.loadingState.accept(Boolean.FALSE);
                return;
        }
    }
}
