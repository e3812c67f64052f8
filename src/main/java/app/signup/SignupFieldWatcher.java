/*
 * Watches the three signup text fields. After each change it copies the text into SignupViewModel,
 * updates that field's validity flag and recomputes whether submit is allowed. Kind 0 is the
 * phone, kind 1 the code, and any other kind the password.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

public final class SignupFieldWatcher implements TextWatcher {
    public final SignUpFragment fragment;
    public final int kind;

    public SignupFieldWatcher(SignUpFragment signUpFragment, int i) {
        this.kind = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        SignupViewModel vm;
        switch (this.kind) {
            case 0: {
                vm = this.fragment.viewModel;
                if (vm == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                // String.valueOf turns a null Editable into the four-letter text "null", which
                // fails every length check below.
                String text = String.valueOf(s);
                vm.phone = text;
                boolean valid = false;
                // The phone is valid only at exactly 11 characters; for example, 10 or 12
                // characters leave phoneValid FALSE.
                if (text.length() != 0 && text.length() == 11) {
                    valid = true;
                }
                vm.phoneValid.accept(valid);
                // The flag must be pushed before updateSubmitEnabled, which reads the current
                // values of all three flags.
                vm.updateSubmitEnabled();
                return;
            }
            case 1: {
                vm = this.fragment.viewModel;
                if (vm == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                String text = String.valueOf(s);
                vm.code = text;
                boolean valid = false;
                // The code must be exactly 6 characters, so 5 or 7 characters fail.
                if (text.length() != 0 && text.length() == 6) {
                    valid = true;
                }
                vm.codeValid.accept(valid);
                vm.updateSubmitEnabled();
                return;
            }
            default: {
                vm = this.fragment.viewModel;
                if (vm == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                String text = String.valueOf(s);
                vm.password = text;
                boolean valid = false;
                // The password needs 6 or more characters: 5 fails, while 6 or 40 pass.
                if (text.length() != 0 && text.length() >= 6) {
                    valid = true;
                }
                vm.passwordValid.accept(valid);
                vm.updateSubmitEnabled();
                return;
            }
        }
    }


    private void ignoreChangeA(CharSequence s, int start, int count, int before) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    private void ignoreChangeC(CharSequence s, int start, int count, int before) {}
    private void ignoreChangeD(CharSequence s, int start, int count, int before) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int kind = this.kind;
    }

    private void ignoreChangeE(CharSequence s, int start, int count, int before) {}
    private void ignoreChangeF(CharSequence s, int start, int count, int before) {}
    private void ignoreChangeB(CharSequence s, int start, int count, int before) {}
}
