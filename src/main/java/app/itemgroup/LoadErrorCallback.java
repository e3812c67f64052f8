/*
 * Callback for the item group detail view model, chosen by an int. Value 0 sets loadingSubject to
 * true when a subscription starts. Any other value pushes the received Throwable into tagsSubject.
 * Both return Unit.
 */
package app.itemgroup;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadErrorCallback implements Function1 {
    public final int switching_field;
    public final ItemGroupDetailViewModel viewModel;

    public LoadErrorCallback(ItemGroupDetailViewModel itemGroupDetailViewModel, int i) {
        this.switching_field = i;
        this.viewModel = itemGroupDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        ItemGroupDetailViewModel itemGroupDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                itemGroupDetailViewModel.loadingSubject.accept(Boolean.TRUE);
                break;
            default:
                itemGroupDetailViewModel.tagsSubject.accept((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
