/*
 * Gets or inserts a pivot item by index. Kind 0 returns the item at the index, and any other kind
 * inserts a new item there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;

public final class ItemsAccessor implements Function{

    public final CTItemsImpl target;
    public final int kind;


    public ItemsAccessor(final CTItemsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // Fails on a null or non-Integer argument.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewItem(m);
            case 0
                    -> target.getItemArray(m);
        };
    }
}
