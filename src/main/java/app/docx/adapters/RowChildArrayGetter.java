/*
 * Wraps one table row as a Function from an index to a child element. A selector fixed at
 * construction picks one accessor, which either reads the existing child at that index or inserts
 * a new child there and returns it. Selector and row never change, so each instance serves one
 * child array and one kind of access.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowChildArrayGetter implements Function {
    // chooses which row child array is read or inserted into
    public final int selector;
    public final CTRowImpl target;

    public RowChildArrayGetter(final CTRowImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // The argument must be a boxed Integer. The cast unboxes it, so null throws
        // NullPointerException and any other type throws ClassCastException before the row is
        // touched.
        final int idx = (int) i;
        // Any selector outside 0 to 24, negatives included, falls to the default branch and
        // inserts a new moveFrom child. For example, selector 3 with index 2 inserts a new
        // commentRangeStart at position 2 and returns it.
        switch (selector) {
            case 0: return target.getBookmarkEndArray(idx);
            case 1: return target.insertNewBookmarkEnd(idx);
            case 2: return target.getCommentRangeStartArray(idx);
            case 3: return target.insertNewCommentRangeStart(idx);
            case 4: return target.getPermStartArray(idx);
            case 5: return target.insertNewPermStart(idx);
            case 6: return target.getCustomXmlInsRangeEndArray(idx);
            case 7: return target.insertNewCustomXmlInsRangeEnd(idx);
            case 8: return target.getMoveToRangeStartArray(idx);
            case 9: return target.getPermEndArray(idx);
            case 10: return target.insertNewPermEnd(idx);
            case 11: return target.getCommentRangeEndArray(idx);
            case 12: return target.insertNewCommentRangeEnd(idx);
            case 13: return target.getMoveFromRangeEndArray(idx);
            case 14: return target.insertNewMoveFromRangeEnd(idx);
            case 15: return target.getBookmarkStartArray(idx);
            case 16: return target.insertNewBookmarkStart(idx);
            case 17: return target.insertNewMoveToRangeStart(idx);
            case 18: return target.getInsArray(idx);
            case 19: return target.insertNewIns(idx);
            case 20: return target.getDelArray(idx);
            case 21: return target.insertNewDel(idx);
            case 22: return target.getCustomXmlMoveToRangeStartArray(idx);
            case 23: return target.insertNewCustomXmlMoveToRangeStart(idx);
            case 24: return target.getMoveFromArray(idx);
            default: return target.insertNewMoveFrom(idx);
        }
    }
}
