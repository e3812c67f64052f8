/*
 * Performs an option dialog's callbacks. Mode 0 emits the PriceShowViewModel source's event and
 * mode 1 dismisses. Any other mode hands the clicked ItemTypeViewModel to the
 * SettingsActionHandler held in the dialog's argument, then dismisses.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsActionHandler;
import app.viewmodel.ItemTypeViewModel;
import app.viewmodel.PriceShowViewModel;

/** Callbacks of an option dialog; mode selects which one this instance performs. */
public final class ResultClickListener implements Function1 {

    public final int mode;
    public final OptionDialog host;

    public ResultClickListener(OptionDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
            {
                PriceShowViewModel viewModel = (PriceShowViewModel) this.host.source;
                viewModel.events.accept(Unit.INSTANCE);
            }
            break;
            case 1:
            {
                this.host.dismiss();
            }
            break;
            default:
            {
                OptionDialog dialog = this.host;
                // For this mode the argument must be a SettingsActionHandler, or the cast throws
                // ClassCastException.
                SettingsActionHandler handler = (SettingsActionHandler) dialog.argument;
                ItemTypeViewModel viewModel = (ItemTypeViewModel) arg;
                // A null item throws before the handler is called, leaving the dialog open.
                Intrinsics.checkNotNull(viewModel);
                handler.invoke(viewModel);
                dialog.dismiss();
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
