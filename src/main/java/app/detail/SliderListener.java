/*
 * Copies a slider's value into one field of the fragment's ItemFormViewModel, with the type fixed
 * at construction choosing the field, and posts matching display text to the paired live value.
 */
package app.detail;

import com.google.android.material.slider.Slider;

import app.format.Formats;
import app.runtime.Intrinsics;

public final class SliderListener implements Slider.OnChangeListener {
    /**
     * 0 sets maxCount and costLive, 1 sets quantity and countLive, and any other value sets
     * ratingValue and serialLive.
     */
    public final int type;
    public final AddItemFragment fragment;

    public SliderListener(AddItemFragment addItemFragment, int i) {
        this.type = i;
        this.fragment = addItemFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float f, boolean z) {
        switch (this.type) {
            case 0:
                Intrinsics.f(slider, "<unused var>");
                ItemFormViewModel itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                // The cast truncates toward zero, so 42.9 becomes 42, and the text is built from
                // that int rather than the raw float.
                int i = (int) f;
                itemFormViewModel.maxCount = i;
                itemFormViewModel.costLive.j(Formats.costText(i));
                break;
            case 1:
                Intrinsics.f(slider, "<unused var>");
                ItemFormViewModel itemFormViewModel2 = this.fragment.viewModel;
                if (itemFormViewModel2 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                int i2 = (int) f;
                itemFormViewModel2.quantity = i2;
                itemFormViewModel2.countLive.j(Formats.countText(i2));
                break;
            default:
                Intrinsics.f(slider, "<unused var>");
                ItemFormViewModel itemFormViewModel3 = this.fragment.viewModel;
                if (itemFormViewModel3 == null) {
                    Intrinsics.l("viewModel");
                    throw null;
                }
                int i3 = (int) f;
                itemFormViewModel3.ratingValue = i3;
                // The rating text is the integer with a percent sign appended, so 75 gives "75%".
                itemFormViewModel3.serialLive.j(i3 + "%");
                break;
        }
    }
}
