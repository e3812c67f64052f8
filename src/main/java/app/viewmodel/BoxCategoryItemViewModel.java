package app.viewmodel;

import androidx.lifecycle.d0_2;

import app.model2.BoxCategory;
import com.belralio.box.ui.base.BaseViewModel;

/**
 * Like BoxCategoryViewModel but also carries whether the row can be selected.
 */
public final class BoxCategoryItemViewModel extends BaseViewModel {
    public final BoxCategory boxCategory;
    public final boolean selectable;
    public final d0_2<String> title;

    public BoxCategoryItemViewModel(BoxCategory boxCategory, boolean selectable) {
        title = new d0_2<>();

        this.boxCategory = boxCategory;
        this.selectable = selectable;
        this.title.i(boxCategory.getTitle());
    }
}
