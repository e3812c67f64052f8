/*
 * Holds the login screen's state: the typed phone and password, their validity flags, the derived
 * canSubmit flag, loadingVisible, and the event channels that the handlers and callbacks in this
 * package emit into. Every StateSubject starts false and both strings start empty, so submitting
 * stays disabled until both inputs pass validation.
 */
package app.login;

import app.comment2.UserRepository;
import app.di.providers.Providers;
import com.belralio.box.ui.base.BaseViewModel;

import internal.Intrinsics;
import relay.ChangeEvent;
import relay.StateSubject;

public final class LoginViewModel extends BaseViewModel {
    public final UserRepository repository;
    public final ChangeEvent nicknameRequired;
    public final ChangeEvent errorEvents;
    public final StateSubject loadingVisible;
    public final ChangeEvent signUpEvents;
    public final ChangeEvent navigationEvents;
    public final ChangeEvent toastEvents;
    public final ChangeEvent pageEvents;
    public final StateSubject canSubmit;
    public final StateSubject phoneValid;
    public final StateSubject passwordValid;
    public String phone;
    public String password;
    /**
     * Defaults to false, so LoginActionHandler refuses the login request until this is set.
     */
    public boolean policyAgreed;

    public LoginViewModel() {
        this.repository = Providers.userRepository;
        this.nicknameRequired = new ChangeEvent();
        this.errorEvents = new ChangeEvent();
        this.loadingVisible = StateSubject.of(false);
        this.signUpEvents = new ChangeEvent();
        this.navigationEvents = new ChangeEvent();
        this.toastEvents = new ChangeEvent();
        this.pageEvents = new ChangeEvent();
        this.canSubmit = StateSubject.of(false);
        this.phoneValid = StateSubject.of(false);
        this.passwordValid = StateSubject.of(false);
        this.phone = "";
        this.password = "";
    }

    /**
     * canSubmit becomes true only when both validity subjects hold Boolean.TRUE; a false or null
     * value in either yields false.
     */
    public final void updateSubmitState() {
        final Object value = this.passwordValid.state.get();
        Boolean obj = Boolean.TRUE;
        final boolean b = Intrinsics.areEqual(value, obj) && Intrinsics.areEqual(this.phoneValid.state.get(), obj);
        this.canSubmit.accept(Boolean.valueOf(b));
    }
}
