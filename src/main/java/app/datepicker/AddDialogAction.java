/*
 * Runs one of the two add callbacks held by a BottomAddDialog and then dismisses it. Type 0 runs
 * addItemAction as an AddItemLauncher, and any other type runs addBoxAction as an ActionCallback.
 * The argument is ignored and Unit is returned.
 */
package app.datepicker;

import actions.ActionCallback;
import app.detail.AddItemLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddDialogAction implements Function1 {
    public final int type;
    public final BottomAddDialog owner;

    public AddDialogAction(BottomAddDialog bottomAddDialog, int i) {
        this.type = i;
        this.owner = bottomAddDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AddItemLauncher) this.owner.addItemAction).invoke();
                this.owner.dismiss();
                return Unit.INSTANCE;
            default:
                ((ActionCallback) this.owner.addBoxAction).invoke();
                this.owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
