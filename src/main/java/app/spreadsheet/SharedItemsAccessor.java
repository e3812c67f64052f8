/*
 * Gives get and insert access to the six item lists of a shared-items element through one
 * Function, where opKind selects both list and operation and the Integer argument is the index.
 * Reads and inserts for the m, s, b, e and d lists sit on adjacent codes, while the n list is
 * split between codes 0 and 9.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTSharedItemsImpl target;

    public SharedItemsAccessor(CTSharedItemsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // These codes differ from SharedItemsRemover and SharedItemsSizeSupplier: here opKind 0
        // reads an n item, but in those classes 0 means the m list.
        switch (opKind) {
            case 0: return target.getNArray(((Integer) o).intValue());

            case 1: return target.getMArray(((Integer) o).intValue());

            case 2: return target.insertNewM(((Integer) o).intValue());

            case 3: return target.getSArray(((Integer) o).intValue());

            case 4: return target.insertNewS(((Integer) o).intValue());

            case 5: return target.getBArray(((Integer) o).intValue());

            case 6: return target.insertNewB(((Integer) o).intValue());

            case 7: return target.getEArray(((Integer) o).intValue());

            case 8: return target.insertNewE(((Integer) o).intValue());

            case 9: return target.insertNewN(((Integer) o).intValue());

            case 10: return target.getDArray(((Integer) o).intValue());

            // Any code from 11 upward, or below 0, lands on this insert into the d list.
            default: return target.insertNewD(((Integer) o).intValue());
        }
    }

}
