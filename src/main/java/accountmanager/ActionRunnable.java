/*
 * Runs one of two MainViewModel reactions, chosen by the kind code fixed at construction: kinds 0
 * and 1 push false into the loading relay, and any other kind emits a unit on the reload-events
 * relay.
 */
package accountmanager;

import c9.Action;
import t9.Unit;

public final class ActionRunnable implements Action {
    public final int kind;
    public final MainViewModel viewModel;

    public ActionRunnable(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        switch (i) {
            case 0:
                mainViewModel.loading.accept(Boolean.FALSE);
                break;
            case 1:
                mainViewModel.loading.accept(Boolean.FALSE);
                break;
            default:
                mainViewModel.reloadEvents.accept(Unit.a);
                break;
        }
    }
}
