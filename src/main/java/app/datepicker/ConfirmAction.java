/*
 * Button action for a CategoryDialogFragment whose model is a ChoiceViewModel. Type 0 dismisses
 * the fragment directly. Type 1 pushes Unit to closeRelay, then passes the current selection as a
 * String to onConfirm. Any other type only pushes to closeRelay. Unit is returned in every case.
 */
package app.datepicker;

import app.viewmodel.ChoiceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function1 {
    public final int type;
    public final CategoryDialogFragment owner;

    public ConfirmAction(CategoryDialogFragment categoryDialogFragment, int i) {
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
                ChoiceViewModel choiceViewModel = (ChoiceViewModel) this.owner.model;
                // closeRelay fires before onConfirm runs, and a null selection is passed on as
                // null.
                choiceViewModel.closeRelay.accept(Unit.INSTANCE);
                ((Function1) choiceViewModel.onConfirm).invoke((String) choiceViewModel.selection);
                return Unit.INSTANCE;
            default:
                ChoiceViewModel choiceViewModel2 = (ChoiceViewModel) this.owner.model;
                choiceViewModel2.closeRelay.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
