/*
 * Gets or inserts a table style by index. Kind 0 returns the style at that index, and any other
 * kind inserts a new style there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

public final class TableStylesAccessor implements Function{

    public final CTTableStylesImpl target;
    public final int kind;


    public TableStylesAccessor(final CTTableStylesImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A null argument fails on unboxing.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewTableStyle(m);
            case 0
                    -> target.getTableStyleArray(m);

        };
    }
}
