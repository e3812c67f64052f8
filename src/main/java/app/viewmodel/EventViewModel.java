/*
 * Holds one ChangeEvent, created along with the view model and never replaced.
 */
package app.viewmodel;

import com.belralio.box.ui.base.BaseViewModel;
import reactive.ChangeEvent;

public final class EventViewModel extends BaseViewModel {
    public final ChangeEvent events = new ChangeEvent();
}
