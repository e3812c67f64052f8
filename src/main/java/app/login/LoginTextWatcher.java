/*
 * Validates login input as it is typed. Each edit copies the text into LoginViewModel, updates
 * that field's validity subject, and then recomputes canSubmit. Kind 0 watches the password field,
 * and any other kind watches the phone field.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import internal.Intrinsics;
import relay.StateSubject;

public final class LoginTextWatcher implements TextWatcher {
    public final int kind;
    public final LoginFragment fragment;

    public LoginTextWatcher(final LoginFragment loginFragment, final int n) {
        this.kind = n;
        this.fragment = loginFragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final int kind = this.kind;
        final LoginFragment fragment = this.fragment;
        String string;
        boolean accept;
        if (kind != 0) {
            final LoginViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                string = String.valueOf(editable);
                viewModel.phone = string;
                final StateSubject phoneValid = viewModel.phoneValid;
                // The phone is valid only at exactly 11 characters: 10 gives false, 11 gives true,
                // 12 gives false. The zero-length test is already covered by the equality.
                if (string.length() != 0 && string.length() == 11) {
                    accept = true;
                }
                else {
                    accept = false;
                }
                phoneValid.accept(accept);
                // Must run after the validity subject is updated so that canSubmit reads the new
                // value.
                viewModel.updateSubmitState();
                return;
            }
        }
        else {
            final LoginViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                string = String.valueOf(editable);
                viewModel.password = string;
                final StateSubject passwordValid = viewModel.passwordValid;
                // The password needs at least 6 characters: "abc12" (5) gives false and "abc123"
                // gives true.
                if (string.length() != 0 && string.length() >= 6) {
                    accept = true;
                }
                else {
                    accept = false;
                }
                passwordValid.accept(accept);
                viewModel.updateSubmitState();
                return;
            }
        }
        // Reached only when the fragment's viewModel is null.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Only afterTextChanged reacts to edits; the other two callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
    }
}
