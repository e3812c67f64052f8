/*
 * Removes one entry of an rst element per call: opKind 0 removes the rPh entry at the Integer
 * index, and any other opKind removes the r entry at that index.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRemover implements java.util.function.Consumer {

    public final int opKind;
    public final CTRstImpl target;

    public RstRemover(CTRstImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // The codes match RstSizeSupplier, so opKind 0 there counts the same rPh list that is
        // trimmed here.
        switch (opKind) {
            case 0: {
                target.removeRPh(((Integer) o).intValue());
                break;
            }

            default: {
                target.removeR(((Integer) o).intValue());
                break;
            }
        }
    }

}
