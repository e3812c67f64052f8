/*
 * Handles the two switches of the reminder dialog. Mode 0 toggles layoutB and the view model's
 * isEnabled flag, and any other mode toggles layoutA and isRepeating. Each change reads the host
 * fragment's binding and view model when it fires, so the fragment must set its binding before
 * either switch can change.
 */
package app.datepicker;

import android.widget.CompoundButton;

import binding.DatePickerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ReminderViewModel;

/** Switch listener of the reminder dialog: shows the matching section and stores the flag. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final CategoryDialogFragment host;

    public CheckedChangeListener(CategoryDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.mode) {
            case 0:
            {
                // The button is only null-checked and never used; the checked state alone drives
                // the update.
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                CategoryDialogFragment fragment = this.host;
                DatePickerBinding binding = (DatePickerBinding) fragment.binding;
                // A null binding means the fragment's view is not set up yet; this throws
                // UninitializedPropertyAccessException naming binding instead of failing later.
                if (binding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so unchecking removes the section from
                    // the layout rather than only hiding it.
                    binding.layoutB.setVisibility(isChecked ? 0 : 8);
                    ((ReminderViewModel) fragment.viewModel).isEnabled = isChecked;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            break;
            default:
            {
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                CategoryDialogFragment fragment = this.host;
                DatePickerBinding binding = (DatePickerBinding) fragment.binding;
                if (binding != null) {
                    binding.layoutA.setVisibility(isChecked ? 0 : 8);
                    ((ReminderViewModel) fragment.viewModel).isRepeating = isChecked;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            break;
        }
    }
}
