/*
 * Forwards a fixed payload from a view callback to one of three sinks on a BaseTextViewModel,
 * chosen by actionType. 0 picks primaryAction, 1 picks secondaryAction, and any other value picks
 * longAction, which must hold a ChangeEvent to pass its cast.
 */
package app.adapters;

import android.view.View;

import events.ChangeEvent;
import ga.b_2;
import t9.n_2;

public final class ChoiceActionListener implements b_2 {
    public final int actionType;
    public final BaseTextViewModel owner;
    public final Object payload;

    public ChoiceActionListener(BaseTextViewModel having, Object payload, int i) {
        this.actionType = i;
        this.owner = having;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object view) {
        int i = this.actionType;
        View it = (android.view.View) view;
        switch (i) {
            case 0:
                this.owner.primaryAction.accept(this.payload);
                break;
            case 1:
                this.owner.secondaryAction.accept(this.payload);
                break;
            default:
                ((ChangeEvent) this.owner.longAction).accept(this.payload);
                break;
        }
        // Every branch returns n_2.a once the payload has been sent.
        return n_2.a;
    }
}
