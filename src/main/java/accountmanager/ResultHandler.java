/*
 * Acts as a Function1 reaction on MainViewModel chosen by kind: kind 0 receives a Disposable and
 * sets loading to true, and any other kind forwards the received Throwable to the errors relay;
 * both return Unit.
 */
package accountmanager;

import a9.Disposable;
import ga.Function1;
import t9.Unit;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final MainViewModel viewModel;

    public ResultHandler(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The Disposable itself is not used; only the fact that this call happened matters
                // here.
                Disposable it = (Disposable) obj;
                mainViewModel.loading.accept(Boolean.TRUE);
                break;
            default:
                Throwable it2 = (Throwable) obj;
                mainViewModel.errors.accept(it2);
                break;
        }
        return Unit.a;
    }
}
