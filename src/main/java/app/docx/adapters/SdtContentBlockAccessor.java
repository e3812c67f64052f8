/*
 * Adapts a CTSdtContentBlockImpl to a Function from an index to a child element, with read and
 * create operations in one switch. The get cases return the existing entry at that index. The
 * insertNew cases create an empty element there, move later entries one place up and return the
 * new element so callers can fill it. The variant given to the constructor fixes both the list and
 * the operation.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockAccessor implements Function {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTSdtContentBlockImpl target;

    public SdtContentBlockAccessor(CTSdtContentBlockImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Unboxing fails with NullPointerException on null and ClassCastException on a
        // non-Integer, before any list is read or grown.
        int integer = (Integer) o;
        switch (this.variant) {
            case 0:
                // Read and insert cases for one list are not always adjacent: moveFromRangeStart
                // is read at 0 but inserted at 27, and moveToRangeStart is read at 5 but inserted
                // at 14.
                return this.target.getMoveFromRangeStartArray(integer);
            case 1:
                return this.target.getDelArray(integer);
            case 2:
                // For example, variant 2 with argument 0 makes a new del element the first in the
                // list and returns it, and a later call with variant 1 and argument 0 returns that
                // same element.
                return this.target.insertNewDel(integer);
            case 3:
                return this.target.getTblArray(integer);
            case 4:
                return this.target.insertNewTbl(integer);
            case 5:
                return this.target.getMoveToRangeStartArray(integer);
            case 6:
                return this.target.getPermStartArray(integer);
            case 7:
                return this.target.insertNewPermStart(integer);
            case 8:
                return this.target.getCustomXmlMoveToRangeEndArray(integer);
            case 9:
                return this.target.insertNewCustomXmlMoveToRangeEnd(integer);
            case 10:
                return this.target.getProofErrArray(integer);
            case 11:
                return this.target.insertNewProofErr(integer);
            case 12:
                return this.target.getMoveToRangeEndArray(integer);
            case 13:
                return this.target.insertNewMoveToRangeEnd(integer);
            case 14:
                return this.target.insertNewMoveToRangeStart(integer);
            case 15:
                return this.target.getCustomXmlDelRangeEndArray(integer);
            case 16:
                return this.target.insertNewCustomXmlDelRangeEnd(integer);
            case 17:
                return this.target.getOMathArray(integer);
            case 18:
                return this.target.insertNewOMath(integer);
            case 19:
                return this.target.getBookmarkStartArray(integer);
            case 20:
                return this.target.insertNewBookmarkStart(integer);
            case 21:
                return this.target.getPArray(integer);
            case 22:
                return this.target.insertNewP(integer);
            case 23:
                return this.target.getCustomXmlInsRangeStartArray(integer);
            case 24:
                return this.target.insertNewCustomXmlInsRangeStart(integer);
            case 25:
                return this.target.getCustomXmlInsRangeEndArray(integer);
            case 26:
                return this.target.insertNewCustomXmlInsRangeEnd(integer);
            case 27:
                return this.target.insertNewMoveFromRangeStart(integer);
            case 28:
                return this.target.getMoveFromArray(integer);
            default:
                // Any variant outside 0 to 28 inserts a moveFrom element, while variant 28 only
                // reads one.
                return this.target.insertNewMoveFrom(integer);
        }
    }
}
