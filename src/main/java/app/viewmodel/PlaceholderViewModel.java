/*
 * View model with no fields or behavior beyond what BaseViewModel provides.
 */
package app.viewmodel;

import com.belralio.box.ui.base.BaseViewModel;

public final class PlaceholderViewModel extends BaseViewModel {
    public PlaceholderViewModel() {
    }
}
