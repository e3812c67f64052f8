/*
 * Wraps a view callback that forwards a fixed payload to a MultiTypeAdapter. An actionType of 0
 * sends it to the adapter's model ChangeEvent, and any other value sends it to the state
 * ChangeEvent.
 */
package app.adapters;

import android.view.View;

import events.ChangeEvent;
import ga.b_2;
import t9.n_2;

public final class ActionClickListener implements b_2 {
    public final int actionType;
    public final MultiTypeAdapter target;
    public final Object payload;

    public ActionClickListener(MultiTypeAdapter having, Object payload, int i) {
        this.actionType = i;
        this.target = having;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object view) {
        int i = this.actionType;
        View it = (android.view.View) view;
        switch (i) {
            case 0:
                ((ChangeEvent) this.target.model).accept(this.payload);
                break;
            default:
                ((ChangeEvent) this.target.state).accept(this.payload);
                break;
        }
        // Both branches return n_2.a, so callers get the same value whichever sink was used.
        return n_2.a;
    }
}
