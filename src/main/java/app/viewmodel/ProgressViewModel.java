/*
 * Holds display state for one progress bar: a label, a percent text, and the style and capacity
 * options it was built with. percent and percentText are the same LiveData object, so a change
 * through either name shows in both. visible is always true.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.remind.CapacityValue;
import app.remind.ProgressStyle;
import com.belralio.box.ui.base.BaseViewModel;
import com.jakewharton.rxrelay2.PublishRelay;

public final class ProgressViewModel extends BaseViewModel {
    public final MutableLiveData<String> label;
    public final MutableLiveData<String> percent;
    public final MutableLiveData<String> percentText;
    public final boolean visible;
    public final PublishRelay events;
    public Integer progress;
    public final CapacityValue options;
    public final ProgressStyle style;

    public ProgressViewModel(String labelValue, Integer progress, ProgressStyle style, CapacityValue options) {
        this.progress = progress;
        this.style = style;
        this.options = options;
        this.visible = true;

        this.label = new MutableLiveData<>();
        this.percent = new MutableLiveData<>();
        this.percentText = this.percent;
        this.events = PublishRelay.create();

        this.label.setValue(labelValue);
        // The number is appended to "%" as it is, so a progress of 75 shows "75%". The public
        // progress field can change later without this text following it.
        this.percentText.setValue(progress + "%");
    }
}
