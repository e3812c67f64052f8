/*
 * Wraps the get and insert methods of a CTFtnEdnImpl behind a single Function, so callers can read
 * or create a child at a boxed index. Most get/insert pairs sit on adjacent selectors, but the two
 * Sdt cases are split (12 reads, 21 inserts), so each number must be looked up rather than
 * computed. apply returns whatever the chosen XML method returns.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

// Gets or inserts a child element at the given index, chosen by selector.
public final class FtnEdnChildAccessor implements Function {
    /**
     * Set once in the constructor; values outside 0 to 28 take the default branch.
     */
    public final int selector;
    /**
     * Insert selectors add a child to this object, while get selectors only read from it.
     */
    public final CTFtnEdnImpl target;

    public FtnEdnChildAccessor(CTFtnEdnImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The argument must be a non-null Integer. The cast throws ClassCastException for other types,
     * and intValue throws NullPointerException on null.
     */
    @Override
    public final Object apply(Object boxedIndex) {
        // Worked case: selector 26 with argument 1 returns getPArray(1), the second element of
        // that array. Selector 27 with argument 1 calls insertNewP(1) instead.
        switch (selector) {
            case 0:
                return target.getMoveToArray(((Integer) boxedIndex).intValue());
            case 1:
                return target.insertNewMoveTo(((Integer) boxedIndex).intValue());
            case 2:
                return target.getPermEndArray(((Integer) boxedIndex).intValue());
            case 3:
                return target.insertNewPermEnd(((Integer) boxedIndex).intValue());
            case 4:
                return target.getDelArray(((Integer) boxedIndex).intValue());
            case 5:
                return target.insertNewDel(((Integer) boxedIndex).intValue());
            case 6:
                return target.getMoveToRangeEndArray(((Integer) boxedIndex).intValue());
            case 7:
                return target.insertNewMoveToRangeEnd(((Integer) boxedIndex).intValue());
            case 8:
                return target.getPermStartArray(((Integer) boxedIndex).intValue());
            case 9:
                return target.insertNewPermStart(((Integer) boxedIndex).intValue());
            case 10:
                return target.getInsArray(((Integer) boxedIndex).intValue());
            case 11:
                return target.insertNewIns(((Integer) boxedIndex).intValue());
            case 12:
                return target.getSdtArray(((Integer) boxedIndex).intValue());
            case 13:
                return target.getCommentRangeStartArray(((Integer) boxedIndex).intValue());
            case 14:
                return target.insertNewCommentRangeStart(((Integer) boxedIndex).intValue());
            case 15:
                return target.getCustomXmlDelRangeStartArray(((Integer) boxedIndex).intValue());
            case 16:
                return target.insertNewCustomXmlDelRangeStart(((Integer) boxedIndex).intValue());
            case 17:
                return target.getCommentRangeEndArray(((Integer) boxedIndex).intValue());
            case 18:
                return target.insertNewCommentRangeEnd(((Integer) boxedIndex).intValue());
            case 19:
                return target.getMoveFromRangeEndArray(((Integer) boxedIndex).intValue());
            case 20:
                return target.insertNewMoveFromRangeEnd(((Integer) boxedIndex).intValue());
            case 21:
                return target.insertNewSdt(((Integer) boxedIndex).intValue());
            case 22:
                return target.getCustomXmlMoveFromRangeEndArray(((Integer) boxedIndex).intValue());
            case 23:
                return target.insertNewCustomXmlMoveFromRangeEnd(((Integer) boxedIndex).intValue());
            case 24:
                return target.getBookmarkStartArray(((Integer) boxedIndex).intValue());
            case 25:
                return target.insertNewBookmarkStart(((Integer) boxedIndex).intValue());
            case 26:
                return target.getPArray(((Integer) boxedIndex).intValue());
            case 27:
                return target.insertNewP(((Integer) boxedIndex).intValue());
            case 28:
                return target.getCustomXmlMoveToRangeEndArray(((Integer) boxedIndex).intValue());
            // Any selector not listed, including 29 and negative values, calls
            // insertNewCustomXmlMoveToRangeEnd.
            default:
                return target.insertNewCustomXmlMoveToRangeEnd(((Integer) boxedIndex).intValue());
        }
    }
}
