/*
 * Gives index-based access to an auto filter's filter columns. Kind 0 fetches the column at the
 * given index, and every other kind inserts a new column there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;

public final class AutoFilterAccessor implements Function{

    public final CTAutoFilterImpl target;
    public final int kind;


    public AutoFilterAccessor(final CTAutoFilterImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A null argument fails when unboxed.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewFilterColumn(m);
            case 0
                    -> target.getFilterColumnArray(m);

        };
    }
}
