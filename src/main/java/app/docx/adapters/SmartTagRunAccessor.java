/*
 * Maps a position to a child element of a smart tag run, either reading the entry already there or
 * inserting a new one and returning it. The constructor's index fixes both the list and the
 * operation. The read and insert cases for one list are not always adjacent: commentRangeStart is
 * read at 5 but inserted at 14. moveFrom (0) and proofErr (27) have a read case but no insert
 * case.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

/**
 * Raw Function; the caller must cast the returned Object to the element type of the chosen list.
 */
public final class SmartTagRunAccessor implements Function {
    // Selects which get/insert method the call dispatches to.
    public final int index;
    /**
     * The smart tag run whose lists are read or extended in place.
     */
    public final CTSmartTagRunImpl target;

    public SmartTagRunAccessor(CTSmartTagRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * With three hyperlinks, index 16 at position 1 adds a new one, which index 15 then reads at
     * position 1, and the former second hyperlink moves to position 2. A null position fails when
     * unboxed.
     */
    @Override
    public final Object apply(Object position) {
        switch(this.index) {
            case 0:
                return this.target.getMoveFromArray((Integer)position);
            case 1:
                return this.target.getFldSimpleArray((Integer)position);
            case 2:
                return this.target.insertNewFldSimple((Integer)position);
            case 3:
                return this.target.getMoveFromRangeStartArray((Integer)position);
            case 4:
                return this.target.insertNewMoveFromRangeStart((Integer)position);
            case 5:
                return this.target.getCommentRangeStartArray((Integer)position);
            case 6:
                return this.target.getSdtArray((Integer)position);
            case 7:
                return this.target.insertNewSdt((Integer)position);
            case 8:
                return this.target.getCustomXmlMoveFromRangeStartArray((Integer)position);
            case 9:
                return this.target.insertNewCustomXmlMoveFromRangeStart((Integer)position);
            case 10:
                return this.target.getBookmarkEndArray((Integer)position);
            case 11:
                return this.target.insertNewBookmarkEnd((Integer)position);
            case 12:
                return this.target.getBdoArray((Integer)position);
            case 13:
                return this.target.insertNewBdo((Integer)position);
            case 14:
                return this.target.insertNewCommentRangeStart((Integer)position);
            case 15:
                return this.target.getHyperlinkArray((Integer)position);
            case 16:
                return this.target.insertNewHyperlink((Integer)position);
            case 17:
                return this.target.getMoveToArray((Integer)position);
            case 18:
                return this.target.insertNewMoveTo((Integer)position);
            case 19:
                return this.target.getCommentRangeEndArray((Integer)position);
            case 20:
                return this.target.insertNewCommentRangeEnd((Integer)position);
            case 21:
                return this.target.getCustomXmlMoveToRangeStartArray((Integer)position);
            case 22:
                return this.target.insertNewCustomXmlMoveToRangeStart((Integer)position);
            case 23:
                return this.target.getCustomXmlInsRangeStartArray((Integer)position);
            case 24:
                return this.target.insertNewCustomXmlInsRangeStart((Integer)position);
            case 25:
                return this.target.getCustomXmlMoveFromRangeEndArray((Integer)position);
            case 26:
                return this.target.insertNewCustomXmlMoveFromRangeEnd((Integer)position);
            case 27:
                return this.target.getProofErrArray((Integer)position);
            case 28:
                return this.target.getMoveToRangeStartArray((Integer)position);
            // Index 29 and any other unmatched value insert a moveToRangeStart, whose read case is
            // 28.
            default:
                return this.target.insertNewMoveToRangeStart((Integer)position);
        }
    }
}
