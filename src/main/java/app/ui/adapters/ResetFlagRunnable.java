/*
 * Pushes false into the owning ItemListViewModel's loadingSubject when run, ending the loading
 * state that StatisticsLoader kind 0 starts by pushing true.
 */
package app.ui.adapters;

public final class ResetFlagRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final ItemListViewModel owner;

    public ResetFlagRunnable(ItemListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind push the same false value.
        switch (kind) {
            case 0:
                this.finishLoading();
                return;
            default:
                this.cancelLoading();
                return;
        }
    }

    private void finishLoading() {
        this.owner.loadingSubject.accept(Boolean.FALSE);
    }

    private void cancelLoading() {
        this.owner.loadingSubject.accept(Boolean.FALSE);
    }
}
