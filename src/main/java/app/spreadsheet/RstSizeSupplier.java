/*
 * Returns, boxed as Integer, the size of one list of an rst element: rPh entries for opKind 0, and
 * r entries for any other opKind.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstSizeSupplier implements java.util.function.Supplier {

    public final int opKind;
    public final CTRstImpl target;

    public RstSizeSupplier(CTRstImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object get() {
        // The int count is autoboxed to Integer because get returns Object.
        switch (opKind) {
            case 0: return target.sizeOfRPhArray();

            default: return target.sizeOfRArray();
        }
    }

}
