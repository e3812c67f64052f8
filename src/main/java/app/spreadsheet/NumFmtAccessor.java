/*
 * Gives get-or-insert access to a num-fmts collection: the Integer argument is an index, opKind 0
 * returns the numFmt found there, and other opKind values insert a new one there.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

public final class NumFmtAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTNumFmtsImpl target;

    public NumFmtAccessor(CTNumFmtsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // For example, index 0 with opKind 1 inserts the new numFmt at the front of the list.
        switch (opKind) {
            case 0: return target.getNumFmtArray(((Integer) o).intValue());

            default: return target.insertNewNumFmt(((Integer) o).intValue());
        }
    }

}
