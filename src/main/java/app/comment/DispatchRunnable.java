/*
 * Releases CommentViewModel loading state when a request ends: kinds 0 and 1 clear loadingMore for
 * reply pages, and any other kind clears both the loading and refreshing flags.
 */
package app.comment;

import actions.Action;

public final class DispatchRunnable implements Action {
    public final int kind;
    public final CommentViewModel owner;

    public DispatchRunnable(CommentViewModel viewModel, int kindParam) {
        this.kind = kindParam;
        this.owner = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                owner.loadingMore = false;
            } break;

            case 1: {
                owner.loadingMore = false;
            } break;

            case 2:
            default: {
                owner.loadingSubject.accept(false);
                owner.refreshingSubject.accept(false);
            }

        }
    }
}
