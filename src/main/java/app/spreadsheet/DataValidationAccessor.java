/*
 * Presents a data-validations collection as a Function from Integer index to element: opKind 0
 * returns the existing data validation at the index, while any other opKind inserts a new one
 * there and returns it.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTDataValidationsImpl target;

    public DataValidationAccessor(CTDataValidationsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // A Long or other non-Integer Number fails the Integer cast, so only Integer arguments are
        // accepted.
        switch (opKind) {
            case 0: return target.getDataValidationArray(((Integer) o).intValue());

            default: return target.insertNewDataValidation(((Integer) o).intValue());
        }
    }

}
