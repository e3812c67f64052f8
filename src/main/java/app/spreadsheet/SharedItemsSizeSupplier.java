/*
 * Returns the length of one shared-items list, boxed as Integer, with opKind 0 to 4 picking the m,
 * s, b, e and n lists and any other value the d list.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizeSupplier implements java.util.function.Supplier {

    public final int opKind;
    public final CTSharedItemsImpl target;

    public SharedItemsSizeSupplier(CTSharedItemsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object get() {
        // The numbering follows SharedItemsRemover, not SharedItemsAccessor, where opKind 4
        // inserts an s item instead.
        switch (opKind) {
            case 0: return target.sizeOfMArray();

            case 1: return target.sizeOfSArray();

            case 2: return target.sizeOfBArray();

            case 3: return target.sizeOfEArray();

            case 4: return target.sizeOfNArray();

            default: return target.sizeOfDArray();
        }
    }

}
