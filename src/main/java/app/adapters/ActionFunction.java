/*
 * Forwards a view callback to the owning EventViewModel by pushing n_2.a into its events
 * ChangeEvent and returning that same n_2.a. Each switch branch does the same work, so any
 * actionType gives the same result.
 */
package app.adapters;

import android.view.View;

import app.viewmodel.EventViewModel;
import events.ChangeEvent;
import ga.b_2;
import t9.n_2;

public final class ActionFunction implements b_2 {
    public final int actionType;
    public final EventViewModel owner;

    public ActionFunction(EventViewModel having, int i) {
        this.actionType = i;
        this.owner = having;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object view) {
        int i = this.actionType;
        // The argument must be a View, or this cast throws ClassCastException before anything is
        // sent.
        View it = (android.view.View) view;
        switch (i) {
            case 0:
                ChangeEvent changeEvent = this.owner.events;
                n_2 unit = n_2.a;
                changeEvent.accept(unit);
                return unit;
            case 1:
                ChangeEvent changeEvent2 = this.owner.events;
                n_2 unit2 = n_2.a;
                changeEvent2.accept(unit2);
                return unit2;
            default:
                ChangeEvent changeEvent3 = this.owner.events;
                n_2 unit3 = n_2.a;
                changeEvent3.accept(unit3);
                return unit3;
        }
    }
}
