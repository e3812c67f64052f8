/*
 * Uses the same get-or-insert dispatch as the cell-style xf accessor, but over a cell-xfs
 * collection: opKind 0 returns the xf at the Integer index, and other values insert a new xf
 * there.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;

public final class CellXfAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTCellXfsImpl target;

    public CellXfAccessor(CTCellXfsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // A null argument throws NullPointerException when unboxed, before any xf is read or
        // created.
        switch (opKind) {
            case 0: return target.getXfArray(((Integer) o).intValue());

            default: return target.insertNewXf(((Integer) o).intValue());
        }
    }

}
