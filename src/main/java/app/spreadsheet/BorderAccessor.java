/*
 * Wraps a borders collection as a Function of an Integer index: with opKind 0 it returns the
 * border at that index, otherwise it inserts and returns a new border there.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

public final class BorderAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTBordersImpl target;

    public BorderAccessor(CTBordersImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // opKind is final, so one instance only ever reads or only ever inserts.
        switch (opKind) {
            case 0: return target.getBorderArray(((Integer) o).intValue());

            default: return target.insertNewBorder(((Integer) o).intValue());
        }
    }

}
