/*
 * Rx Action that clears one flag, or a pair of flags, on an ItemDetailViewModel, with the kind
 * given at construction choosing which one; run() does only that reset and returns nothing.
 */
package app.detail;

import rxfunctions.Action;

public final class FlagResetAction implements Action {
    public final /* synthetic */ ItemDetailViewModel viewModel;
    public final /* synthetic */ int kind;

    public /* synthetic */ FlagResetAction(ItemDetailViewModel itemDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = itemDetailViewModel;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 post false to the comments state, 2 and 3 clear isLoadingMore, 4 clears
        // initialized and 5 clears isSelected; 6 and any other value push false to both the
        // loading and refreshing relays.
        switch (kind) {
            case 0:
                viewModel.mutableCommentsState.postValue(false);
                return;
            case 1:
                viewModel.mutableCommentsState.postValue(false);
                return;
            case 2:
                viewModel.isLoadingMore = false;
                return;
            case 3:
                viewModel.isLoadingMore = false;
                return;
            case 4:
                viewModel.initialized = false;
                return;
            case 5:
                viewModel.isSelected = false;
                return;
            case 6:
                viewModel.loadingFlag.accept(false);
                viewModel.refreshingFlag.accept(false);
                return;
            default:
                viewModel.loadingFlag.accept(false);
                viewModel.refreshingFlag.accept(false);
                return;
        }
    }
}
