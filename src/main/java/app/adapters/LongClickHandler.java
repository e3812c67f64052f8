/*
 * Long-click listener for MultiTypeAdapter rows. It pushes the captured ItemStatusViewModel's item
 * into the owner's model field, cast to ChangeEvent, and every kind value takes the same path.
 */
package app.adapters;

import android.view.View;

import app.relay.ChangeEvent;
import app.viewmodel.ItemStatusViewModel;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final MultiTypeAdapter owner;
    public final ItemStatusViewModel boxItem;

    public LongClickHandler(MultiTypeAdapter multiTypeAdapter, ItemStatusViewModel itemStatusViewModel, int i) {
        this.kind = i;
        this.owner = multiTypeAdapter;
        this.boxItem = itemStatusViewModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ((ChangeEvent) this.owner.model).accept(this.boxItem.item);
                break;
            case 1:
                ((ChangeEvent) this.owner.model).accept(this.boxItem.item);
                break;
            default:
                ((ChangeEvent) this.owner.model).accept(this.boxItem.item);
                break;
        }
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        return true;
    }
}
