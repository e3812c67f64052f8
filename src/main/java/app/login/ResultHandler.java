/*
 * Callbacks bound to a LoginViewModel2 for its requests. Kind 1 passes a send-code error to
 * sendCodeErrorEvent, and kind 2 passes a reset error to resetErrorEvent. Kind 0 and every other
 * kind set loading to true. All kinds return Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Loading and error callbacks of the view model's requests.
public final class ResultHandler implements Function1 {
    public final int kind;
    public final LoginViewModel2 viewModel;

    public ResultHandler(LoginViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    viewModel.loading.accept(Boolean.TRUE);
                    break;
                }
            case 1:
                {
                    // o must be the Throwable from the failed request; any other type throws
                    // ClassCastException.
                    Throwable e = (Throwable) o;
                    viewModel.sendCodeErrorEvent.accept(e);
                    break;
                }
            case 2:
                {
                    Throwable e = (Throwable) o;
                    viewModel.resetErrorEvent.accept(e);
                    break;
                }
            default:
                {
                    viewModel.loading.accept(Boolean.TRUE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
