/*
 * Declares a view model adding no members beyond those inherited from BaseViewModel.
 */
package app.model3;

import com.belralio.box.ui.base.BaseViewModel;

public final class DefaultModel extends BaseViewModel {
}
