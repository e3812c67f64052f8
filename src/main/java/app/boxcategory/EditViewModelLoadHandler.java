/*
 * Turns save events into state on BoxCategoryEditViewModel: type 0 receives the subscription's
 * disposable and sets loading to true, and any other type forwards the received Throwable to
 * errors. SettingsFragmentHandler's save wires in types 0 and 1.
 */
package app.boxcategory;

public final class EditViewModelLoadHandler implements ga.b_2 {
    public final int type;
    public final BoxCategoryEditViewModel viewModel;

    public EditViewModelLoadHandler(BoxCategoryEditViewModel boxCategoryEditViewModel, int i) {
        this.type = i;
        this.viewModel = boxCategoryEditViewModel;
    }

    @Override
    public final Object m(Object it) {
        switch (this.type) {
            case 0:
                a9.b_2 disposable = (a9.b_2) it;
                this.viewModel.loading.accept(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) it;
                this.viewModel.errors.accept(throwable);
                return kotlin.Unit.INSTANCE;
        }
    }
}
