/*
 * Wraps a CTTrPrBaseImpl as a Supplier that gives the element count of one of twelve property
 * lists, boxed to Integer, with the list fixed by the variant passed at construction.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPrSizeSupplier implements Supplier {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTTrPrBaseImpl target;

    public TrPrSizeSupplier(CTTrPrBaseImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each call asks the target anew, so a count taken before an insertion or removal goes
        // stale, and callers using it as a loop bound must read it again after changing the list.
        switch (this.variant) {
            case 0:
                return this.target.sizeOfCantSplitArray();
            case 1:
                return this.target.sizeOfTrHeightArray();
            case 2:
                return this.target.sizeOfDivIdArray();
            case 3:
                return this.target.sizeOfCnfStyleArray();
            case 4:
                return this.target.sizeOfGridBeforeArray();
            case 5:
                return this.target.sizeOfWAfterArray();
            case 6:
                return this.target.sizeOfHiddenArray();
            case 7:
                return this.target.sizeOfWBeforeArray();
            case 8:
                return this.target.sizeOfGridAfterArray();
            case 9:
                return this.target.sizeOfJcArray();
            case 10:
                return this.target.sizeOfTblCellSpacingArray();
            default:
                // Reached for variant 11 and for any value outside 0 to 10.
                return this.target.sizeOfTblHeaderArray();
        }
    }
}
