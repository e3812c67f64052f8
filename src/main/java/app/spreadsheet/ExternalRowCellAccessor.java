/*
 * Reads or inserts cells of an external row by Integer index, depending on opKind: 0 returns the
 * existing cell, and any other value inserts and returns a new cell at that index.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalRowCellAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTExternalRowImpl target;

    public ExternalRowCellAccessor(CTExternalRowImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // An instance built with opKind 0 only reads cells, while any nonzero kind makes every
        // apply insert a cell.
        switch (opKind) {
            case 0: return target.getCellArray(((Integer) o).intValue());

            default: return target.insertNewCell(((Integer) o).intValue());
        }
    }

}
