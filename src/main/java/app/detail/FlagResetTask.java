/*
 * When run, pushes false into the owning ItemFormViewModel's loading consumer; the constructor's
 * kind picks a branch, but both branches do the same.
 */
package app.detail;

public final class FlagResetTask implements c9.a_2 {

    public final ItemFormViewModel owner;
    public final int kind;

    public FlagResetTask(ItemFormViewModel itemFormViewModel, int i) {
        this.kind = i;
        this.owner = itemFormViewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.loading.accept(false);
                break;
            default:
                owner.loading.accept(false);
                break;
        }
    }

}
