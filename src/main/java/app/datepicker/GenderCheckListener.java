/*
 * Records the checked radio button of a gender group into the ChoiceViewModel of a
 * CategoryDialogFragment, storing 1 for male_button and 2 for female_button.
 */
package app.datepicker;

import android.widget.RadioGroup;

import app.viewmodel.ChoiceViewModel;
import com.belralio.box.R;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CategoryDialogFragment owner;

    public GenderCheckListener(CategoryDialogFragment categoryDialogFragment) {
        this.owner = categoryDialogFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ChoiceViewModel choiceViewModel = (ChoiceViewModel) this.owner.model;
        // Any other id, including -1 when the group is cleared, leaves the previous selection
        // unchanged.
        if (i == R.id.male_button) {
            choiceViewModel.selection = 1;
        } else if (i == R.id.female_button) {
            choiceViewModel.selection = 2;
        }
    }
}
