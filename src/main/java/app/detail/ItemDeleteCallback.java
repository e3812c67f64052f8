/*
 * Runs one of two actions, picked by the type given at construction. Types 0 and 1 both push false
 * to the view model's visibleState. Any other type sends an ItemDeletedEvent built from the view
 * model's item id and box id through qg.d_2, then emits Unit on dismissSubject.
 */
package app.detail;

import app.event.ItemDeletedEvent;

public final class ItemDeleteCallback implements c9.a_2 {
    // Chooses which action this callback performs.
    public final int type;
    public final ItemDeleteViewModel viewModel;

    public ItemDeleteCallback(ItemDeleteViewModel itemDeleteViewModel, int type) {
        this.type = type;
        this.viewModel = itemDeleteViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                this.viewModel.visibleState.accept(Boolean.FALSE);
                return;
            case 1:
                this.viewModel.visibleState.accept(Boolean.FALSE);
                return;
            default:
                ItemDeleteViewModel itemDeleteViewModel = this.viewModel;
                // The event is sent before dismissSubject fires, so it has already gone out when
                // the dismiss signal is emitted.
                qg.d_2.b().e(new ItemDeletedEvent(com.bumptech.glide.d_2.o(itemDeleteViewModel.item.getItemId()), itemDeleteViewModel.item.getBoxId()));
                itemDeleteViewModel.dismissSubject.accept(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
