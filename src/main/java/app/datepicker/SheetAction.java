/*
 * Action for a TagChooserDialog, with the reaction chosen by type. Type 0 dismisses the dialog.
 * Type 1 runs the optional onDone request and dismisses. Type 2 refreshes the whole adapter list.
 * Type 3 passes the tapped TagItemViewModel to onSelect and dismisses. Type 4 pushes Unit to the
 * ChoiceViewModel's extraRelay, and any other type pushes Unit to its closeRelay. Only type 3
 * reads the argument.
 */
package app.datepicker;

import app.adapters.MultiTypeAdapter;
import app.boxes.byfrom.BoxEditActions;
import app.boxes.byfrom.BoxEditRequestAction;
import app.viewmodel.ChoiceViewModel;
import app.viewmodel.TagItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SheetAction implements Function1 {
    public final int type;
    public final TagChooserDialog owner;

    public SheetAction(TagChooserDialog tagChooserDialog, int i) {
        this.type = i;
        this.owner = tagChooserDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.owner.dismiss();
                return Unit.INSTANCE;
            case 1:
                TagChooserDialog tagChooserDialog = this.owner;
                BoxEditRequestAction onDone = (BoxEditRequestAction) tagChooserDialog.onDone;
                // onDone may be null, in which case the dialog is simply dismissed.
                if (onDone != null) {
                    onDone.invoke();
                }
                tagChooserDialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                ((MultiTypeAdapter) this.owner.adapter).notifyDataSetChanged();
                return Unit.INSTANCE;
            case 3:
                TagItemViewModel item = (TagItemViewModel) obj;
                TagChooserDialog tagChooserDialog2 = this.owner;
                BoxEditActions onSelect = (BoxEditActions) tagChooserDialog2.onSelect;
                // A null item fails this check with a NullPointerException before onSelect or
                // dismiss runs, so the dialog stays open.
                Intrinsics.checkNotNull(item);
                onSelect.invoke(item);
                tagChooserDialog2.dismiss();
                return Unit.INSTANCE;
            case 4:
                ((i5.d_2) ((ChoiceViewModel) this.owner.model).extraRelay).accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ChoiceViewModel) this.owner.model).closeRelay.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
