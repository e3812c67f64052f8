/*
 * Performs an option dialog's callbacks chosen by mode. Mode 0 dismisses, and mode 1 passes the
 * clicked SortModeViewModel to the SettingsActionHandler held as the dialog's argument, then
 * dismisses. Any other mode emits the SortOptionsViewModel source's event and leaves the dialog
 * open.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsActionHandler;
import app.viewmodel.SortModeViewModel;
import app.viewmodel.SortOptionsViewModel;

/** Callbacks of an option dialog; mode selects which one this instance performs. */
public final class SelectionClickListener2 implements Function1 {

    public final int mode;
    public final OptionDialog host;

    public SelectionClickListener2(OptionDialog host, int mode) {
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
                // For mode 1 the argument must be a SettingsActionHandler, or this cast throws
                // ClassCastException.
                SettingsActionHandler handler = (SettingsActionHandler) dialog.argument;
                SortModeViewModel viewModel = (SortModeViewModel) arg;
                // A null item throws before the handler runs, and the dialog stays open.
                Intrinsics.checkNotNull(viewModel);
                handler.invoke(viewModel);
                dialog.dismiss();
            }
            break;
            default:
            {
                SortOptionsViewModel viewModel = (SortOptionsViewModel) this.host.source;
                viewModel.events.accept(Unit.INSTANCE);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
