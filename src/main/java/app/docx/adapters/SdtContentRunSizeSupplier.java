/*
 * Wraps a CTSdtContentRunImpl as a Supplier of the current length of one of four child lists,
 * returned as a boxed Integer.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunSizeSupplier implements Supplier {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTSdtContentRunImpl target;

    public SdtContentRunSizeSupplier(CTSdtContentRunImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The order here is permStart, bdo, moveToRangeStart, then bookmarkEnd as the default.
        // ContentRunRemover orders them differently, so the same variant number does not name the
        // same list in both.
        switch (this.variant) {
            case 0:
                return this.target.sizeOfPermStartArray();
            case 1:
                return this.target.sizeOfBdoArray();
            case 2:
                return this.target.sizeOfMoveToRangeStartArray();
            default:
                return this.target.sizeOfBookmarkEndArray();
        }
    }
}
