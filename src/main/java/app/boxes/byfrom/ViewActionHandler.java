/*
 * Carries out the actions of a ChooseBoxDialog, one per id. These request categories or boxes from
 * its view model, refresh its adapter, rebuild items, dismiss the dialog, and forward a selection.
 * It works only on the dialog given at construction and returns Unit from every branch.
 */
package app.boxes.byfrom;

import app.adapters.MultiTypeAdapter;
import app.viewmodel.BoxItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionHandler implements Function1 {
    public final int id;
    public final ChooseBoxDialog dialog;

    public ViewActionHandler(ChooseBoxDialog chooseBoxDialog, int i) {
        this.id = i;
        this.dialog = chooseBoxDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        ChooseBoxDialog chooseBoxDialog = this.dialog;
        switch (i) {
            // The dialog's viewModel and adapter are cast to ChooseBoxViewModel and
            // MultiTypeAdapter in these branches, so they must have those types.
            case 0:
                ((ChooseBoxViewModel) chooseBoxDialog.viewModel).categories.accept(unit);
                return unit;
            case 1:
                // The optional dismiss and select callbacks are skipped when null.
                Function0 action = chooseBoxDialog.onDismissed;
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 2:
                ((MultiTypeAdapter) chooseBoxDialog.adapter).notifyDataSetChanged();
                return unit;
            case 3:
                ((ChooseBoxViewModel) chooseBoxDialog.viewModel).boxes.accept(unit);
                return unit;
            case 4:
                chooseBoxDialog.dismiss();
                return unit;
            case 5:
                ((ChooseBoxViewModel) chooseBoxDialog.viewModel).rebuildItems(true);
                return unit;
            case 6:
                Function0 action2 = chooseBoxDialog.onSelected;
                if (action2 != null) {
                    action2.invoke();
                }
                chooseBoxDialog.dismiss();
                return unit;
            default:
                // The chosen item must be non-null before it reaches callbacks, and the dialog
                // closes only after callbacks returns.
                Function1 function1 = chooseBoxDialog.callbacks;
                Intrinsics.checkNotNull((BoxItemViewModel) obj);
                function1.invoke(obj);
                chooseBoxDialog.dismiss();
                return unit;
        }
    }
}
