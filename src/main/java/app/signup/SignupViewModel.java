/*
 * Holds the signup form's text, validity flags and event subjects, shared by SignUpFragment, its
 * text watchers and the request callbacks. The watchers write phone, code and password along with
 * their flags. updateSubmitEnabled combines the flags into submitEnabled, and updateCountdown
 * turns the last code-send time into a remaining wait.
 */
package app.signup;

import app.auth.AuthRepository;

import com.belralio.box.ui.base.BaseViewModel;

import app.comment2.UserRepository;

import app.di.providers.Providers;

import java.util.Date;

import com.belralio.box.datasources.local.AppLocalDataSource;

public final class SignupViewModel extends BaseViewModel {
    public final AuthRepository authApi;
    public final UserRepository dataRepo;
    public final i5.b_2 loadingFlag;
    public final i5.d_2 codeSentSubject;
    public final i5.d_2 errorSubject;
    public final i5.d_2 loginSuccessSubject;
    public final i5.d_2 signupErrorSubject;
    public final i5.d_2 messageSubject;
    public final i5.d_2 countdownSubject;
    public String password;
    public final i5.b_2 codeValid;
    /**
     * A registration request is sent only when this is true; it starts false, and nothing in this
     * class sets it.
     */
    public boolean agreed;
    public final i5.d_2 submitEvent;
    public String code;
    public final i5.b_2 submitEnabled;
    public final i5.b_2 passwordValid;
    public String phone;
    public final i5.b_2 phoneValid;

    public SignupViewModel() {
        this.authApi = Providers.authRepository;
        this.dataRepo = Providers.userRepository;
        this.codeSentSubject = new i5.d_2();
        this.errorSubject = new i5.d_2();
        this.loginSuccessSubject = new i5.d_2();
        this.signupErrorSubject = new i5.d_2();
        this.messageSubject = new i5.d_2();
        this.loadingFlag = i5.b_2.G(Boolean.FALSE);
        this.submitEvent = new i5.d_2();
        this.countdownSubject = new i5.d_2();
        this.submitEnabled = i5.b_2.G(Boolean.FALSE);
        this.phoneValid = i5.b_2.G(Boolean.FALSE);
        this.codeValid = i5.b_2.G(Boolean.FALSE);
        this.passwordValid = i5.b_2.G(Boolean.FALSE);
        this.phone = "";
        this.code = "";
        this.password = "";
    }

    public final void updateCountdown() {
        // For example, a code sent 15000 ms ago gives a delta of 45000, which is pushed to
        // countdownSubject. An elapsed time of 60000 ms or more gives 0, and nothing is pushed.
        long elapsed = new Date().getTime() - AppLocalDataSource.AppSettings.INSTANCE.getLastSendPhoneCodeTime();
        // Remaining wait time before another code may be sent, at most one minute
        long delta = 60000L - (elapsed > 60000L ? 60000L : elapsed);
        if (delta > 0L) {
            this.countdownSubject.accept(delta);
        }
    }

    public final void updateSubmitEnabled() {
        Object codeValidValue = this.codeValid.a.get();
        // Each flag is compared with TRUE through ha.h_2.a, and submit is allowed only when all
        // three match. For example, a valid phone and code with a 5-character password give FALSE.
        Boolean valid = ha.h_2.a(codeValidValue, Boolean.TRUE)
                && ha.h_2.a(this.phoneValid.a.get(), Boolean.TRUE)
                && ha.h_2.a(this.passwordValid.a.get(), Boolean.TRUE);
        this.submitEnabled.accept(valid);
    }
}
