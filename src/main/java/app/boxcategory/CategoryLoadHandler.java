/*
 * Turns save events into state on BoxCategorySettingViewModel. Type 0 takes the subscription's
 * disposable and sets loading to true, and any other type passes the received Throwable to errors;
 * CategoryEventHandler wires types 0 and 1 into its save.
 */
package app.boxcategory;

public final class CategoryLoadHandler implements ga.b_2 {
    public final int type;
    public final BoxCategorySettingViewModel viewModel;

    public CategoryLoadHandler(BoxCategorySettingViewModel boxCategorySettingViewModel, int i) {
        this.type = i;
        this.viewModel = boxCategorySettingViewModel;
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
