/*
 * Completion actions for ItemListViewModel2: for every kind except 12, run ends a loading phase by
 * sending false to isLoading; kind 12 instead hands an IdFlag to d_2.b().e and then fires
 * navigateEvent.
 */
package app.detail;

import app.model.IdFlag;
import c9.a_2;
import qg.d_2;
import kotlin.Unit;

public final class SubmitAction implements a_2 {
    public final int kind;
    public final ItemListViewModel2 viewModel;

    public SubmitAction(ItemListViewModel2 itemListViewModel2, int i) {
        this.kind = i;
        this.viewModel = itemListViewModel2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Only kind 12 differs; kinds 0 to 11, 13 and any other value take the isLoading path, so
        // a kind without its own case still clears loading.
        switch (this.kind) {
            case 0:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 1:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 2:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 3:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 4:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 5:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 6:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 7:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 8:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 9:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 10:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 11:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            case 12:
                // Kind 12 does not change isLoading.
                ItemListViewModel2 itemListViewModel2 = this.viewModel;
                // folderId is unboxed with longValue, so it must be non-null here or a
                // NullPointerException stops run before navigateEvent fires; the IdFlag carries
                // isBusy as it is at this moment.
                d_2.b().e(new IdFlag(itemListViewModel2.folderId.longValue(), itemListViewModel2.isBusy));
                // Unit.INSTANCE carries no data; the emission itself is the signal, and it comes
                // only after the IdFlag has been handed off.
                itemListViewModel2.navigateEvent.accept(Unit.INSTANCE);
                return;
            case 13:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
            default:
                this.viewModel.isLoading.accept(Boolean.FALSE);
                return;
        }
    }
}
