/*
 * Turns one indexed read or insert on a CTFtnEdnImpl element into a Function from an Integer
 * position to the element found or created there. The selector fixed at construction picks one of
 * 30 operations. Getters return the existing element of one child list, and inserters add a new
 * element at that position and return it. Most lists appear as a get/insert pair on adjacent
 * selectors, but the pairing does not follow a fixed parity (OMath paragraph is read at 5 and
 * inserted at 14), so check the table before relying on a selector.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnArrayAccessor
implements Function {
    /**
     * Values 0 to 28 each have their own case. Any other value, negatives included, takes the
     * default branch and inserts a new move-from element.
     */
    public final int selector;
    public final CTFtnEdnImpl target;

    public FtnEdnArrayAccessor(CTFtnEdnImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    /**
     * The argument must be a non-null Integer: null unboxes to a NullPointerException and another
     * type throws ClassCastException, both before the target is read or changed. For example,
     * selector 12 applied to 2 returns the third table, while selector 13 applied to 2 inserts a
     * new table at that position and returns it.
     */
    @Override
    public final Object apply(Object object) {
        int n;
        switch (this.selector) {
            // Written first but still taken only when no case label matches, because a switch does
            // not test its labels in textual order.
            default: {
                n = (Integer) object;
                return this.target.insertNewMoveFrom(n);
            }
            // Reads only; the list keeps its length and order.
            case 0: {
                n = (Integer) object;
                return this.target.getMoveFromArray(n);
            }
            // Alt chunks use selectors 1 (read) and 2 (insert).
            case 1: {
                n = (Integer) object;
                return this.target.getAltChunkArray(n);
            }
            case 2: {
                n = (Integer) object;
                return this.target.insertNewAltChunk(n);
            }
            case 3: {
                n = (Integer) object;
                return this.target.getProofErrArray(n);
            }
            case 4: {
                n = (Integer) object;
                return this.target.insertNewProofErr(n);
            }
            // The insert for this list is at selector 14, not the next selector.
            case 5: {
                n = (Integer) object;
                return this.target.getOMathParaArray(n);
            }
            // Read here; selector 7 inserts into the same OMath list.
            case 6: {
                n = (Integer) object;
                return this.target.getOMathArray(n);
            }
            case 7: {
                n = (Integer) object;
                return this.target.insertNewOMath(n);
            }
            case 8: {
                n = (Integer) object;
                return this.target.getBookmarkEndArray(n);
            }
            case 9: {
                n = (Integer) object;
                return this.target.insertNewBookmarkEnd(n);
            }
            case 10: {
                n = (Integer) object;
                return this.target.getCustomXmlArray(n);
            }
            case 11: {
                n = (Integer) object;
                return this.target.insertNewCustomXml(n);
            }
            case 12: {
                n = (Integer) object;
                return this.target.getTblArray(n);
            }
            case 13: {
                n = (Integer) object;
                return this.target.insertNewTbl(n);
            }
            // Pairs with the getter at selector 5, so the two OMath paragraph operations are not
            // adjacent.
            case 14: {
                n = (Integer) object;
                return this.target.insertNewOMathPara(n);
            }
            case 15: {
                n = (Integer) object;
                return this.target.getMoveToRangeStartArray(n);
            }
            case 16: {
                n = (Integer) object;
                return this.target.insertNewMoveToRangeStart(n);
            }
            // Selectors 17 through 28 run in read/insert pairs over the move and custom-XML
            // range-marker lists, with the even selector reading.
            case 17: {
                n = (Integer) object;
                return this.target.getCustomXmlMoveFromRangeStartArray(n);
            }
            case 18: {
                n = (Integer) object;
                return this.target.insertNewCustomXmlMoveFromRangeStart(n);
            }
            case 19: {
                n = (Integer) object;
                return this.target.getCustomXmlMoveToRangeStartArray(n);
            }
            case 20: {
                n = (Integer) object;
                return this.target.insertNewCustomXmlMoveToRangeStart(n);
            }
            case 21: {
                n = (Integer) object;
                return this.target.getCustomXmlDelRangeEndArray(n);
            }
            case 22: {
                n = (Integer) object;
                return this.target.insertNewCustomXmlDelRangeEnd(n);
            }
            case 23: {
                n = (Integer) object;
                return this.target.getCustomXmlInsRangeStartArray(n);
            }
            case 24: {
                n = (Integer) object;
                return this.target.insertNewCustomXmlInsRangeStart(n);
            }
            case 25: {
                n = (Integer) object;
                return this.target.getCustomXmlInsRangeEndArray(n);
            }
            case 26: {
                n = (Integer) object;
                return this.target.insertNewCustomXmlInsRangeEnd(n);
            }
            case 27: {
                n = (Integer) object;
                return this.target.getMoveFromRangeStartArray(n);
            }
            // Case 28 has no body and leaves the switch to the statements below. Every other label
            // returns inside its own block.
            case 28: 
        }
        // Only selector 28 gets here; it inserts a new move-from-range start and returns it.
        n = (Integer) object;
        return this.target.insertNewMoveFromRangeStart(n);
    }
}
