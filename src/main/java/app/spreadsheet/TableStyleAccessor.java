/*
 * Gets or inserts a table style element by index. Kind 0 returns the element at the index, and any
 * other kind inserts a new element there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class TableStyleAccessor implements Function{

    public final CTTableStyleImpl target;
    public final int kind;


    public TableStyleAccessor(final CTTableStyleImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // Throws on a null or non-Integer argument.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewTableStyleElement(m);
            case 0
                    -> target.getTableStyleElementArray(m);

        };
    }
}
