/*
 * Dismissing action for a CategoryDialogFragment that uses the fragment's host, model, extra and
 * binding fields as callbacks. Type 0 runs host as an AddItemLauncher. Types 1 and 2 run model and
 * extra, and any other type runs binding, each as an ActionCallback. The chosen callback runs
 * before dismiss, and Unit is returned.
 */
package app.datepicker;

import actions.ActionCallback;
import app.detail.AddItemLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogButtonAction implements Function1 {
    public final int type;
    public final CategoryDialogFragment owner;

    public DialogButtonAction(CategoryDialogFragment categoryDialogFragment, int i) {
        this.type = i;
        this.owner = categoryDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AddItemLauncher) this.owner.host).invoke();
                this.owner.dismiss();
                return Unit.INSTANCE;
            case 1:
                ((ActionCallback) this.owner.model).invoke();
                this.owner.dismiss();
                return Unit.INSTANCE;
            case 2:
                ((ActionCallback) this.owner.extra).invoke();
                this.owner.dismiss();
                return Unit.INSTANCE;
            default:
                ((ActionCallback) this.owner.binding).invoke();
                this.owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
