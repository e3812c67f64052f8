/*
 * Clears one date on the item editor when invoked with no arguments. It sets the date for the
 * stored DateKind to null in the owning fragment's BoxItemEditViewModel and returns Unit. All
 * three kind branches run the same call, so the kind value does not change the result.
 */
package app.detail;

import app.model.DateKind;
import ga.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearFieldAction implements Function0 {
    public final int kind;
    public final AddItemFragment2 owner;
    /**
     * Which of the item's dates is cleared; it is passed unchanged to setDateFor.
     */
    public final DateKind type;

    public ClearFieldAction(AddItemFragment2 addItemFragment2, DateKind dateKind, int i) {
        this.kind = i;
        this.owner = addItemFragment2;
        this.type = dateKind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BoxItemEditViewModel boxItemEditViewModel = this.owner.viewModel;
                // The fragment fills in viewModel later. Invoking this before then throws the
                // uninitialized-property exception, and no date is cleared.
                if (boxItemEditViewModel != null) {
                    boxItemEditViewModel.setDateFor(this.type, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                BoxItemEditViewModel boxItemEditViewModel2 = this.owner.viewModel;
                if (boxItemEditViewModel2 != null) {
                    boxItemEditViewModel2.setDateFor(this.type, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                BoxItemEditViewModel boxItemEditViewModel3 = this.owner.viewModel;
                if (boxItemEditViewModel3 != null) {
                    boxItemEditViewModel3.setDateFor(this.type, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }
}
