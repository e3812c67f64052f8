/*
 * A callback for the list view model. Kind 0 ignores its argument and sets the loading relay to
 * true. Any other kind publishes its argument on the error relay. Both paths return Unit.
 */
package app.boxcategory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResultNotifier implements Function1 {
    public final int kind;
    public final BoxCategoryListViewModel viewModel;

    public ResultNotifier(BoxCategoryListViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                viewModel.loadingState
                        .accept(Boolean.TRUE);
                break;
            }
            default: {
                // The argument must be a Throwable here, otherwise the cast fails.
                Throwable t = (Throwable) obj;
                viewModel.errorState.accept(t);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
