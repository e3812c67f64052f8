/*
 * Counts the entries of one repeated child list of a CTBdoContentRunImpl. caseIndex picks the list
 * once, and each get() call reads the current count, so the result follows later inserts and
 * removals.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunSizeSupplier implements Supplier {
    public final int caseIndex;
    public final CTBdoContentRunImpl bdoContentRun;

    public BdoContentRunSizeSupplier(CTBdoContentRunImpl bdoContentRun, int caseIndex) {
        this.caseIndex = caseIndex;
        this.bdoContentRun = bdoContentRun;
    }

    @Override
    public final Object get() {
        int size;

        switch (this.caseIndex) {
            case 0:
                size = this.bdoContentRun.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 1:
                size = this.bdoContentRun.sizeOfMoveFromRangeEndArray();
                break;
            case 2:
                size = this.bdoContentRun.sizeOfRArray();
                break;
            // Every caseIndex other than 0, 1 or 2 lands here, negative ones included, so both 3
            // and 42 count the OMath entries.
            default:
                size = this.bdoContentRun.sizeOfOMathArray();
                break;
        }

        return size;
    }
}
