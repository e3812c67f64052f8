package tasks;

import app.binding.InputScreenBinding;
import app.datepicker.EditItemsAttributeDialog;
import app.viewmodel.TagListViewModel;

/**
 * A step posted to the main thread for the attribute edit sheet; task 12 shows the sheet's
 * current value (TagListViewModel.filter) in its input, with the cursor at its end.
 */
public final class PostedTask implements Runnable {

    public final EditItemsAttributeDialog dialog;

    public final int task;

    public PostedTask(EditItemsAttributeDialog dialog, int task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public final void run() {
        // Both casts assume the dialog holds an input binding and a TagListViewModel; anything
        // else throws ClassCastException.
        InputScreenBinding binding = (InputScreenBinding) dialog.binding;
        String value = ((TagListViewModel) dialog.source).filter;
        binding.inputEdit.setText(value);
        // value.length() is the last valid index, which puts the cursor after the final character.
        // A null filter throws here.
        binding.inputEdit.setSelection(value.length());
    }
}
