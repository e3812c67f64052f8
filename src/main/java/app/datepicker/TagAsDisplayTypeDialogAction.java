/*
 * Performs one of the sheet's three callbacks, chosen by the mode fixed at construction, and reads
 * the sheet's fields to do it.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.TagAsListViewModel;
import app.viewmodel.TypeLabelViewModel;

/** Callbacks of an option dialog; mode selects which one this instance performs. */
public final class TagAsDisplayTypeDialogAction implements Function1 {

    public final int mode;
    public final TagAsDisplayTypeDialog host;

    public TagAsDisplayTypeDialogAction(TagAsDisplayTypeDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 closes, mode 1 passes the type label to the handler, then closes, and any other
        // value signals the list view model.
        switch (this.mode) {
            case 0:
            {
                this.host.dismiss();
            }
            break;
            case 1:
            {
                TagAsDisplayTypeDialog dialog = this.host;
                Function1 handler = (Function1) dialog.argument;
                TypeLabelViewModel viewModel = (TypeLabelViewModel) arg;
                // A null row throws here, before the handler or dismiss runs.
                Intrinsics.checkNotNull(viewModel);
                // The handler runs before dismiss, so it works while the dialog is still shown.
                handler.invoke(viewModel);
                dialog.dismiss();
            }
            break;
            // The sheet uses this mode for its action button; the event it sends comes back to the
            // sheet's mode 0 subscriber, which dismisses the sheet.
            default:
            {
                ((TagAsListViewModel) this.host.source).events.accept(Unit.INSTANCE);
            }
            break;
        }
        // Every mode returns Unit, because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
