package app.model3;

import app.ui.fragments.BaseViewModel;

/**
 * View model that adds nothing to BaseViewModel.
 */
public final class DefaultModel extends BaseViewModel {
}
