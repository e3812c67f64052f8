/*
 * Performs the tag chooser dialog's callbacks, with mode selecting among six. They emit the
 * TagSelectViewModel's saveEvent or closeEvent, dismiss, run onDone and dismiss, refresh the
 * adapter, or pass a chosen tag item to onSelect and dismiss. Only the last mode reads its
 * argument.
 */
package app.datepicker;

import app.adapters.MultiTypeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.TagItemViewModel;
import app.viewmodel.TagSelectViewModel;

/** Callbacks of the tag chooser dialog; mode selects which one this instance performs. */
public final class PickerActionListener implements Function1 {

    public final int mode;
    public final TagChooserDialog host;

    public PickerActionListener(TagChooserDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
            {
                TagSelectViewModel viewModel = (TagSelectViewModel) this.host.model;
                viewModel.saveEvent.accept(Unit.INSTANCE);
            }
            break;
            case 1:
            {
                TagSelectViewModel viewModel = (TagSelectViewModel) this.host.model;
                viewModel.closeEvent.accept(Unit.INSTANCE);
            }
            break;
            case 2:
            {
                this.host.dismiss();
            }
            break;
            case 3:
            {
                TagChooserDialog dialog = this.host;
                Function0 action = dialog.onDone;
                // onDone is optional; the dialog closes whether or not it is set.
                if (action != null) {
                    action.invoke();
                }
                dialog.dismiss();
            }
            break;
            case 4:
            {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.host.adapter;
                // Redraws every row, since notifyDataSetChanged carries no finer change
                // information.
                adapter.notifyDataSetChanged();
            }
            break;
            default:
            {
                TagChooserDialog dialog = this.host;
                Function1 function = dialog.onSelect;
                TagItemViewModel viewModel = (TagItemViewModel) arg;
                // A null item throws NullPointerException here, before onSelect runs or the dialog
                // closes.
                Intrinsics.checkNotNull(viewModel);
                function.invoke(viewModel);
                dialog.dismiss();
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
