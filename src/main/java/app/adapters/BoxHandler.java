/*
 * Click callback for a MultiTypeAdapter row. It casts the owner's state field to ChangeEvent and
 * pushes the captured ItemStatusViewModel's item into it, then returns Unit.
 */
package app.adapters;

import android.view.View;

import app.relay.ChangeEvent;
import app.viewmodel.ItemStatusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoxHandler implements Function1 {
    public final int kind;
    public final MultiTypeAdapter owner;
    public final ItemStatusViewModel boxItem;

    public BoxHandler(MultiTypeAdapter multiTypeAdapter, ItemStatusViewModel itemStatusViewModel, int i) {
        this.kind = i;
        this.owner = multiTypeAdapter;
        this.boxItem = itemStatusViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The View cast only checks the argument's type; a non-View throws ClassCastException
        // before anything is published.
        View view = (View) obj;
        // All three branches are identical, so the kind value does not change the result.
        switch (this.kind) {
            case 0:
                ((ChangeEvent) this.owner.state).accept(this.boxItem.item);
                break;
            case 1:
                ((ChangeEvent) this.owner.state).accept(this.boxItem.item);
                break;
            default:
                ((ChangeEvent) this.owner.state).accept(this.boxItem.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
