/*
 * Gets or inserts one c element of a row by index. Kind 0 returns the existing element, and any
 * other kind inserts a new one at that index and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowAccessor implements Function {

    public final CTRowImpl target;
    public final int kind;


    public RowAccessor(final CTRowImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A null argument fails on unboxing.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewC(m);
            case 0
                    -> target.getCArray(m);
        };
    }
}
