/*
 * Adapts one removeX(int) method of a CTBodyImpl to the Consumer interface, so a caller holding
 * only a Consumer can delete a child element by index. The selector fixed at construction picks
 * which of the body's per-kind child arrays accept acts on. The boxed Integer passed to accept is
 * the zero-based position within that array alone, not among all body children. Each call removes
 * at most one element and returns nothing.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

// Removes the child element at the given index from the array chosen by selector.
public final class BodyChildRemover implements Consumer {
    /**
     * Fixed for the life of the instance. Values 0 to 28 pick a specific array, and every other
     * value, negatives included, reaches the default branch.
     */
    public final int selector;
    /**
     * The body whose children are removed; each accept call changes it directly.
     */
    public final CTBodyImpl target;

    public BodyChildRemover(CTBodyImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The argument is unboxed with a cast and intValue before any removal. A non-Integer argument
     * therefore throws ClassCastException, and null throws NullPointerException, with the body
     * left unchanged.
     */
    @Override
    public final void accept(Object boxedIndex) {
        // The case numbers follow no order of the method names, so callers must use exactly the
        // numbers shown. For example, selector 9 with argument 2 calls removeP(2), which removes
        // the third element of that array.
        switch (selector) {
            case 0:
                target.removeCommentRangeEnd(((Integer) boxedIndex).intValue());
                return;
            case 1:
                target.removeCustomXmlInsRangeStart(((Integer) boxedIndex).intValue());
                return;
            case 2:
                target.removeCustomXmlMoveToRangeEnd(((Integer) boxedIndex).intValue());
                return;
            case 3:
                target.removeCustomXmlDelRangeStart(((Integer) boxedIndex).intValue());
                return;
            case 4:
                target.removeOMathPara(((Integer) boxedIndex).intValue());
                return;
            case 5:
                target.removeMoveFrom(((Integer) boxedIndex).intValue());
                return;
            case 6:
                target.removeCommentRangeStart(((Integer) boxedIndex).intValue());
                return;
            case 7:
                target.removeProofErr(((Integer) boxedIndex).intValue());
                return;
            case 8:
                target.removeSdt(((Integer) boxedIndex).intValue());
                return;
            case 9:
                target.removeP(((Integer) boxedIndex).intValue());
                return;
            case 10:
                target.removeMoveFromRangeStart(((Integer) boxedIndex).intValue());
                return;
            case 11:
                target.removeDel(((Integer) boxedIndex).intValue());
                return;
            case 12:
                target.removePermEnd(((Integer) boxedIndex).intValue());
                return;
            case 13:
                target.removeOMath(((Integer) boxedIndex).intValue());
                return;
            case 14:
                target.removeBookmarkStart(((Integer) boxedIndex).intValue());
                return;
            case 15:
                target.removeBookmarkEnd(((Integer) boxedIndex).intValue());
                return;
            case 16:
                target.removeCustomXmlMoveFromRangeStart(((Integer) boxedIndex).intValue());
                return;
            case 17:
                target.removeTbl(((Integer) boxedIndex).intValue());
                return;
            case 18:
                target.removeCustomXmlDelRangeEnd(((Integer) boxedIndex).intValue());
                return;
            case 19:
                target.removePermStart(((Integer) boxedIndex).intValue());
                return;
            case 20:
                target.removeAltChunk(((Integer) boxedIndex).intValue());
                return;
            case 21:
                target.removeIns(((Integer) boxedIndex).intValue());
                return;
            case 22:
                target.removeCustomXmlMoveFromRangeEnd(((Integer) boxedIndex).intValue());
                return;
            case 23:
                target.removeCustomXmlInsRangeEnd(((Integer) boxedIndex).intValue());
                return;
            case 24:
                target.removeMoveToRangeEnd(((Integer) boxedIndex).intValue());
                return;
            case 25:
                target.removeMoveToRangeStart(((Integer) boxedIndex).intValue());
                return;
            case 26:
                target.removeCustomXml(((Integer) boxedIndex).intValue());
                return;
            case 27:
                target.removeMoveFromRangeEnd(((Integer) boxedIndex).intValue());
                return;
            case 28:
                target.removeMoveTo(((Integer) boxedIndex).intValue());
                return;
            // Catch-all: selector 29, or any out-of-range value such as -1, removes from the
            // CustomXmlMoveToRangeStart array.
            default:
                target.removeCustomXmlMoveToRangeStart(((Integer) boxedIndex).intValue());
                return;
        }
    }
}
