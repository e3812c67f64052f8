/*
 * Holds the reset password form's state: the phone, code and password text, a StateSubject for
 * each validity flag plus loading and canSubmit, and ChangeEvent streams for one-off results. The
 * text watchers write the text fields and flags, and updateSubmitState then derives canSubmit from
 * the three flags. LoginAction and the request callbacks drive loading and the events, and
 * startCountdown feeds countdown from the stored send time. Every StateSubject starts at false and
 * every text field starts empty.
 */
package app.login;

import com.belralio.box.ui.base.BaseViewModel;

import com.belralio.box.datasources.local.AppLocalDataSource;

import datastore.RemoteUserDataStore;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.di.providers.Providers;

import app.comment2.UserRepository;

import subjects.ChangeEvent;
import subjects.StateSubject;

public final class LoginViewModel2 extends BaseViewModel {
    public final UserRepository userRepository = Providers.userRepository;
    public final RemoteUserDataStore dataStore = Providers.dataStore;
    public final ChangeEvent codeSentEvent = new ChangeEvent();
    public final ChangeEvent sendCodeErrorEvent = new ChangeEvent();
    public final ChangeEvent resetSuccessEvent = new ChangeEvent();
    public final ChangeEvent resetErrorEvent = new ChangeEvent();
    public final StateSubject loading;
    public final ChangeEvent sendCodeEvent;
    public final ChangeEvent countdown;
    public final StateSubject canSubmit;
    public final StateSubject phoneValid;
    public final StateSubject codeValid;
    public final StateSubject passwordValid;
    public String phone;
    public String code;
    public String password;

    public LoginViewModel2() {
        Boolean initial = Boolean.FALSE;
        loading = StateSubject.createDefault(initial);
        sendCodeEvent = new ChangeEvent();
        countdown = new ChangeEvent();
        canSubmit = StateSubject.createDefault(initial);
        phoneValid = StateSubject.createDefault(initial);
        codeValid = StateSubject.createDefault(initial);
        passwordValid = StateSubject.createDefault(initial);
        phone = "";
        code = "";
        password = "";
    }

    // Emits the milliseconds left of the one minute wait since the last code was sent.
    public final void startCountdown() {
        long elapsed = new Date().getTime() - AppLocalDataSource.AppSettings.INSTANCE.getLastSendPhoneCodeTime();
        // The elapsed time is capped at 60000 before subtracting. For example, 15000 ms after
        // sending gives 45000, and 70000 ms gives 0, so nothing is emitted.
        long remaining = 60000L - (elapsed > 60000L ? 60000L : elapsed);
        if (remaining > 0L) {
            countdown.accept(remaining);
        }
    }

    /**
     * Each watcher calls this after updating its own flag, so canSubmit follows every edit.
     */
    public final void updateSubmitState() {
        Object code = codeValid.value.get();
        Boolean valid = Boolean.TRUE;
        // areEqual treats a flag with no value as not TRUE, so canSubmit is true only when all
        // three flags currently hold TRUE.
        Boolean submittable = Intrinsics.areEqual(code, valid) && Intrinsics.areEqual(phoneValid.value.get(), valid) && Intrinsics.areEqual(passwordValid.value.get(), valid);
        canSubmit.accept(submittable);
    }
}
