/*
 * Runs as a no-argument completion action for the signup requests, choosing its effect by kind.
 * Kind 2 runs after a phone code has been sent: it records the send time, recomputes the resend
 * countdown and signals codeSentSubject. Every other kind only sets loadingFlag back to FALSE.
 */
package app.signup;

import java.util.Date;

import com.belralio.box.datasources.local.AppLocalDataSource;

import t9.n_2;

public final class CodeTimerTask implements c9.a_2 {
    public final SignupViewModel viewModel;
    public final int kind;

    public CodeTimerTask(SignupViewModel signupViewModel, int i) {
        this.kind = i;
        this.viewModel = signupViewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                viewModel.loadingFlag.accept(Boolean.FALSE);
                break;
            case 1:
                viewModel.loadingFlag.accept(Boolean.FALSE);
                break;
            case 2: {
                // The time must be stored before updateCountdown runs, because that method
                // measures elapsed time from it; stored first, the countdown starts near the full
                // 60000 ms.
                AppLocalDataSource.AppSettings.INSTANCE.setLastSendPhoneCodeTime(new Date().getTime());
                SignupViewModel vm = viewModel;
                vm.updateCountdown();
                vm.codeSentSubject.accept(n_2.a);
                break;
            }
            case 3:
                viewModel.loadingFlag.accept(Boolean.FALSE);
                break;
            default:
                viewModel.loadingFlag.accept(Boolean.FALSE);
                break;
        }
    }
}
