package app.viewmodel;

import androidx.lifecycle.d0_2;

import app.model2.BoxCategory;
import com.belralio.box.ui.base.BaseViewModel;

/**
 * Exposes the category title for display; the category is kept for callers.
 */
public final class BoxCategoryViewModel extends BaseViewModel {
    public final BoxCategory boxCategory;
    public final d0_2<String> title;

    public BoxCategoryViewModel(BoxCategory boxCategory) {
        title = new d0_2<>();

        this.boxCategory = boxCategory;
        this.title.i(boxCategory.getTitle());
    }
}
