/*
 * Turns one callback into a signal on one ActionEventsViewModel relay, chosen by the kind fixed at
 * construction; the incoming argument is ignored.
 */
package app.adapters;

import app.viewmodel.ActionEventsViewModel;

public final class ActionForwarder implements ga.b_2 {
    public final int kind;
    public final ActionEventsViewModel router;

    public ActionForwarder(ActionEventsViewModel actionEventsViewModel, int i) {
        this.kind = i;
        this.router = actionEventsViewModel;
    }

    @Override
    public final Object m(Object obj) {
        // Kind 0 feeds loginEvent, 1 logoutEvent, 2 cancelEvent and 3 refreshEvent. Every other
        // value, negative ones included, feeds errorEvent. Each branch sends t9.n_2.a and returns
        // it.
        switch (this.kind) {
            case 0:
                this.router.loginEvent.accept(t9.n_2.a);
                return t9.n_2.a;
            case 1:
                this.router.logoutEvent.accept(t9.n_2.a);
                return t9.n_2.a;
            case 2:
                this.router.cancelEvent.accept(t9.n_2.a);
                return t9.n_2.a;
            case 3:
                this.router.refreshEvent.accept(t9.n_2.a);
                return t9.n_2.a;
            default:
                this.router.errorEvent.accept(t9.n_2.a);
                return t9.n_2.a;
        }
    }
}
