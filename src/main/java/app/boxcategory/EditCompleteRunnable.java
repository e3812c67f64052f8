/*
 * Runs the end-of-save steps for BoxCategoryEditViewModel. Types 0 and 1 both set loading back to
 * false, and any other type emits saved, then posts a BoxCategoryHolder wrapping the edited copy;
 * SettingsFragmentHandler's save uses types 0, 1 and 2.
 */
package app.boxcategory;

import app.model.BoxCategoryHolder;

public final class EditCompleteRunnable implements c9.a_2 {
    public final int type;
    public final BoxCategoryEditViewModel viewModel;

    public EditCompleteRunnable(BoxCategoryEditViewModel boxCategoryEditViewModel, int i) {
        this.type = i;
        this.viewModel = boxCategoryEditViewModel;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
            case 1:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
            default:
                this.viewModel.saved.accept(kotlin.Unit.INSTANCE);
                // Notify other screens of the changed category.
                qg.d_2.b().e(new BoxCategoryHolder(this.viewModel.boxCategory));
                return;
        }
    }
}
