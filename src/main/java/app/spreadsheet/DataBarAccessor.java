/*
 * Gets or inserts a cfvo entry of a data bar by index. Kind 0 reads the existing entry, and any
 * other kind inserts a new entry at that index and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarAccessor implements Function {

    public final CTDataBarImpl target;
    public final int kind;


    public DataBarAccessor(final CTDataBarImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A null argument fails on unboxing.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewCfvo(m);
            case 0
                    -> target.getCfvoArray(m);

        };
    }
}
