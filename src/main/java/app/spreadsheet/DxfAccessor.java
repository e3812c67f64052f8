/*
 * Adapts a dxfs collection to Function: an Integer index yields the existing dxf when opKind is 0,
 * or a newly inserted dxf at that index for any other opKind.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTDxfsImpl target;

    public DxfAccessor(CTDxfsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // The field holds the caller's collection reference, so inserts change that collection
        // directly.
        switch (opKind) {
            case 0: return target.getDxfArray(((Integer) o).intValue());

            default: return target.insertNewDxf(((Integer) o).intValue());
        }
    }

}
