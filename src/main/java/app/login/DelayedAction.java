/*
 * Runs one no-argument step on a LoginViewModel2 when a request finishes, picked by kind. Kind 1
 * records the send time, starts the countdown and signals that a code was sent. Kind 4 signals a
 * successful password reset. Every other kind, including ones without their own case, sets loading
 * to false.
 */
package app.login;

import com.belralio.box.datasources.local.AppLocalDataSource;

import functions.SimpleAction;

import java.util.Date;

import kotlin.Unit;

// Completion and cleanup actions of the view model's requests.
public final class DelayedAction implements SimpleAction {
    public final int kind;
    public final LoginViewModel2 viewModel;

    public DelayedAction(LoginViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                viewModel.loading.accept(Boolean.FALSE);
                return;
            case 1:
                {
                    // The stored time is what startCountdown reads, so it must be written first;
                    // otherwise the wait would be measured from an earlier send.
                    AppLocalDataSource.AppSettings.INSTANCE.setLastSendPhoneCodeTime(new Date().getTime());
                    LoginViewModel2 viewModel = this.viewModel;
                    viewModel.startCountdown();
                    viewModel.codeSentEvent.accept(Unit.INSTANCE);
                    return;
                }
            case 2:
                viewModel.loading.accept(Boolean.FALSE);
                return;
            case 3:
                viewModel.loading.accept(Boolean.FALSE);
                return;
            case 4:
                viewModel.resetSuccessEvent.accept(Unit.INSTANCE);
                return;
            default:
                viewModel.loading.accept(Boolean.FALSE);
                return;
        }
    }
}
