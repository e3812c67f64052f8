/*
 * Feeds edits from the box form's text fields into BoxEditViewModel, and only afterTextChanged
 * does any work. Kind 0 writes the edited text into the draft's title and sets canSave to whether
 * the processed text is non-empty. Any other kind passes the text to updateTags. Both paths need
 * the fragment's viewModel to be set, or the callback throws.
 */
package app.boxes.byfrom;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import reactive.relay.StateSubject;

public final class BoxEditTextWatcher implements TextWatcher {
    public final int kind;
    public final EditBoxFragment fragment;

    public BoxEditTextWatcher(EditBoxFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void onBeforeChangeIgnored(CharSequence charSequence, int start, int count, int after) {
    }

    private final void onChangeIgnored(CharSequence charSequence, int start, int count, int after) {
    }

    private final void onAfterChangeIgnored(CharSequence charSequence, int start, int count, int after) {
    }

    private final void onChangeExtraIgnored(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        EditBoxFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                BoxEditViewModel boxEditViewModel = fragment.viewModel;
                if (boxEditViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // String.valueOf turns a null Editable into the four-letter text "null" rather
                // than failing.
                String valueOf = String.valueOf(editable);
                boxEditViewModel.draft.setTitle(StringsKt.m0(valueOf).toString());
                StateSubject stateSubject = boxEditViewModel.canSave;
                String trimmed = StringsKt.m0(valueOf).toString();
                // For example, input that the processing reduces to empty pushes false into
                // canSave, and one remaining character pushes true.
                stateSubject.accept(!(trimmed == null || trimmed.length() == 0));
                return;
            default:
                BoxEditViewModel boxEditViewModel2 = fragment.viewModel;
                if (boxEditViewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // Tag text is handed over unprocessed, because updateTags handles it for both the
                // draft and tagsState.
                boxEditViewModel2.updateTags(String.valueOf(editable));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
