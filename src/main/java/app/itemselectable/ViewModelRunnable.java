/*
 * Ends a TagListViewModel load by setting loadingSubject back to false. Kind 0 and every other
 * kind do exactly the same, so either fits a finally or terminate hook.
 */
package app.itemselectable;

import rx.functions.Action;

public final class ViewModelRunnable implements Action {
    public final TagListViewModel viewModel;
    public final int kind;

    public ViewModelRunnable(TagListViewModel tagListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = tagListViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadingSubject.accept(Boolean.FALSE);
                return;
            default:
                this.viewModel.loadingSubject.accept(Boolean.FALSE);
                return;
        }
    }
}
