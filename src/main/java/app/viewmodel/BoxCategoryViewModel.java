/*
 * Wraps a BoxCategory and publishes its title through LiveData as a string taken once in the
 * constructor, so later edits to the category do not reach it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model2.BoxCategory;
import com.belralio.box.ui.base.BaseViewModel;

public final class BoxCategoryViewModel extends BaseViewModel {
    public final BoxCategory boxCategory;
    public final MutableLiveData<String> title;

    public BoxCategoryViewModel(BoxCategory boxCategory) {
        title = new MutableLiveData<>();

        this.boxCategory = boxCategory;
        this.title.setValue(boxCategory.getTitle());
    }
}
