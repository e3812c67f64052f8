/*
 * Turns a compound button's check change into one boolean flag on the fragment's
 * ItemFormViewModel, and the type fixed at construction picks the flag. Every branch first hides
 * the keyboard for the fragment and then writes the flag, and a null viewModel ends in a throw
 * instead.
 */
package app.detail;

import android.widget.CompoundButton;

import app.runtime.Intrinsics;
import matching.ActivityUtils;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the flag: 0 is isEditable, 1 is isSaving, 2 is isLoading, and any other value is
     * isReadOnly.
     */
    public final int type;
    public final AddItemFragment fragment;

    public CheckChangeListener(AddItemFragment addItemFragment, int i) {
        this.type = i;
        this.fragment = addItemFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                Intrinsics.f(compoundButton, "<unused var>");
                AddItemFragment addItemFragment = this.fragment;
                // The keyboard is hidden before the null check, so it is hidden even when the
                // branch then throws.
                ActivityUtils.hideKeyboard(addItemFragment, null);
                ItemFormViewModel itemFormViewModel = addItemFragment.viewModel;
                if (itemFormViewModel != null) {
                    // This value is inverted, so checking the button makes the form not editable
                    // and unchecking makes it editable. The other branches copy z unchanged.
                    itemFormViewModel.isEditable = !z;
                    return;
                } else {
                    // Reached only while the fragment's viewModel is still null: Intrinsics.l is
                    // called with the field name, and the branch then throws rather than
                    // returning.
                    Intrinsics.l("viewModel");
                    throw null;
                }
            case 1:
                Intrinsics.f(compoundButton, "<unused var>");
                AddItemFragment addItemFragment2 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment2, null);
                ItemFormViewModel itemFormViewModel2 = addItemFragment2.viewModel;
                if (itemFormViewModel2 != null) {
                    itemFormViewModel2.isSaving = z;
                    return;
                } else {
                    Intrinsics.l("viewModel");
                    throw null;
                }
            case 2:
                Intrinsics.f(compoundButton, "<unused var>");
                AddItemFragment addItemFragment3 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment3, null);
                ItemFormViewModel itemFormViewModel3 = addItemFragment3.viewModel;
                if (itemFormViewModel3 != null) {
                    itemFormViewModel3.isLoading = z;
                    return;
                } else {
                    Intrinsics.l("viewModel");
                    throw null;
                }
            default:
                Intrinsics.f(compoundButton, "<unused var>");
                AddItemFragment addItemFragment4 = this.fragment;
                ActivityUtils.hideKeyboard(addItemFragment4, null);
                ItemFormViewModel itemFormViewModel4 = addItemFragment4.viewModel;
                if (itemFormViewModel4 != null) {
                    itemFormViewModel4.isReadOnly = z;
                    return;
                } else {
                    Intrinsics.l("viewModel");
                    throw null;
                }
        }
    }
}
