/*
 * Gets or inserts a pivot data field by index. Kind 0 returns the field at the index, and every
 * other kind inserts a new field there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldsAccessor implements Function{

    public final CTDataFieldsImpl target;
    public final int kind;


    public DataFieldsAccessor(final CTDataFieldsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // The index must be a boxed Integer, or this cast throws.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewDataField(m);
            case 0
                    -> target.getDataFieldArray(m);
        };
    }
}
