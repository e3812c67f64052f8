/*
 * Action callbacks that end an item save. Kinds 0 and 1 both reset isBusy to false; ActionHandler
 * uses one as doFinally and the other as onTerminate. Any other kind is the success hook.
 */
package app.itemselectable;

import app.model.ItemParamType;
import app.model.TypedName;
import app.viewmodel.ItemEditViewModel;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import com.jakewharton.rxrelay2.BehaviorRelay;

import rx.functions.Action;

public final class RunnableAction implements Action {
    public final ItemEditViewModel viewModel;
    public final int kind;

    public RunnableAction(ItemEditViewModel itemEditViewModel, int kind) {
        this.kind = kind;
        this.viewModel = itemEditViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BehaviorRelay) this.viewModel.isBusy).accept(Boolean.FALSE);
                return;
            case 1:
                ((BehaviorRelay) this.viewModel.isBusy).accept(Boolean.FALSE);
                return;
            default:
                // Posts a TypedName built from count, name and totalPriceChange on the default
                // EventBus so subscribers elsewhere learn of the edit, then fires the view model's
                // events relay.
                EventBus eventBus = EventBus.getDefault();
                ItemEditViewModel itemEditViewModel = this.viewModel;
                eventBus.post(new TypedName((ItemParamType) itemEditViewModel.count, itemEditViewModel.name, (String) itemEditViewModel.totalPriceChange));
                itemEditViewModel.events.accept(Unit.INSTANCE);
                return;
        }
    }
}
