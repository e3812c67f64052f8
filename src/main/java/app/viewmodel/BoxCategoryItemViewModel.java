/*
 * Wraps one BoxCategory for a list row, copying the category's title into LiveData once at
 * construction and keeping a fixed flag for whether the row can be selected.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model2.BoxCategory;
import com.belralio.box.ui.base.BaseViewModel;

public final class BoxCategoryItemViewModel extends BaseViewModel {
    public final BoxCategory boxCategory;
    public final boolean selectable;
    public final MutableLiveData<String> title;

    public BoxCategoryItemViewModel(BoxCategory boxCategory, boolean selectable) {
        title = new MutableLiveData<>();

        this.boxCategory = boxCategory;
        this.selectable = selectable;
        this.title.setValue(boxCategory.getTitle());
    }
}
