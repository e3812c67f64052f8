/*
 * Sends one bound value to a relay on a DetailListAdapter when invoked. Kind 0 uses
 * itemDisposables, any other kind uses viewDisposables, and the result is always Unit.
 */
package app.adapters;

import android.view.View;

import functions.Function1;
import lang.Unit;

public final class ViewClickHandler implements Function1 {
    public final int kind;
    public final DetailListAdapter owner;
    public final Object value;

    public ViewClickHandler(DetailListAdapter detailListAdapter, Object value, int kind) {
        this.kind = kind;
        this.owner = detailListAdapter;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; anything else fails this cast before any relay receives the
        // value.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                this.owner.itemDisposables.accept(this.value);
                break;
            default:
                this.owner.viewDisposables.accept(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
