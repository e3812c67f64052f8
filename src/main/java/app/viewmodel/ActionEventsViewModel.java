/*
 * Holds eight independent event objects, one per kind of UI action, each created in the
 * constructor and exposed as a final public field so a view can use each one separately.
 */
package app.viewmodel;

import com.belralio.box.ui.base.BaseViewModel;

/**
 * 操作事件 ViewModel
 */
public final class ActionEventsViewModel extends BaseViewModel {
    public final i5.d_2 loginEvent;
    public final i5.d_2 logoutEvent;
    public final i5.d_2 refreshEvent;
    public final i5.d_2 errorEvent;
    public final i5.d_2 successEvent;
    public final i5.d_2 cancelEvent;
    public final i5.d_2 dismissEvent;
    public final i5.d_2 toastEvent;

    /**
     * Every field gets its own new instance, so using one event never touches the others.
     */
    public ActionEventsViewModel() {
        super();
        this.loginEvent = new i5.d_2();
        this.logoutEvent = new i5.d_2();
        this.refreshEvent = new i5.d_2();
        this.errorEvent = new i5.d_2();
        this.successEvent = new i5.d_2();
        this.cancelEvent = new i5.d_2();
        this.dismissEvent = new i5.d_2();
        this.toastEvent = new i5.d_2();
    }
}
