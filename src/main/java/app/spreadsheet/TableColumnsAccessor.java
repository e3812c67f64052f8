/*
 * Gets or inserts a table column by index. Kind 0 returns the column at that index, and any other
 * kind inserts a new column there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

public final class TableColumnsAccessor implements Function {

    public final CTTableColumnsImpl target;
    public final int kind;


    public TableColumnsAccessor(final CTTableColumnsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // The argument must be a non-null Integer, or this cast throws.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewTableColumn(m);
            case 0
                    -> target.getTableColumnArray(m);
        };
    }
}
