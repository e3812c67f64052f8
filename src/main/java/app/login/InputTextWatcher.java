/*
 * Feeds one text field of ResetPasswordFragment into the fragment's LoginViewModel2. After each
 * edit it stores the text in phone, code or password, publishes whether that text is valid and
 * asks the view model to recompute canSubmit. Kind 0 picks the phone field, 1 the code field and
 * any other value the password field. The fragment's viewModel must be set before the first edit,
 * or the watcher throws the uninitialized-property exception.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

// Watches the phone (0), code (1) or password (other) input.
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final ResetPasswordFragment fragment;

    public InputTextWatcher(ResetPasswordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void beforePhoneChanged(CharSequence sequence, int start, int count, int after) {}

    private final void onPhoneChanged(CharSequence sequence, int start, int before, int count) {}

    private final void beforeCodeChanged(CharSequence sequence, int start, int count, int after) {}

    private final void onCodeChanged(CharSequence sequence, int start, int before, int count) {}

    private final void beforePasswordChanged(CharSequence sequence, int start, int count, int after) {}

    private final void onPasswordChanged(CharSequence sequence, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                {
                    LoginViewModel2 viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // String.valueOf turns a null Editable into the four-character text "null",
                    // which is stored as typed and fails the length check.
                    String s = String.valueOf(editable);
                    viewModel.phone = s;
                    // Valid only at exactly 11 characters, and the non-empty test is implied by
                    // that. For example, 10 characters emit false, 11 emit true and 12 emit false
                    // again. Characters are not inspected, so letters count too.
                    viewModel.phoneValid.accept(s.length() != 0 && s.length() == 11);
                    // Must follow the accept above, because updateSubmitState reads the current
                    // value of phoneValid.
                    viewModel.updateSubmitState();
                    return;
                }
            case 1:
                {
                    LoginViewModel2 viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String s = String.valueOf(editable);
                    viewModel.code = s;
                    // Exactly 6 characters are valid: 5 or 7 emit false.
                    viewModel.codeValid.accept(s.length() != 0 && s.length() == 6);
                    viewModel.updateSubmitState();
                    return;
                }
            default:
                {
                    LoginViewModel2 viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String s = String.valueOf(editable);
                    viewModel.password = s;
                    // At least 6 characters with no upper limit: 5 emit false, while 6 or 60 emit
                    // true.
                    viewModel.passwordValid.accept(s.length() != 0 && s.length() >= 6);
                    viewModel.updateSubmitState();
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int kind = this.kind;
    }
}
