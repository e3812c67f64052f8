package app.itemgroup;

import app.events.EventHub;
import app.model.LongHolder;
import app.rx.RxAction;

import kotlin.Unit;

/**
 * Cases 0 and 1 both end loading. The default marks the detail as loaded, posts the group id, then
 * signals itemsSubject in that order.
 */
public final class RefreshAction implements RxAction {
    public final int switching_field;
    public final ItemGroupDetailViewModel viewModel;

    public RefreshAction(ItemGroupDetailViewModel itemGroupDetailViewModel, int i) {
        this.switching_field = i;
        this.viewModel = itemGroupDetailViewModel;
    }

    @Override
    public final void run() {
        int i = this.switching_field;
        ItemGroupDetailViewModel itemGroupDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                itemGroupDetailViewModel.loadingSubject.accept(Boolean.FALSE);
                return;
            case 1:
                itemGroupDetailViewModel.loadingSubject.accept(Boolean.FALSE);
                return;
            default:
                itemGroupDetailViewModel.loaded = true;
                EventHub.get().post(new LongHolder(itemGroupDetailViewModel.groupId));
                itemGroupDetailViewModel.itemsSubject.accept(Unit.INSTANCE);
                return;
        }
    }
}
