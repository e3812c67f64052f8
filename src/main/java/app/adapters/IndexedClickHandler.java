/*
 * Forwards one bound value to a relay on an ItemListAdapter chosen by index: 0 goes to itemClicks,
 * 1 to itemLongClicks, 2 to itemSelections, and any other index to the items field cast to
 * ChangeEvent. The invoke argument plays no part, and the result is always Unit.
 */
package app.adapters;

import functions.Function1;
import lang.Unit;
import relay.ChangeEvent;

public final class IndexedClickHandler implements Function1 {
    public final int index;
    public final ItemListAdapter holder;
    public final Object value;

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                this.holder.itemClicks.accept(this.value);
                break;
            case 1:
                this.holder.itemLongClicks.accept(this.value);
                break;
            case 2:
                this.holder.itemSelections.accept(this.value);
                break;
            default:
                ((ChangeEvent) this.holder.items).accept(this.value);
                break;
        }
        return Unit.INSTANCE;
    }

    public IndexedClickHandler(ItemListAdapter itemListAdapter, Object value, int index) {
        this.index = index;
        this.holder = itemListAdapter;
        this.value = value;
    }
}
