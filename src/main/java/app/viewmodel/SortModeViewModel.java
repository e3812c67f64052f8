/*
 * Pairs a SortMode with its label, which is read once from the mode when the view model is built.
 */
package app.viewmodel;

import app.model.SortMode;
import com.belralio.box.ui.base.BaseViewModel;

public final class SortModeViewModel extends BaseViewModel {
    public final String label;
    public final SortMode sortMode;

    public SortModeViewModel(SortMode sortMode) {
        this.sortMode = sortMode;
        this.label = sortMode.getLabel();
    }
}
