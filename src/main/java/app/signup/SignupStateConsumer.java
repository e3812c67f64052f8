/*
 * Callbacks for the nickname request on SignupBaseViewModel. Kind 0 receives the subscription
 * handle and sets loading to TRUE, and any other kind takes the failure and pushes it into
 * errorSubject. Nothing here resets loading.
 */
package app.signup;

import t9.n_2;

public final class SignupStateConsumer implements ga.b_2 {
    public final SignupBaseViewModel viewModel;
    public final int kind;

    public SignupStateConsumer(SignupBaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                a9.b_2 disposable = (a9.b_2) obj;
                this.viewModel.loading.accept(Boolean.TRUE);
                return n_2.a;
            }
            default: {
                Throwable error = (Throwable) obj;
                SignupBaseViewModel vm = this.viewModel;
                vm.errorSubject.accept(error);
                return n_2.a;
            }
        }
    }
}
