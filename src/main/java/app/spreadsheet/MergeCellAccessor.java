/*
 * Wraps a merge-cells collection as a Function of an Integer index, returning the merge cell
 * already at that index for opKind 0 and inserting a new one there for other opKind values.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTMergeCellsImpl target;

    public MergeCellAccessor(CTMergeCellsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Index validation is left to the target's own methods.
        switch (opKind) {
            case 0: return target.getMergeCellArray(((Integer) o).intValue());

            default: return target.insertNewMergeCell(((Integer) o).intValue());
        }
    }

}
