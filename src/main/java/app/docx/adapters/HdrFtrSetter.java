/*
 * Adapts a header or footer element to a BiConsumer that overwrites one existing child, picked by
 * index, in one of twenty-nine child lists. The selector given to the constructor decides which
 * set...Array method accept calls. accept unboxes its first argument to an int index and casts the
 * second to that method's parameter type. Numbering does not follow HdrFtrRemover: selector 4 here
 * sets a custom XML move-to range start, while 4 there removes a move-to range start.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrSetter implements BiConsumer {
    // picks which set...Array accessor accept() calls
    public final int selector;
    /**
     * The header or footer that every set call writes into; fixed for the life of the instance.
     */
    public final CTHdrFtrImpl hdrFtr;

    public HdrFtrSetter(final CTHdrFtrImpl hdrFtr, final int selector) {
        this.selector=selector;
        this.hdrFtr=hdrFtr;
    }

    /**
     * argument1 must be an Integer index and argument2 an object of the type cast for the chosen
     * case. A null argument1 throws NullPointerException on unboxing, and an argument2 of the
     * wrong type throws ClassCastException, so in both cases the setter is never reached.
     */
    @Override
    public final void accept(final Object argument1, final Object argument2) {
        // Several element kinds share one parameter type, so the cast alone does not catch a wrong
        // selector: cases 1, 2, 13, 21 and 22 all take CTMarkupRange, and a bookmark end passed
        // with selector 2 passes the cast and goes to setCommentRangeEndArray.
        switch (selector) {
            case 0:
                hdrFtr.setCustomXmlMoveToRangeEndArray((int) argument1, (CTMarkup) argument2);
                break;
            case 1:
                hdrFtr.setBookmarkEndArray((int) argument1, (CTMarkupRange) argument2);
                break;
            case 2:
                hdrFtr.setCommentRangeEndArray((int) argument1, (CTMarkupRange) argument2);
                break;
            // Deletions, moves from, moves to and insertions (3, 10, 14, 24) all take
            // CTRunTrackChange, and 4, 17, 20 and 25 all take CTTrackChange.
            case 3:
                hdrFtr.setDelArray((int) argument1, (CTRunTrackChange) argument2);
                break;
            case 4:
                hdrFtr.setCustomXmlMoveToRangeStartArray((int) argument1, (CTTrackChange) argument2);
                break;
            case 5:
                hdrFtr.setMoveToRangeStartArray((int) argument1, (CTMoveBookmark) argument2);
                break;
            case 6:
                hdrFtr.setOMathArray((int) argument1, (CTOMath) argument2);
                break;
            case 7:
                hdrFtr.setCustomXmlDelRangeEndArray((int) argument1, (CTMarkup) argument2);
                break;
            case 8:
                hdrFtr.setMoveFromRangeStartArray((int) argument1, (CTMoveBookmark) argument2);
                break;
            case 9:
                hdrFtr.setBookmarkStartArray((int) argument1, (CTBookmark) argument2);
                break;
            case 10:
                hdrFtr.setMoveFromArray((int) argument1, (CTRunTrackChange) argument2);
                break;
            case 11:
                hdrFtr.setPArray((int) argument1, (CTP) argument2);
                break;
            case 12:
                hdrFtr.setProofErrArray((int) argument1, (CTProofErr) argument2);
                break;
            case 13:
                hdrFtr.setMoveToRangeEndArray((int) argument1, (CTMarkupRange) argument2);
                break;
            case 14:
                hdrFtr.setMoveToArray((int) argument1, (CTRunTrackChange) argument2);
                break;
            case 15:
                hdrFtr.setAltChunkArray((int) argument1, (CTAltChunk) argument2);
                break;
            case 16:
                hdrFtr.setPermEndArray((int) argument1, (CTPerm) argument2);
                break;
            case 17:
                hdrFtr.setCustomXmlDelRangeStartArray((int) argument1, (CTTrackChange) argument2);
                break;
            case 18:
                hdrFtr.setPermStartArray((int) argument1, (CTPermStart) argument2);
                break;
            case 19:
                hdrFtr.setCustomXmlMoveFromRangeEndArray((int) argument1, (CTMarkup) argument2);
                break;
            case 20:
                hdrFtr.setCustomXmlInsRangeStartArray((int) argument1, (CTTrackChange) argument2);
                break;
            case 21:
                hdrFtr.setMoveFromRangeEndArray((int) argument1, (CTMarkupRange) argument2);
                break;
            case 22:
                hdrFtr.setCommentRangeStartArray((int) argument1, (CTMarkupRange) argument2);
                break;
            case 23:
                hdrFtr.setTblArray((int) argument1, (CTTbl) argument2);
                break;
            case 24:
                hdrFtr.setInsArray((int) argument1, (CTRunTrackChange) argument2);
                break;
            case 25:
                hdrFtr.setCustomXmlMoveFromRangeStartArray((int) argument1, (CTTrackChange) argument2);
                break;
            case 26:
                hdrFtr.setCustomXmlInsRangeEndArray((int) argument1, (CTMarkup) argument2);
                break;
            case 27:
                hdrFtr.setSdtArray((int) argument1, (CTSdtBlock) argument2);
                break;
            // Every selector above 27, and any negative one, lands here and sets a math paragraph.
            default:
                hdrFtr.setOMathParaArray((int) argument1, (CTOMathPara) argument2);
                break;
        }
    }
}
