/*
 * Reports how many elements one child list of a table element holds, and the list is chosen once
 * by a selector. get switches on the selector, calls the matching sizeOf method and boxes the
 * count as an Integer. The raw Supplier returns Object, so callers must cast the result back. The
 * count is not stored, so each call reflects the table as it is at that moment.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * This is a raw Supplier, so get is typed Object even though every branch returns an Integer.
 */
public final class TblSizeGetter implements Supplier {
    public final CTTblImpl target;
    // Chooses which element array of the target is measured.
    public final int selector;

    public TblSizeGetter(CTTblImpl c, int selector) {
        this.selector = selector;
        this.target = c;
    }

    /**
     * Integer.valueOf returns shared cached boxes for counts from -128 to 127, so callers should
     * compare results with equals rather than ==.
     */
    @Override public Object get() {
        switch (this.selector) {
        case 0:
            return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeStartArray());
        case 1:
            return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeStartArray());
        case 2:
            return Integer.valueOf(this.target.sizeOfBookmarkEndArray());
        case 3:
            return Integer.valueOf(this.target.sizeOfCustomXmlArray());
        case 4:
            return Integer.valueOf(this.target.sizeOfProofErrArray());
        case 5:
            return Integer.valueOf(this.target.sizeOfCommentRangeEndArray());
        case 6:
            return Integer.valueOf(this.target.sizeOfMoveToRangeStartArray());
        case 7:
            return Integer.valueOf(this.target.sizeOfCustomXmlInsRangeEndArray());
        case 8:
            return Integer.valueOf(this.target.sizeOfDelArray());
        case 9:
            return Integer.valueOf(this.target.sizeOfCustomXmlMoveToRangeEndArray());
        case 10:
            return Integer.valueOf(this.target.sizeOfMoveFromRangeStartArray());
        case 11:
            return Integer.valueOf(this.target.sizeOfCommentRangeStartArray());
        case 12:
            return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeStartArray());
        case 13:
            return Integer.valueOf(this.target.sizeOfPermEndArray());
        case 14:
            return Integer.valueOf(this.target.sizeOfPermStartArray());
        case 15:
            return Integer.valueOf(this.target.sizeOfInsArray());
        case 16:
            return Integer.valueOf(this.target.sizeOfMoveToArray());
        case 17:
            return Integer.valueOf(this.target.sizeOfOMathArray());
        case 18:
            return Integer.valueOf(this.target.sizeOfMoveToRangeEndArray());
        case 19:
            return Integer.valueOf(this.target.sizeOfMoveFromRangeEndArray());
        case 20:
            return Integer.valueOf(this.target.sizeOfSdtArray());
        case 21:
            return Integer.valueOf(this.target.sizeOfCustomXmlMoveFromRangeEndArray());
        case 22:
            // Selector 22 measures the Tr list; the other selectors measure markup, revision,
            // custom XML and math lists around it.
            return Integer.valueOf(this.target.sizeOfTrArray());
        case 23:
            return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeStartArray());
        case 24:
            return Integer.valueOf(this.target.sizeOfCustomXmlDelRangeEndArray());
        case 25:
            return Integer.valueOf(this.target.sizeOfBookmarkStartArray());
        case 26:
            return Integer.valueOf(this.target.sizeOfMoveFromArray());
        // Selector 27 and any value outside 0 to 26 count the oMathPara list; for a table holding
        // two such elements, selector 27 and selector 99 both yield 2.
        default:
            return Integer.valueOf(this.target.sizeOfOMathParaArray());
        }
    }
}
