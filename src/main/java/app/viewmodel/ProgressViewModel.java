package app.viewmodel;

import androidx.lifecycle.d0_2;

import app.remind.CapacityValue;
import app.remind.ProgressStyle;
import com.belralio.box.ui.base.BaseViewModel;
import reactive.ChangeEvent;

/**
 * Holds the label and the percentage text for a progress bar; the progress value itself stays
 * mutable.
 */
public final class ProgressViewModel extends BaseViewModel {
    public final d0_2<String> label;
    public final d0_2<String> percent;
    public final d0_2<String> percentText;
    public final boolean visible;
    public final ChangeEvent events;
    public Integer progress;
    public final CapacityValue options;
    public final ProgressStyle style;

    public ProgressViewModel(String labelValue, Integer progress, ProgressStyle style, CapacityValue options) {
        this.progress = progress;
        this.style = style;
        this.options = options;
        this.visible = true;

        this.label = new d0_2<>();
        this.percent = new d0_2<>();
        // percent and percentText are the same object.
        this.percentText = this.percent;
        this.events = new ChangeEvent();

        this.label.i(labelValue);
        // A null progress becomes "null%".
        this.percentText.i(progress + "%");
    }
}
