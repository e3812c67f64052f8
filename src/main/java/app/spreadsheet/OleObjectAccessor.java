/*
 * Adapts an ole-objects collection to an index-based Function: opKind 0 fetches the object at the
 * Integer index, and any other opKind inserts a new object there and hands it back.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTOleObjectsImpl target;

    public OleObjectAccessor(CTOleObjectsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Because the Function is raw, nothing at compile time stops a non-Integer argument; the
        // cast reports it at runtime.
        switch (opKind) {
            case 0: return target.getOleObjectArray(((Integer) o).intValue());

            default: return target.insertNewOleObject(((Integer) o).intValue());
        }
    }

}
