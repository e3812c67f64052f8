/*
 * Completion callbacks for ReviewViewModel, chosen by kind. Kinds 0, 1, 3 and 4 turn refreshing
 * off, and kind 2 emits Unit on completedSubject. Kind 5 and all higher kinds also turn
 * loadingMore off and clear the loading flag that guards appending loads in loadReviews.
 */
package app.admin.ui;

import kotlin.Unit;

public final class ReviewResetAction implements c9.a_2 {

    public final int kind;

    public final ReviewViewModel viewModel;

    public ReviewResetAction(ReviewViewModel reviewViewModel, int i) {
        this.kind = i;
        this.viewModel = reviewViewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.viewModel.refreshing.accept(Boolean.FALSE);
                return;
            case 1:
                this.viewModel.refreshing.accept(Boolean.FALSE);
                return;
            case 2:
                // Only this kind signals completedSubject, and it leaves the loading flags
                // untouched.
                i5.d_2 completedSubject = this.viewModel.completedSubject;
                completedSubject.accept(Unit.INSTANCE);
                return;
            case 3:
                this.viewModel.refreshing.accept(Boolean.FALSE);
                return;
            case 4:
                this.viewModel.refreshing.accept(Boolean.FALSE);
                return;
            // loadReviews uses kinds 5 and 6. Resetting loading here lets the next appending load
            // pass its guard.
            case 5:
                ReviewViewModel reviewViewModel = this.viewModel;
                reviewViewModel.refreshing.accept(Boolean.FALSE);
                Boolean bool = Boolean.FALSE;
                reviewViewModel.loadingMore.accept(bool);
                reviewViewModel.loading = false;
                return;
            default:
                ReviewViewModel reviewViewModel2 = this.viewModel;
                reviewViewModel2.refreshing.accept(Boolean.FALSE);
                Boolean bool2 = Boolean.FALSE;
                reviewViewModel2.loadingMore.accept(bool2);
                reviewViewModel2.loading = false;
                return;
        }
    }
}
