/*
 * Callbacks for the two SignupViewModel requests, picked by kind. Kind 0 and the default case
 * receive the subscription handle and raise loadingFlag. Kind 1 passes a send-code error to
 * errorSubject. Kind 2 stores the returned user info and signals loginSuccessSubject. Kind 3
 * passes a registration error to signupErrorSubject.
 */
package app.signup;

import app.model2.AuthUserInfo;

import com.belralio.box.datasources.local.AppLocalDataSource;

import t9.n_2;

public final class SignupResultHandler implements ga.b_2 {
    public final SignupViewModel viewModel;
    public final int kind;

    public SignupResultHandler(SignupViewModel signupViewModel, int i) {
        this.kind = i;
        this.viewModel = signupViewModel;
    }

    @Override
    public final Object m(Object obj) {
        Object unit;
        switch (this.kind) {
            case 0:
                a9.b_2 loading = (a9.b_2) obj;
                this.viewModel.loadingFlag.accept(Boolean.TRUE);
                unit = n_2.a;
                break;
            case 1:
                Throwable error = (Throwable) obj;
                this.viewModel.errorSubject.accept(error);
                unit = n_2.a;
                break;
            case 2:
                AuthUserInfo userInfo = (AuthUserInfo) obj;
                // The user data is saved before loginSuccessSubject fires, so anything reacting to
                // that signal can already read it locally.
                AppLocalDataSource.INSTANCE.saveUserData(userInfo);
                this.viewModel.loginSuccessSubject.accept(n_2.a);
                unit = n_2.a;
                break;
            case 3:
                Throwable error2 = (Throwable) obj;
                i5.d_2 errorSubject = this.viewModel.signupErrorSubject;
                Throwable eventItem = error2;
                errorSubject.accept(eventItem);
                unit = n_2.a;
                break;
            default:
                a9.b_2 loading2 = (a9.b_2) obj;
                this.viewModel.loadingFlag.accept(Boolean.TRUE);
                unit = n_2.a;
                break;
        }
        return unit;
    }
}
