/*
 * Subscription callbacks for TagListViewModel. Kind 0 runs on subscribe and sets loadingSubject to
 * true, while any other kind sends the received Throwable to errorSubject. Both return Unit.
 */
package app.itemselectable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.disposables.LoadResult;

public final class ViewModelCallback implements Function1 {
    public final TagListViewModel viewModel;
    public final int kind;

    public ViewModelCallback(TagListViewModel tagListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = tagListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoadResult loadResult = (LoadResult) obj;
                this.viewModel.loadingSubject.accept(Boolean.TRUE);
                break;
            default:
                this.viewModel.errorSubject.accept((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
