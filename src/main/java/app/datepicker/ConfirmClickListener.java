package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.FilterListViewModel;
import app.viewmodel.TypeItemViewModel;

/** Callbacks of an option dialog; mode selects which one this instance performs. */
public final class ConfirmClickListener implements Function1 {

    public final int mode;
    public final MediaPickerTypeDialog host;

    public ConfirmClickListener(MediaPickerTypeDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 signals the filter view model, mode 1 only closes, and any other value applies
        // the settings action to the clicked row.
        switch (this.mode) {
            case 0:
            {
                ((FilterListViewModel) this.host.source).events.accept(Unit.INSTANCE);
            }
            break;
            case 1:
            {
                this.host.dismiss();
            }
            break;
            default:
            {
                MediaPickerTypeDialog options = this.host;
                // The argument must hold the settings callback for this mode, or the cast throws
                // ClassCastException.
                Function1 action = (Function1) options.argument;
                TypeItemViewModel viewModel = (TypeItemViewModel) arg;
                // A null row stops here with an exception, before the action runs or the dialog
                // closes.
                Intrinsics.checkNotNull(viewModel);
                action.invoke(viewModel);
                options.dismiss();
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
