/*
 * A Callback that clears one date on AddItemFragment's form model: call() passes the stored
 * DateKind and null to setDate, then returns Unit.INSTANCE.
 */
package app.detail;

import app.model.DateKind;
import kotlin.Unit;
import lambdas.Callback;

public final class ViewModelCallAction implements Callback {
    public final int actionIndex;
    public final AddItemFragment owner;
    public final DateKind item;

    public ViewModelCallAction(AddItemFragment addItemFragment, DateKind dateKind, int index) {
        this.actionIndex = index;
        this.owner = addItemFragment;
        this.item = dateKind;
    }

    @Override
    public final Object call() {
        AddItemFragment addItemFragment = this.owner;
        // Every actionIndex, including values other than 0 and 1, ends in the same setDate(item,
        // null) call, so the index does not change the result.
        switch (this.actionIndex) {
            case 0: {
                ItemFormViewModel viewModel = addItemFragment.viewModel;
                viewModel.setDate(this.item, null);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemFormViewModel viewModel2 = addItemFragment.viewModel;
                viewModel2.setDate(this.item, null);
                return Unit.INSTANCE;
            }
            default: {
                ItemFormViewModel viewModel3 = addItemFragment.viewModel;
                viewModel3.setDate(this.item, null);
                return Unit.INSTANCE;
            }
        }
    }
}
