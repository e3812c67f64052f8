/*
 * Holds the state of the nickname step. That state is the user repository from Providers, result
 * and error subjects, loading and submitting flags that both start as FALSE, and the accountName
 * text that the nickname request reads.
 */
package app.signup;

import com.belralio.box.ui.base.BaseViewModel;

import app.comment2.UserRepository;

import app.di.providers.Providers;

public final class SignupBaseViewModel extends BaseViewModel {
    public final UserRepository api;
    public final i5.d_2 resultSubject;
    public final i5.d_2 errorSubject;
    public final i5.b_2 loading;
    public final i5.b_2 submitting;
    public String accountName;

    public SignupBaseViewModel() {
        this.api = Providers.userRepository;

        i5.d_2 result = new i5.d_2();
        this.resultSubject = result;

        i5.d_2 error = new i5.d_2();
        this.errorSubject = error;

        Boolean initial = Boolean.FALSE;
        this.loading = i5.b_2.G(initial);
        this.submitting = i5.b_2.G(initial);
        String name = "";
        this.accountName = name;
    }
}
