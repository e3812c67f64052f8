/*
 * Wraps one table-cell element as a Supplier that reports the current length of one child array,
 * picked by a selector fixed at construction. The count is read from the cell on each get, so it
 * reflects inserts and removals made through other calls in between. The result is an int boxed as
 * an Integer.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcChildCountSupplier implements Supplier {
    // chooses which child array is counted
    public final int selector;
    /**
     * The cell is read on every call and never modified here.
     */
    public final CTTcImpl target;

    public TcChildCountSupplier(final CTTcImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Unlike the sibling adapters, get takes no index. Selectors 0 to 28 have branches, and
        // any other value, negatives included, counts moveFrom. For example, selector 26 on a cell
        // holding two paragraphs returns 2.
        switch (selector) {
            case 0: return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 1: return target.sizeOfMoveToRangeStartArray();
            case 2: return target.sizeOfCustomXmlArray();
            case 3: return target.sizeOfMoveToArray();
            case 4: return target.sizeOfTblArray();
            case 5: return target.sizeOfOMathArray();
            case 6: return target.sizeOfCommentRangeStartArray();
            case 7: return target.sizeOfCustomXmlDelRangeStartArray();
            case 8: return target.sizeOfCustomXmlDelRangeEndArray();
            case 9: return target.sizeOfProofErrArray();
            case 10: return target.sizeOfAltChunkArray();
            case 11: return target.sizeOfMoveToRangeEndArray();
            case 12: return target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 13: return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 14: return target.sizeOfPermStartArray();
            case 15: return target.sizeOfDelArray();
            case 16: return target.sizeOfPermEndArray();
            case 17: return target.sizeOfCommentRangeEndArray();
            case 18: return target.sizeOfMoveFromRangeEndArray();
            case 19: return target.sizeOfBookmarkEndArray();
            case 20: return target.sizeOfOMathParaArray();
            case 21: return target.sizeOfCustomXmlInsRangeEndArray();
            case 22: return target.sizeOfBookmarkStartArray();
            case 23: return target.sizeOfInsArray();
            case 24: return target.sizeOfMoveFromRangeStartArray();
            case 25: return target.sizeOfCustomXmlInsRangeStartArray();
            case 26: return target.sizeOfPArray();
            case 27: return target.sizeOfCustomXmlMoveToRangeEndArray();
            case 28: return target.sizeOfSdtArray();
            default: return target.sizeOfMoveFromArray();
        }
    }
}
