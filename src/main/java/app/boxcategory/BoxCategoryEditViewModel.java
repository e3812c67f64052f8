/*
 * Holds the state for editing one box category: a working copy of the category plus output fields
 * that other handlers push values into. SettingsFragmentHandler emits completed and starts the
 * save, while EditViewModelLoadHandler and EditCompleteRunnable write loading, errors and saved.
 */
package app.boxcategory;

import kotlin.jvm.internal.Intrinsics;
import app.model2.BoxCategory;
import app.repository.BoxCategoryRepository;
import com.belralio.box.ui.base.BaseViewModel;

public final class BoxCategoryEditViewModel extends BaseViewModel {
    public final BoxCategory boxCategory;
    /**
     * Taken from the original category, so it keeps the title from construction even after the
     * copy is changed.
     */
    public final String title;
    public final i5.b_2 loading = i5.b_2.G(Boolean.FALSE);
    public final i5.d_2 saved = new i5.d_2();
    public final i5.d_2 errors = new i5.d_2();
    public final i5.d_2 deleted = new i5.d_2();
    public final i5.d_2 completed = new i5.d_2();
    public final BoxCategoryRepository repository;
    public final i5.b_2 deleteInProgress;

    public BoxCategoryEditViewModel(BoxCategoryRepository boxCategoryRepository, BoxCategory boxCategory) {
        Intrinsics.checkNotNullParameter(boxCategoryRepository, "boxCategoryRepository");
        Intrinsics.checkNotNullParameter(boxCategory, "boxCategory");
        this.repository = boxCategoryRepository;
        // Edits go to a copy of the category.
        this.boxCategory = new BoxCategory(boxCategory.getBoxCategoryId(), boxCategory.getTitle(), boxCategory.getItemParams());
        this.deleteInProgress = i5.b_2.G(Boolean.FALSE);
        this.title = boxCategory.getTitle();
    }
}
