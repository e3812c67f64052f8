/*
 * Wraps an ItemEditDisplayType as one option in a type picker. The label is published once through
 * LiveData, and selected is a public flag that callers can change at any time without affecting
 * the label.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.ItemEditDisplayType;
import com.belralio.box.ui.base.BaseViewModel;

public final class TypeSelectViewModel extends BaseViewModel {
    public final ItemEditDisplayType type;
    public boolean selected;
    public final MutableLiveData<String> label;

    public TypeSelectViewModel(ItemEditDisplayType type, boolean selected) {
        this.type = type;
        this.selected = selected;
        this.label = new MutableLiveData<>();

        this.label.setValue(type.getLabel());
    }
}
