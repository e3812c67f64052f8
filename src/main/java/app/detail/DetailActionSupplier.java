/*
 * A Callback whose call() runs one of several AddItemFragment2 actions chosen by actionIndex, and
 * returns Unit.INSTANCE in every case.
 */
package app.detail;

import android.content.Intent;

import app.datepicker.CategoryDialogFragment;
import app.viewmodel.ItemEditViewModel;
import com.belralio.box.ui.activities.EditBoxActivity;
import kotlin.Unit;
import lambdas.Callback;
import reactive.StreamValues;

public final class DetailActionSupplier implements Callback {
    public final int actionIndex;
    public final AddItemFragment2 fragment;

    public DetailActionSupplier(AddItemFragment2 addItemFragment2, int index) {
        this.actionIndex = index;
        this.fragment = addItemFragment2;
    }

    @Override
    public final Object call() {
        AddItemFragment2 addItemFragment2 = this.fragment;
        // 0 opens EditBoxActivity, 5 opens the category dialog, and 1–4 and 6–9 request storage
        // permission. Any other value, including negative ones, clears the box and the title.
        switch (this.actionIndex) {
            case 0: {
                addItemFragment2.startActivity(new Intent(addItemFragment2.getActivity(), (Class<?>) EditBoxActivity.class));
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                addItemFragment2.requestStoragePermission();
                return Unit.INSTANCE;
            case 5: {
                BoxItemEditViewModel viewModel = addItemFragment2.viewModel;
                // The dialog's model is given buyPrice's current value, read once at this moment,
                // and a FragmentFunction on the same fragment.
                CategoryDialogFragment dialog = new CategoryDialogFragment(addItemFragment2, new ItemEditViewModel(StreamValues.currentValue(viewModel.buyPrice), new FragmentFunction(addItemFragment2, 1)));
                dialog.getBehavior().setSkipCollapsed(true);
                dialog.getBehavior().setState(3);
                dialog.show();
                return Unit.INSTANCE;
            }
            default: {
                BoxItemEditViewModel viewModel2 = addItemFragment2.viewModel;
                // Clears the chosen box and sets the title to empty text.
                viewModel2.boxId = null;
                viewModel2.titleData.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}
