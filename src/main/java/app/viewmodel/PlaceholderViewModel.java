package app.viewmodel;

import app.ui.fragments.BaseViewModel;

/**
 * View model with no state of its own; it fills a list slot.
 */
public final class PlaceholderViewModel extends BaseViewModel {
    public PlaceholderViewModel() {
    }
}
