/*
 * Holds an immutable label and value pair, stored exactly as given, including null.
 */
package app.viewmodel;

import com.belralio.box.ui.base.BaseViewModel;

/**
 * 标签-值 ViewModel
 */
public final class LabelValueViewModel extends BaseViewModel {
    public final String label;

    public final String value;

    public LabelValueViewModel(String label, String value) {
        super();
        this.label = label;
        this.value = value;
    }

}
