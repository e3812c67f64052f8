package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsActionHandler;
import app.viewmodel.PriceShowViewModel;
import app.viewmodel.TypeLabelViewModel;

/** Callbacks of an option dialog; mode selects which one this instance performs. */
public final class ResultClickListener2 implements Function1 {

    public final int mode;
    public final OptionDialog host;

    public ResultClickListener2(OptionDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 closes, mode 1 passes the type label to the handler, then closes, and any other
        // value signals the price view model.
        switch (this.mode) {
            case 0:
            {
                this.host.dismiss();
            }
            break;
            case 1:
            {
                OptionDialog dialog = this.host;
                SettingsActionHandler handler = (SettingsActionHandler) dialog.argument;
                TypeLabelViewModel viewModel = (TypeLabelViewModel) arg;
                Intrinsics.checkNotNull(viewModel);
                // The handler runs before dismiss, so it works while the dialog is still shown.
                handler.invoke(viewModel);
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
