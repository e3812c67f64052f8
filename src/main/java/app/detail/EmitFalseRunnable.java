/*
 * An Action that pushes false into the owner's loadingState when run; the stored index does not
 * matter, because every value reaches the same branch.
 */
package app.detail;

import callbacks.Action;

public final class EmitFalseRunnable implements Action {
    public final int index;
    public final StatisticItemsViewModel owner;

    public EmitFalseRunnable(StatisticItemsViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.owner.loadingState.accept(Boolean.FALSE);
                return;
        }
    }
}
