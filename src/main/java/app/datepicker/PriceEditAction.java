/*
 * Button action for a CategoryDialogFragment holding an EditorBinding and an EditorViewModel. Type
 * 0 just dismisses the fragment. The other types first hide the keyboard from singlePriceEdit and
 * push Unit to the model's closeRelay. After that, type 1 sends the price and count to onConfirm,
 * type 2 stops, and any other type runs onExtraAction. Unit is returned in every case.
 */
package app.datepicker;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.EditorBinding;
import app.viewmodel.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceEditAction implements Function1 {
    public final int type;
    public final CategoryDialogFragment owner;

    public PriceEditAction(CategoryDialogFragment categoryDialogFragment, int i) {
        this.type = i;
        this.owner = categoryDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.owner.dismiss();
                return Unit.INSTANCE;
            case 1:
                CategoryDialogFragment categoryDialogFragment = this.owner;
                AppCompatEditText appCompatEditText = ((EditorBinding) categoryDialogFragment.binding).singlePriceEdit;
                // The keyboard is hidden before closeRelay fires and before the confirm or extra
                // callback runs.
                categoryDialogFragment.hideKeyboard(appCompatEditText);
                EditorViewModel editorViewModel = (EditorViewModel) categoryDialogFragment.model;
                editorViewModel.closeRelay.accept(Unit.INSTANCE);
                String str = editorViewModel.price;
                // A null price is sent as "", so on this path onConfirm gets a non-null price. The
                // count is passed unchanged and may be null.
                if (str == null) {
                    str = "";
                }
                editorViewModel.onConfirm.invoke(str, editorViewModel.count);
                return Unit.INSTANCE;
            case 2:
                CategoryDialogFragment categoryDialogFragment2 = this.owner;
                AppCompatEditText appCompatEditText2 = ((EditorBinding) categoryDialogFragment2.binding).singlePriceEdit;
                categoryDialogFragment2.hideKeyboard(appCompatEditText2);
                ((EditorViewModel) categoryDialogFragment2.model).closeRelay.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CategoryDialogFragment categoryDialogFragment3 = this.owner;
                AppCompatEditText appCompatEditText3 = ((EditorBinding) categoryDialogFragment3.binding).singlePriceEdit;
                categoryDialogFragment3.hideKeyboard(appCompatEditText3);
                EditorViewModel editorViewModel2 = (EditorViewModel) categoryDialogFragment3.model;
                editorViewModel2.closeRelay.accept(Unit.INSTANCE);
                // onExtraAction runs last, after the close event has already been pushed.
                editorViewModel2.onExtraAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
