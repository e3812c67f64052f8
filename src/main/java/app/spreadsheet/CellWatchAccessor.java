/*
 * Wraps a cell-watches collection in a Function that takes an Integer index, returning the
 * existing cell watch for opKind 0 and inserting a new one at that index otherwise.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTCellWatchesImpl target;

    public CellWatchAccessor(CTCellWatchesImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // The switch runs on each call, but opKind is final, so an instance keeps one behaviour
        // for its lifetime.
        switch (opKind) {
            case 0: return target.getCellWatchArray(((Integer) o).intValue());

            default: return target.insertNewCellWatch(((Integer) o).intValue());
        }
    }

}
