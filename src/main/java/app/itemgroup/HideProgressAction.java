/*
 * Turns the item group view model's loading flag off; both switch values do the same.
 * ItemGroupHandler runs it from doFinally, so loading clears after the save either succeeds or
 * fails.
 */
package app.itemgroup;

import io.reactivex.functions.Action;

public final class HideProgressAction implements Action {
    public final int switching_field;
    public final ItemGroupViewModel viewModel;

    public HideProgressAction(ItemGroupViewModel itemGroupViewModel, int i) {
        this.switching_field = i;
        this.viewModel = itemGroupViewModel;
    }

    @Override
    public final void run() {
        int i = this.switching_field;
        ItemGroupViewModel itemGroupViewModel = this.viewModel;
        switch (i) {
            case 0:
                itemGroupViewModel.loading.accept(Boolean.FALSE);
                return;
            default:
                itemGroupViewModel.loading.accept(Boolean.FALSE);
                return;
        }
    }
}
