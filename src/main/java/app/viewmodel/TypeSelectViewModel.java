package app.viewmodel;

import androidx.lifecycle.d0_2;

import app.model.ItemEditDisplayType;
import com.belralio.box.ui.base.BaseViewModel;

/**
 * Selected is mutable so the selection can change after creation; the label is fixed.
 */
public final class TypeSelectViewModel extends BaseViewModel {
    public final ItemEditDisplayType type;
    public boolean selected;
    public final d0_2<String> label;

    public TypeSelectViewModel(ItemEditDisplayType type, boolean selected) {
        this.type = type;
        this.selected = selected;
        this.label = new d0_2<>();

        this.label.i(type.getLabel());
    }
}
