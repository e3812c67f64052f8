/*
 * Sets loading back to false on a BoxCategorySettingViewModel. Both type codes do the same, and
 * CategoryEventHandler's save passes one of each into its request chain.
 */
package app.boxcategory;

public final class HideLoadingRunnable implements c9.a_2 {
    public final int type;
    public final BoxCategorySettingViewModel viewModel;

    public HideLoadingRunnable(BoxCategorySettingViewModel boxCategorySettingViewModel, int i) {
        this.type = i;
        this.viewModel = boxCategorySettingViewModel;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
            default:
                this.viewModel.loading.accept(Boolean.FALSE);
                return;
        }
    }
}
