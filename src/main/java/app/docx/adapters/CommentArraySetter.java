/*
 * Replaces one element, at a given position, in one child element list of an XMLBeans comment, and
 * the list is fixed when the object is built. The target comment and a small integer selector are
 * stored once. Each later call to accept takes a position and a new element and sends them,
 * through a switch on the selector, to the matching typed setter on the comment. Callers get a
 * BiConsumer that writes into a single list without knowing which setter it uses.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

/**
 * This is a raw BiConsumer, so both arguments arrive as Object and are cast inside accept; passing
 * the wrong type fails only at call time, with a ClassCastException.
 */
public final class CommentArraySetter implements BiConsumer {
    /**
     * The comment whose lists are changed; it holds the same reference the caller passed in, so
     * writes made through accept show up in the caller's object.
     */
    public final CTCommentImpl target;
    // Chooses which element array of the target is written to.
    public final int selector;

    /**
     * The selector is not checked here; any int is accepted, and values outside the listed cases
     * fall to the default branch when accept runs.
     */
    public CommentArraySetter(CTCommentImpl c, int selector) {
        this.selector = selector;
        this.target = c;
    }

    /**
     * arg0 must be a non-null Integer giving the position in the chosen list, because unboxing
     * null throws NullPointerException; arg1 must be the element type that list holds, for example
     * a CTP when the selector is 15 or a CTTbl when it is 16.
     */
    @Override public void accept(Object arg0, Object arg1) {
        // Each case ends with return, so one setter runs per call and no case falls through into
        // the next.
        switch (this.selector) {
        case 0:
            this.target.setBookmarkStartArray(((Integer) arg0).intValue(), (CTBookmark) arg1);
            return;
        case 1:
            this.target.setMoveFromArray(((Integer) arg0).intValue(), (CTRunTrackChange) arg1);
            return;
        case 2:
            this.target.setProofErrArray(((Integer) arg0).intValue(), (CTProofErr) arg1);
            return;
        case 3:
            this.target.setMoveFromRangeEndArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 4:
            // Several lists share an element type: selectors 3, 4, 14, 22 and the default all take
            // a CTMarkupRange, so a wrong selector paired with a CTMarkupRange writes into the
            // wrong list without any cast error.
            this.target.setBookmarkEndArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 5:
            this.target.setOMathArray(((Integer) arg0).intValue(), (CTOMath) arg1);
            return;
        case 6:
            this.target.setCustomXmlMoveToRangeEndArray(((Integer) arg0).intValue(), (CTMarkup) arg1);
            return;
        case 7:
            this.target.setInsArray(((Integer) arg0).intValue(), (CTRunTrackChange) arg1);
            return;
        case 8:
            this.target.setMoveToRangeStartArray(((Integer) arg0).intValue(), (CTMoveBookmark) arg1);
            return;
        case 9:
            this.target.setCustomXmlDelRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        case 10:
            this.target.setOMathParaArray(((Integer) arg0).intValue(), (CTOMathPara) arg1);
            return;
        case 11:
            this.target.setSdtArray(((Integer) arg0).intValue(), (CTSdtBlock) arg1);
            return;
        case 12:
            this.target.setAltChunkArray(((Integer) arg0).intValue(), (CTAltChunk) arg1);
            return;
        case 13:
            this.target.setCustomXmlInsRangeEndArray(((Integer) arg0).intValue(), (CTMarkup) arg1);
            return;
        case 14:
            this.target.setCommentRangeStartArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 15:
            this.target.setPArray(((Integer) arg0).intValue(), (CTP) arg1);
            return;
        case 16:
            this.target.setTblArray(((Integer) arg0).intValue(), (CTTbl) arg1);
            return;
        case 17:
            this.target.setCustomXmlMoveFromRangeEndArray(((Integer) arg0).intValue(), (CTMarkup) arg1);
            return;
        case 18:
            this.target.setCustomXmlInsRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        case 19:
            this.target.setDelArray(((Integer) arg0).intValue(), (CTRunTrackChange) arg1);
            return;
        case 20:
            this.target.setPermEndArray(((Integer) arg0).intValue(), (CTPerm) arg1);
            return;
        case 21:
            this.target.setCustomXmlDelRangeEndArray(((Integer) arg0).intValue(), (CTMarkup) arg1);
            return;
        case 22:
            this.target.setMoveToRangeEndArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 23:
            this.target.setPermStartArray(((Integer) arg0).intValue(), (CTPermStart) arg1);
            return;
        case 24:
            this.target.setCustomXmlMoveFromRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        case 25:
            this.target.setMoveFromRangeStartArray(((Integer) arg0).intValue(), (CTMoveBookmark) arg1);
            return;
        case 26:
            this.target.setCustomXmlMoveToRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        case 27:
            this.target.setMoveToArray(((Integer) arg0).intValue(), (CTRunTrackChange) arg1);
            return;
        // Selectors of 28 and above, and any negative value, land here and write the
        // commentRangeEnd list; for instance a selector of -1 behaves the same as 28.
        default:
            this.target.setCommentRangeEndArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        }
    }
}
