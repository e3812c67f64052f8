/*
 * Performs an option dialog's callbacks. Mode 0 emits the ItemStyleViewModel source's event and
 * mode 1 dismisses. Any other mode passes the clicked TitleViewModel to the SettingsActionHandler
 * stored as the dialog's argument before dismissing.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsActionHandler;
import app.viewmodel.ItemStyleViewModel;
import app.viewmodel.TitleViewModel;

/** Callbacks of an option dialog; mode selects which one this instance performs. */
public final class ResultClickListener3 implements Function1 {

    public final int mode;
    public final OptionDialog host;

    public ResultClickListener3(OptionDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
            {
                ItemStyleViewModel viewModel = (ItemStyleViewModel) this.host.source;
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
                // An argument of any other type fails here with ClassCastException.
                SettingsActionHandler handler = (SettingsActionHandler) dialog.argument;
                TitleViewModel viewModel = (TitleViewModel) arg;
                Intrinsics.checkNotNull(viewModel);
                handler.invoke(viewModel);
                // Dismissal comes after the handler returns, so a handler that throws leaves the
                // dialog open.
                dialog.dismiss();
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
