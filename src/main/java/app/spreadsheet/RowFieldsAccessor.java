/*
 * Gets or inserts a field of a pivot row-fields bean by index. Kind 0 returns the field at that
 * index, and any other kind inserts a new field there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class RowFieldsAccessor implements Function {

    public final CTRowFieldsImpl target;
    public final int kind;


    public RowFieldsAccessor(final CTRowFieldsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A non-Integer argument throws ClassCastException.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewField(m);
            case 0
                    -> target.getFieldArray(m);
        };
    }
}
