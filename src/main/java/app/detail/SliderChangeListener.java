/*
 * Writes slider moves into view-model fields, with one listener class serving several sliders and
 * an int code choosing both the branch and how target is cast. Codes 0 to 2 expect an
 * AddItemFragment and write level, rate or remaining quantity into its BoxItemEditViewModel; any
 * other code expects a SliderDialog and writes to its ProgressViewModel. Each branch stores the
 * value truncated to int, together with a display string.
 */
package app.detail;

import com.google.android.material.slider.Slider;

import app.datepicker.SliderDialog;
import app.util.TextFormatter;
import app.viewmodel.ProgressViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {

    // Selects which slider this listener serves and how target is interpreted.
    public final int type;

    /**
     * Typed as Object because its class depends on type; a mismatch shows up as a
     * ClassCastException on the first value change, not at construction.
     */
    public final Object target;

    public SliderChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        switch (this.type) {
            case 0: {
                AddItemFragment fragment = (AddItemFragment) this.target;
                Intrinsics.checkNotNullParameter(slider, "<unused var>");
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // The float is truncated toward zero, so 3.7 stores 3, and the displayed text
                    // comes from TextFormatter.formatLevel.
                    int level = (int) f;
                    viewModel.newLevel = level;
                    viewModel.newLevelData.j(TextFormatter.formatLevel(level));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 1: {
                AddItemFragment fragment = (AddItemFragment) this.target;
                Intrinsics.checkNotNullParameter(slider, "<unused var>");
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // Same truncation as the level branch, with the displayed text coming from
                    // TextFormatter.formatRate.
                    int rate = (int) f;
                    viewModel.rate = rate;
                    viewModel.rateData.j(TextFormatter.formatRate(rate));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 2: {
                AddItemFragment fragment = (AddItemFragment) this.target;
                Intrinsics.checkNotNullParameter(slider, "<unused var>");
                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel != null) {
                    int remaining = (int) f;
                    viewModel.remainingQuantity = remaining;
                    // Shown as a percent string, so 42.0 gives "42%"; the default branch formats
                    // progress the same way.
                    viewModel.remainingQuantityData.j(remaining + "%");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            default: {
                SliderDialog sliderDialog = (SliderDialog) this.target;
                Intrinsics.checkNotNullParameter(slider, "<unused var>");
                ProgressViewModel progressViewModel = sliderDialog.model;
                int progress = (int) f;
                progressViewModel.progress = progress;
                progressViewModel.percent.j(progress + "%");
                return;
            }
        }
    }
}
