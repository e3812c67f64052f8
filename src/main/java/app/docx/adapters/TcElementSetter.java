/*
 * Replaces the child at a given position in one of a table cell's child lists, exposed as a
 * BiConsumer so callers pass the position and the new element untyped. The selector fixed at
 * construction picks the list and, with it, the type that obj is cast to before the target's
 * setter runs. Nothing is returned; the effect is the change made to the target cell, which the
 * instance holds by reference.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcElementSetter
implements
    BiConsumer<Integer,Object>
{
    // Picks which setter of the target is invoked.
    public final int selector;
    /**
     * The cell whose child lists are overwritten; the field is final, but the cell it refers to is
     * written by accept calls.
     */
    public final CTTcImpl target;

    public TcElementSetter(
        final CTTcImpl ctTc,
        final int index
    ) {
        super();
        selector = index;
        target = ctTc;
    }

    @Override
    public final void accept(
        final Integer pos,
        final Object obj
    ) {
        // Each case casts obj to the element type of its list before the setter is called, so an
        // object of the wrong type throws ClassCastException and the cell is left unchanged; a
        // null pos likewise throws on unboxing before the call.
        switch ( selector ) {
            // Several lists share an element type, e.g. 0, 7, 13 and 25 all take CTTrackChange, so
            // a mistaken selector can write an element of the right type into the wrong list
            // without any error here.
            case 0 -> target.setCustomXmlMoveToRangeStartArray(
                pos,
                (CTTrackChange) obj
            );
            case 1 -> target.setMoveToRangeStartArray(
                pos,
                (CTMoveBookmark) obj
            );
            case 2 -> target.setMoveToArray(
                pos,
                (CTRunTrackChange) obj
            );
            case 3 -> target.setAltChunkArray(
                pos,
                (CTAltChunk) obj
            );
            case 4 -> target.setTblArray(
                pos,
                (CTTbl) obj
            );
            case 5 -> target.setOMathArray(
                pos,
                (CTOMath) obj
            );
            // Comment range, move range end and bookmark end lists (6, 10, 11, 17, 18) all take
            // CTMarkupRange.
            case 6 -> target.setCommentRangeStartArray(
                pos,
                (CTMarkupRange) obj
            );
            case 7 -> target.setCustomXmlDelRangeStartArray(
                pos,
                (CTTrackChange) obj
            );
            // The custom XML range end lists (8, 12, 20, 27) take plain CTMarkup rather than
            // CTMarkupRange.
            case 8 -> target.setCustomXmlDelRangeEndArray(
                pos,
                (CTMarkup) obj
            );
            case 9 -> target.setProofErrArray(
                pos,
                (CTProofErr) obj
            );
            case 10 -> target.setMoveToRangeEndArray(
                pos,
                (CTMarkupRange) obj
            );
            case 11 -> target.setMoveFromRangeEndArray(
                pos,
                (CTMarkupRange) obj
            );
            case 12 -> target.setCustomXmlMoveFromRangeEndArray(
                pos,
                (CTMarkup) obj
            );
            case 13 -> target.setCustomXmlMoveFromRangeStartArray(
                pos,
                (CTTrackChange) obj
            );
            case 14 -> target.setPermStartArray(
                pos,
                (CTPermStart) obj
            );
            // Run-level change lists, deletions here along with move-to, move-from and insertions
            // (2, 15, 22, 23), share CTRunTrackChange.
            case 15 -> target.setDelArray(
                pos,
                (CTRunTrackChange) obj
            );
            // Permission ends take CTPerm while permission starts, at 14, take CTPermStart, so the
            // two are not interchangeable.
            case 16 -> target.setPermEndArray(
                pos,
                (CTPerm) obj
            );
            case 17 -> target.setCommentRangeEndArray(
                pos,
                (CTMarkupRange) obj
            );
            case 18 -> target.setBookmarkEndArray(
                pos,
                (CTMarkupRange) obj
            );
            case 19 -> target.setOMathParaArray(
                pos,
                (CTOMathPara) obj
            );
            case 20 -> target.setCustomXmlInsRangeEndArray(
                pos,
                (CTMarkup) obj
            );
            case 21 -> target.setBookmarkStartArray(
                pos,
                (CTBookmark) obj
            );
            case 22 -> target.setMoveFromArray(
                pos,
                (CTRunTrackChange) obj
            );
            case 23 -> target.setInsArray(
                pos,
                (CTRunTrackChange) obj
            );
            case 24 -> target.setMoveFromRangeStartArray(
                pos,
                (CTMoveBookmark) obj
            );
            case 25 -> target.setCustomXmlInsRangeStartArray(
                pos,
                (CTTrackChange) obj
            );
            case 26 -> target.setPArray(
                pos,
                (CTP) obj
            );
            case 27 -> target.setCustomXmlMoveToRangeEndArray(
                pos,
                (CTMarkup) obj
            );
            // Selector 28 and every value outside 0 to 27 write a structured document tag block,
            // so the object passed must then be a CTSdtBlock.
            default -> target.setSdtArray(
                pos,
                (CTSdtBlock) obj
            );
        }
    }
}
