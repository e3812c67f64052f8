/*
 * Removes one item from a shared-items element per call, with opKind naming the list and the
 * Integer argument the index. Codes 0 to 4 choose the m, s, b, e and n lists, any other value the
 * d list, and SharedItemsSizeSupplier uses the same numbering.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements java.util.function.Consumer {

    public final int opKind;
    public final CTSharedItemsImpl target;

    public SharedItemsRemover(CTSharedItemsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // For example, opKind 2 with argument 1 removes the b item at index 1.
        switch (opKind) {
            case 0: {
                target.removeM(((Integer) o).intValue());
                break;
            }

            case 1: {
                target.removeS(((Integer) o).intValue());
                break;
            }

            case 2: {
                target.removeB(((Integer) o).intValue());
                break;
            }

            case 3: {
                target.removeE(((Integer) o).intValue());
                break;
            }

            case 4: {
                target.removeN(((Integer) o).intValue());
                break;
            }

            default: {
                target.removeD(((Integer) o).intValue());
                break;
            }
        }
    }

}
