/*
 * Turns click callbacks from a CommentAdapter into events on its relays. The kind chosen at
 * construction decides how the argument is read: as a View, which only fires the footer relay with
 * Unit, or as an ItemViewModel, which is forwarded to the item relay.
 */
package app.adapters;

import android.view.View;

import app.viewmodel.ItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final CommentAdapter owner;

    public ActionHandler(CommentAdapter commentAdapter, int i) {
        this.kind = i;
        this.owner = commentAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 do exactly the same thing. Any other value, not just 2, takes the item
        // branch and casts the argument to ItemViewModel, so a View passed there throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                this.owner.footerClicks.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                this.owner.footerClicks.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ItemViewModel itemViewModel = (ItemViewModel) obj;
                this.owner.itemClicks.accept(itemViewModel);
                return Unit.INSTANCE;
            }
        }
    }
}
