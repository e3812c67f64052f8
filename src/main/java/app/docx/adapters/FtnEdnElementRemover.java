/*
 * Deletes the element at a given position from one repeated child list of a CTFtnEdnImpl, with the
 * list fixed at construction by caseIndex. accept() unboxes the position once and passes it to the
 * matching remove method, with no range check here.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnElementRemover implements Consumer {
    public final int caseIndex;
    public final CTFtnEdnImpl ftnEdn;

    public FtnEdnElementRemover(CTFtnEdnImpl ftnEdn, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ftnEdn = ftnEdn;
    }

    @Override
    public final void accept(Object index) {
        // Unboxed once before the switch, so a null or non-Integer index fails here. That happens
        // before any case runs, and the bean is left unchanged.
        int i = (Integer) index;

        // A removal renumbers the later entries of that same list. Removing index 1 from three Tbl
        // entries leaves the old third one at index 1. Callers deleting several entries should
        // therefore go from the highest index down, or remove index 0 repeatedly.
        switch (this.caseIndex) {
            case 0:
                this.ftnEdn.removeAltChunk(i);
                break;
            case 1:
                this.ftnEdn.removeProofErr(i);
                break;
            case 2:
                this.ftnEdn.removeOMath(i);
                break;
            case 3:
                this.ftnEdn.removeBookmarkEnd(i);
                break;
            case 4:
                this.ftnEdn.removeCustomXml(i);
                break;
            case 5:
                this.ftnEdn.removeTbl(i);
                break;
            case 6:
                this.ftnEdn.removeMoveToRangeStart(i);
                break;
            case 7:
                this.ftnEdn.removeCustomXmlMoveFromRangeStart(i);
                break;
            case 8:
                this.ftnEdn.removeOMathPara(i);
                break;
            case 9:
                this.ftnEdn.removeCustomXmlMoveToRangeStart(i);
                break;
            case 10:
                this.ftnEdn.removeCustomXmlDelRangeEnd(i);
                break;
            case 11:
                this.ftnEdn.removeCustomXmlInsRangeStart(i);
                break;
            case 12:
                this.ftnEdn.removeCustomXmlInsRangeEnd(i);
                break;
            case 13:
                this.ftnEdn.removeMoveFromRangeStart(i);
                break;
            case 14:
                this.ftnEdn.removeMoveTo(i);
                break;
            case 15:
                this.ftnEdn.removePermEnd(i);
                break;
            case 16:
                this.ftnEdn.removeMoveFrom(i);
                break;
            case 17:
                this.ftnEdn.removeDel(i);
                break;
            case 18:
                this.ftnEdn.removeMoveToRangeEnd(i);
                break;
            case 19:
                this.ftnEdn.removePermStart(i);
                break;
            case 20:
                this.ftnEdn.removeIns(i);
                break;
            case 21:
                this.ftnEdn.removeCommentRangeStart(i);
                break;
            case 22:
                this.ftnEdn.removeCustomXmlDelRangeStart(i);
                break;
            case 23:
                this.ftnEdn.removeCommentRangeEnd(i);
                break;
            case 24:
                this.ftnEdn.removeMoveFromRangeEnd(i);
                break;
            case 25:
                this.ftnEdn.removeCustomXmlMoveFromRangeEnd(i);
                break;
            case 26:
                this.ftnEdn.removeBookmarkStart(i);
                break;
            case 27:
                this.ftnEdn.removeSdt(i);
                break;
            case 28:
                this.ftnEdn.removeP(i);
                break;
            // Any caseIndex outside 0 to 28, such as 29 or -5, removes from the
            // customXmlMoveToRangeEnd list.
            default:
                this.ftnEdn.removeCustomXmlMoveToRangeEnd(i);
        }

    }
}
