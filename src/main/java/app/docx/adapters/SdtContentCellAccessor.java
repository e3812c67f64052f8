/*
 * Lets a caller read or create children of a CTSdtContentCellImpl at a boxed index through one
 * Function. The constructor's selector fixes both the child kind and whether apply calls a get
 * method or an insertNew method. Pairs are mostly adjacent but not always (Sdt reads at 0 and
 * inserts at 25, MoveFrom reads at 5 and inserts at 14), so there is no formula from selector to
 * method.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

// Gets or inserts a child element at the given index, chosen by selector.
public final class SdtContentCellAccessor implements Function {
    /**
     * Never reassigned; values beyond the explicit cases 0 to 28 fall to the default.
     */
    public final int selector;
    /**
     * insertNew selectors change this target, while get selectors only read it.
     */
    public final CTSdtContentCellImpl target;

    public SdtContentCellAccessor(CTSdtContentCellImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The argument is unboxed first in every branch. A non-Integer therefore throws
     * ClassCastException, and null throws NullPointerException.
     */
    @Override
    public final Object apply(Object boxedIndex) {
        // Example: selector 12 with argument 0 returns getProofErrArray(0). Selector 13 with
        // argument 0 instead creates a new element there through insertNewProofErr(0).
        switch (selector) {
            case 0:
                return target.getSdtArray(((Integer) boxedIndex).intValue());
            case 1:
                return target.getMoveToRangeEndArray(((Integer) boxedIndex).intValue());
            case 2:
                return target.insertNewMoveToRangeEnd(((Integer) boxedIndex).intValue());
            case 3:
                return target.getCustomXmlArray(((Integer) boxedIndex).intValue());
            case 4:
                return target.insertNewCustomXml(((Integer) boxedIndex).intValue());
            case 5:
                return target.getMoveFromArray(((Integer) boxedIndex).intValue());
            case 6:
                return target.getBookmarkEndArray(((Integer) boxedIndex).intValue());
            case 7:
                return target.insertNewBookmarkEnd(((Integer) boxedIndex).intValue());
            case 8:
                return target.getCustomXmlDelRangeEndArray(((Integer) boxedIndex).intValue());
            case 9:
                return target.insertNewCustomXmlDelRangeEnd(((Integer) boxedIndex).intValue());
            case 10:
                return target.getCustomXmlMoveToRangeEndArray(((Integer) boxedIndex).intValue());
            case 11:
                return target.insertNewCustomXmlMoveToRangeEnd(((Integer) boxedIndex).intValue());
            case 12:
                return target.getProofErrArray(((Integer) boxedIndex).intValue());
            case 13:
                return target.insertNewProofErr(((Integer) boxedIndex).intValue());
            case 14:
                return target.insertNewMoveFrom(((Integer) boxedIndex).intValue());
            case 15:
                return target.getCommentRangeStartArray(((Integer) boxedIndex).intValue());
            case 16:
                return target.insertNewCommentRangeStart(((Integer) boxedIndex).intValue());
            case 17:
                return target.getCustomXmlMoveFromRangeEndArray(((Integer) boxedIndex).intValue());
            case 18:
                return target.insertNewCustomXmlMoveFromRangeEnd(((Integer) boxedIndex).intValue());
            case 19:
                return target.getCustomXmlMoveToRangeStartArray(((Integer) boxedIndex).intValue());
            case 20:
                return target.insertNewCustomXmlMoveToRangeStart(((Integer) boxedIndex).intValue());
            case 21:
                return target.getDelArray(((Integer) boxedIndex).intValue());
            case 22:
                return target.insertNewDel(((Integer) boxedIndex).intValue());
            case 23:
                return target.getMoveToArray(((Integer) boxedIndex).intValue());
            case 24:
                return target.insertNewMoveTo(((Integer) boxedIndex).intValue());
            case 25:
                return target.insertNewSdt(((Integer) boxedIndex).intValue());
            case 26:
                return target.getOMathArray(((Integer) boxedIndex).intValue());
            case 27:
                return target.insertNewOMath(((Integer) boxedIndex).intValue());
            case 28:
                return target.getCommentRangeEndArray(((Integer) boxedIndex).intValue());
            // Selector 29 and every other unlisted value insert a new CommentRangeEnd, while
            // selector 28 reads one.
            default:
                return target.insertNewCommentRangeEnd(((Integer) boxedIndex).intValue());
        }
    }
}
