/*
 * Copies the add-item screen's switch states into boolean flags of the fragment's
 * BoxItemEditViewModel, with the int code choosing which flag gets the new checked state. Each
 * branch hides the keyboard first, and each throws the Kotlin uninitialized-property exception if
 * the fragment's viewModel is still null.
 */
package app.detail;

import android.widget.CompoundButton;

import matching.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each switch gets its own instance, and the code passed to the constructor decides which flag
 * that switch controls.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which switch of the add-item screen this listener serves.
    public final int type;

    public final AddItemFragment fragment;

    public CheckedChangeListener(AddItemFragment addItem2, int i) {
        this.type = i;
        this.fragment = addItem2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Code 0 sets isPublic, 1 sets depositPricePay, 2 sets leftPricePay, and any other code
        // sets postagePricePay.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // Inverted: a checked switch stores isPublic = false and an unchecked one
                    // stores true, so the switch shows the opposite of isPublic.
                    viewModel.isPublic = !z;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // Stored as received, like leftPricePay and postagePricePay below; only this
                    // flag is written, with no other field updated or recomputed.
                    viewModel.depositPricePay = z;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    viewModel.leftPricePay = z;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                AddItemFragment fragment = this.fragment;
                ActivityUtils.hideKeyboard(fragment, null);
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    viewModel.postagePricePay = z;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }
}
