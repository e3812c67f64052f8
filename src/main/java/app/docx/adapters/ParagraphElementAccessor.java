/*
 * Fetches or inserts one child element of a CTPImpl at a given position, with the element kind and
 * the action fixed by caseIndex at construction. apply() casts the position to Integer and returns
 * whatever the chosen getter or insertNew method returns. Some cases therefore only read, while
 * others add an element to the paragraph and hand it back.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphElementAccessor implements Function {
    public final int caseIndex;
    /**
     * The paragraph the cases act on. Insert cases change it in place, and the change is visible
     * to every holder of the same reference.
     */
    public final CTPImpl paragraph;

    public ParagraphElementAccessor(CTPImpl paragraph, int caseIndex) {
        this.caseIndex = caseIndex;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(Object index) {
        Object result;
        // Fetch-only cases are 0, 1, 3, 5, 6, 8, 10, 12, 15, 17, 19, 21, 23, 25, 27 and 28.
        // Inserting cases are 2, 4, 7, 9, 11, 13, 14, 16, 18, 20, 22, 24, 26 and the default. Most
        // inserts sit right after the getter for the same kind, but for commentRangeStart the
        // getter is case 5 and the insert is case 14.
        switch (this.caseIndex) {
            case 0:
                result = this.paragraph.getCustomXmlMoveFromRangeStartArray((Integer) index);
                break;
            case 1:
                result = this.paragraph.getBookmarkEndArray((Integer) index);
                break;
            case 2:
                result = this.paragraph.insertNewBookmarkEnd((Integer) index);
                break;
            case 3:
                result = this.paragraph.getMoveToRangeStartArray((Integer) index);
                break;
            case 4:
                result = this.paragraph.insertNewMoveToRangeStart((Integer) index);
                break;
            case 5:
                result = this.paragraph.getCommentRangeStartArray((Integer) index);
                break;
            case 6:
                result = this.paragraph.getCustomXmlInsRangeStartArray((Integer) index);
                break;
            case 7:
                result = this.paragraph.insertNewCustomXmlInsRangeStart((Integer) index);
                break;
            case 8:
                result = this.paragraph.getCustomXmlDelRangeStartArray((Integer) index);
                break;
            case 9:
                result = this.paragraph.insertNewCustomXmlDelRangeStart((Integer) index);
                break;
            case 10:
                result = this.paragraph.getCustomXmlMoveToRangeEndArray((Integer) index);
                break;
            case 11:
                result = this.paragraph.insertNewCustomXmlMoveToRangeEnd((Integer) index);
                break;
            case 12:
                result = this.paragraph.getSdtArray((Integer) index);
                break;
            case 13:
                result = this.paragraph.insertNewSdt((Integer) index);
                break;
            case 14:
                result = this.paragraph.insertNewCommentRangeStart((Integer) index);
                break;
            case 15:
                result = this.paragraph.getBdoArray((Integer) index);
                break;
            case 16:
                result = this.paragraph.insertNewBdo((Integer) index);
                break;
            case 17:
                result = this.paragraph.getDirArray((Integer) index);
                break;
            case 18:
                result = this.paragraph.insertNewDir((Integer) index);
                break;
            case 19:
                result = this.paragraph.getMoveFromArray((Integer) index);
                break;
            case 20:
                result = this.paragraph.insertNewMoveFrom((Integer) index);
                break;
            case 21:
                result = this.paragraph.getCustomXmlMoveToRangeStartArray((Integer) index);
                break;
            case 22:
                result = this.paragraph.insertNewCustomXmlMoveToRangeStart((Integer) index);
                break;
            case 23:
                result = this.paragraph.getCustomXmlDelRangeEndArray((Integer) index);
                break;
            case 24:
                result = this.paragraph.insertNewCustomXmlDelRangeEnd((Integer) index);
                break;
            case 25:
                result = this.paragraph.getSmartTagArray((Integer) index);
                break;
            case 26:
                result = this.paragraph.insertNewSmartTag((Integer) index);
                break;
            case 27:
                result = this.paragraph.getFldSimpleArray((Integer) index);
                break;
            case 28:
                result = this.paragraph.getMoveToArray((Integer) index);
                break;
            // Covers caseIndex 29 and everything outside 0 to 28. So caseIndex -1 with index 0
            // inserts a new moveTo element at the front and returns it.
            default:
                result = this.paragraph.insertNewMoveTo((Integer) index);
        }

        return result;
    }
}
