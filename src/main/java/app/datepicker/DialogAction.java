/*
 * Button action for a CategoryDialogFragment whose model is a ChoiceViewModel holding a gender
 * choice. Type 0 dismisses the fragment. Type 1 pushes Unit to closeRelay and hands the selected
 * value to onConfirm, cast as a GenderUpdater. Any other type only pushes to closeRelay. Unit is
 * returned in every case.
 */
package app.datepicker;

import app.viewmodel.ChoiceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profile.GenderUpdater;

public final class DialogAction implements Function1 {
    public final int type;
    public final CategoryDialogFragment owner;

    public DialogAction(CategoryDialogFragment categoryDialogFragment, int i) {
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
                choiceViewModel.closeRelay.accept(Unit.INSTANCE);
                // GenderCheckListener writes 1 or 2 here, and selection stays null until one of
                // its buttons is checked.
                Integer selection = (Integer) choiceViewModel.selection;
                // 9 is passed when no gender was picked
                ((GenderUpdater) choiceViewModel.onConfirm).invoke(selection != null ? selection.intValue() : 9);
                return Unit.INSTANCE;
            default:
                ChoiceViewModel choiceViewModel2 = (ChoiceViewModel) this.owner.model;
                choiceViewModel2.closeRelay.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
