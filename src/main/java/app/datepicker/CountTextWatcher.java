/*
 * Text watcher for a CategoryDialogFragment whose model is an ItemEditViewModel. After each edit
 * it copies the text into the model and calls updateTotalPrice, so the total follows the typing.
 * Type 0 writes the raw text to name, and any other type parses it into count. The before and
 * on-change callbacks do nothing.
 */
package app.datepicker;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewmodel.ItemEditViewModel;
import kotlin.text.StringsKt;

public final class CountTextWatcher implements TextWatcher {
    public final int type;
    public final CategoryDialogFragment owner;

    public CountTextWatcher(CategoryDialogFragment categoryDialogFragment, int i) {
        this.type = i;
        this.owner = categoryDialogFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CategoryDialogFragment categoryDialogFragment = this.owner;
        switch (this.type) {
            case 0:
                ItemEditViewModel itemEditViewModel = (ItemEditViewModel) categoryDialogFragment.model;
                // String.valueOf turns a null Editable into the four-letter string "null", not an
                // empty string.
                String barcode = String.valueOf(editable);
                itemEditViewModel.name = barcode;
                itemEditViewModel.updateTotalPrice();
                return;
            default:
                ItemEditViewModel itemEditViewModel2 = (ItemEditViewModel) categoryDialogFragment.model;
                String count = String.valueOf(editable);
                // toIntOrNull gives null for empty, non-numeric or out-of-range text. For example,
                // "" and "12a" both store null, while "7" stores 7.
                itemEditViewModel2.count = StringsKt.toIntOrNull(count);
                itemEditViewModel2.updateTotalPrice();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
