/*
 * Actions for the item group detail view model. Values 0 and 1 clear loadingSubject. Any other
 * value marks the group loaded, posts a LongHolder with its id on the default EventBus, and emits
 * Unit on itemsSubject.
 */
package app.itemgroup;

import org.greenrobot.eventbus.EventBus;
import app.model.LongHolder;
import io.reactivex.functions.Action;

import kotlin.Unit;

public final class RefreshAction implements Action {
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
                // loaded is set before the post and the emission, so anything they run straight
                // away reads it as true.
                itemGroupDetailViewModel.loaded = true;
                EventBus.getDefault().post(new LongHolder(itemGroupDetailViewModel.groupId));
                itemGroupDetailViewModel.itemsSubject.accept(Unit.INSTANCE);
                return;
        }
    }
}
