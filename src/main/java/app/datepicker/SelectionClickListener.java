/*
 * Performs an option dialog's callbacks chosen by mode. Mode 0 dismisses, and mode 1 passes the
 * clicked ItemState to the Function1 held in the dialog's argument, then dismisses. Any other mode
 * emits the PriceShowViewModel source's event without closing.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ItemState;
import app.viewmodel.PriceShowViewModel;

/** Callbacks of an option dialog; mode selects which one this instance performs. */
public final class SelectionClickListener implements Function1 {

    public final int mode;
    public final OptionDialog host;

    public SelectionClickListener(OptionDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
            {
                this.host.dismiss();
            }
            break;
            case 1:
            {
                OptionDialog dialog = this.host;
                // The argument is invoked as a plain Function1, so any callback taking an
                // ItemState fits here.
                Function1 function = ((Function1) dialog.argument);
                ItemState viewModel = (ItemState) arg;
                // A null argument throws before the callback runs, and the dialog stays open.
                Intrinsics.checkNotNull(viewModel);
                function.invoke(viewModel);
                dialog.dismiss();
            }
            break;
            default:
            {
                PriceShowViewModel viewModel = (PriceShowViewModel) this.host.source;
                viewModel.events.accept(Unit.INSTANCE);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
