/*
 * An RxJava Action that sets the list view model's loading relay back to false when run. Both
 * switch branches do the same thing, so the kind value does not change the outcome.
 */
package app.boxcategory;

import io.reactivex.rxjava3.functions.Action;

public final class BooleanFalseRunnable implements Action {
    public final int kind;
    public final BoxCategoryListViewModel viewModel;

    public BooleanFalseRunnable(BoxCategoryListViewModel viewModel, int kind) {


        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {


        switch (this.kind) {
            case 0:
                viewModel.loadingState
                        .accept(Boolean.FALSE);
                break;
            default:
                viewModel.loadingState
                        .accept(Boolean.FALSE);
        }
    }
}
