/*
 * Callback used around the favorite request: m casts its argument according to kind, pushes a
 * loading or favorited value into the shared BoxDetailViewModel, and returns Unit.INSTANCE.
 */
package app.detail;

import app.model2.Box;
import app.viewmodel.BoxDetailViewModel;
import kotlin.Unit;

public final class FavoriteResultHandler implements ga.b_2 {
    public final int kind;
    public final BoxDetailViewModel viewModel;

    public FavoriteResultHandler(BoxDetailViewModel boxDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = boxDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        int i = this.kind;
        BoxDetailViewModel boxDetailViewModel = this.viewModel;
        switch (i) {
            // Kind 0 receives an a9.b_2 value and marks loading true; the argument itself is not
            // read.
            case 0:
                a9.b_2 subscription = (a9.b_2) obj;
                boxDetailViewModel.isLoading.j(Boolean.TRUE);
                break;
            // Any other kind receives a Throwable and republishes the box's stored favorited
            // value, so the view shows the model's state again; an argument of another type fails
            // the cast.
            default:
                Throwable th = (Throwable) obj;
                Box box = boxDetailViewModel.box;
                boxDetailViewModel.favorited.j(box.getFavorited());
                break;
        }
        return Unit.INSTANCE;
    }
}
