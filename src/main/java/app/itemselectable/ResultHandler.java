/*
 * Lifecycle callbacks for an item save in ItemEditViewModel. Kind 0 runs on subscribe and marks
 * isBusy true, while any other kind forwards the received Throwable to itemLocationText. Both
 * return Unit.
 */
package app.itemselectable;

import app.viewmodel.ItemEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;

import rx.disposables.LoadResult;

public final class ResultHandler implements Function1 {
    public final ItemEditViewModel viewModel;
    public final int kind;

    public ResultHandler(ItemEditViewModel itemEditViewModel, int kind) {
        this.kind = kind;
        this.viewModel = itemEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoadResult loadResult = (LoadResult) obj;
                ((BehaviorRelay) this.viewModel.isBusy).accept(Boolean.TRUE);
                break;
            default:
                ((PublishRelay) this.viewModel.itemLocationText).accept((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
