/*
 * Function over the rows of external sheet data: with opKind 0 an Integer index selects an
 * existing row, and with any other opKind a new row is inserted at that index and returned.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetRowAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTExternalSheetDataImpl target;

    public ExternalSheetRowAccessor(CTExternalSheetDataImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Results come back as Object, so the row type must be recovered by a cast at the call
        // site.
        switch (opKind) {
            case 0: return target.getRowArray(((Integer) o).intValue());

            default: return target.insertNewRow(((Integer) o).intValue());
        }
    }

}
