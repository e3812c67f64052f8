/*
 * Runs one of the add dialog's two actions, addBoxAction for mode 0 and addItemAction for any
 * other mode, then dismisses the dialog; the argument is ignored.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click handler of the add dialog: runs the action chosen by mode, then closes the dialog. */
public final class DismissClickListener implements Function1 {

    public final int mode;
    public final BottomAddDialog host;

    public DismissClickListener(BottomAddDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
            {
                BottomAddDialog dialog = this.host;
                // The action runs before dismiss, so it is called while the dialog is still
                // showing.
                dialog.addBoxAction.invoke();
                dialog.dismiss();
            }
            break;
            default:
            {
                BottomAddDialog dialog = this.host;
                dialog.addItemAction.invoke();
                dialog.dismiss();
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
