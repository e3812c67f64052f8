/*
 * Gets or inserts a table part by index. Kind 0 returns the part at the index, and every other
 * kind inserts a new part there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;

public final class TablePartsAccessor implements Function{

    public final CTTablePartsImpl target;
    public final int kind;


    public TablePartsAccessor(final CTTablePartsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A null argument fails on unboxing.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewTablePart(m);
            case 0
                    -> target.getTablePartArray(m);

        };
    }
}
