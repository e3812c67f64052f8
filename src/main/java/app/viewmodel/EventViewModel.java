package app.viewmodel;

import app.ui.fragments.BaseViewModel;
import reactive.ChangeEvent;

/**
 * Holds only an event channel and no display state.
 */
public final class EventViewModel extends BaseViewModel {
    public final ChangeEvent events = new ChangeEvent();
}
