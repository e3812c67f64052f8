/*
 * Gets or inserts x entries of a pivot-area reference by Integer index: opKind 0 reads the
 * existing entry at that index, while other opKind values insert a new entry there and return it.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;

public final class PivotAreaXAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTPivotAreaReferenceImpl target;

    public PivotAreaXAccessor(CTPivotAreaReferenceImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // opKind lives only in the wrapper, so a reading instance and an inserting instance can
        // share one target.
        switch (opKind) {
            case 0: return target.getXArray(((Integer) o).intValue());

            default: return target.insertNewX(((Integer) o).intValue());
        }
    }

}
