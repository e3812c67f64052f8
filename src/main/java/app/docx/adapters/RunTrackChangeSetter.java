/*
 * Adapts a CTRunTrackChangeImpl to a BiConsumer that takes an index and a replacement element and
 * writes that element into one of thirty indexed child lists chosen by variant. Each accept call
 * unboxes the index, casts the element to the class that list holds and calls the matching
 * setXArray method. That method replaces the entry at that position rather than inserting one. The
 * variant is fixed at construction, so one instance keeps targeting the same list. Cases 0 to 28
 * each name a list, and every other value goes to the SSub list.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSub;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * The BiConsumer is raw, so callers get no compile-time check on either argument, and mismatches
 * surface as casts when accept runs.
 */
public final class RunTrackChangeSetter implements BiConsumer {
    // Selects which member of the target this adapter calls
    public final int variant;
    /**
     * The target is held by reference, not copied, so each set call changes the element shared
     * with whoever built this adapter.
     */
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeSetter(CTRunTrackChangeImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object xmlObject) {
        // The index is unboxed before the switch, so null throws NullPointerException, any other
        // non-Integer throws ClassCastException, and the target stays unchanged.
        int integer = (Integer) o;
        switch (this.variant) {
            case 0:
                // The cast happens only in the chosen branch, so an element of the wrong class
                // throws ClassCastException before the setter runs. For example, variant 0 needs a
                // CTTrackChange.
                this.target.setCustomXmlDelRangeStartArray(integer, (CTTrackChange) xmlObject);
                break;
            case 1:
                this.target.setPermEndArray(integer, (CTPerm) xmlObject);
                break;
            case 2:
                this.target.setMoveToRangeStartArray(integer, (CTMoveBookmark) xmlObject);
                break;
            case 3:
                // CTR here is the imported wordprocessing run type. Case 26 takes the
                // math-namespace CTR, written with its full name because both types share the
                // simple name.
                this.target.setRArray(integer, (CTR) xmlObject);
                break;
            case 4:
                this.target.setMoveToRangeEndArray(integer, (CTMarkupRange) xmlObject);
                break;
            case 5:
                this.target.setBookmarkStartArray(integer, (CTBookmark) xmlObject);
                break;
            case 6:
                this.target.setOMathParaArray(integer, (CTOMathPara) xmlObject);
                break;
            case 7:
                this.target.setSmartTagArray(integer, (CTSmartTagRun) xmlObject);
                break;
            case 8:
                this.target.setCustomXmlArray(integer, (CTCustomXmlRun) xmlObject);
                break;
            case 9:
                this.target.setCustomXmlMoveFromRangeStartArray(integer, (CTTrackChange) xmlObject);
                break;
            case 10:
                this.target.setProofErrArray(integer, (CTProofErr) xmlObject);
                break;
            case 11:
                this.target.setSdtArray(integer, (CTSdtRun) xmlObject);
                break;
            case 12:
                // Cases 12, 13, 27 and 28 all take a CTMarkup, so passing the right class does not
                // confirm the right variant.
                this.target.setCustomXmlMoveToRangeEndArray(integer, (CTMarkup) xmlObject);
                break;
            case 13:
                this.target.setCustomXmlDelRangeEndArray(integer, (CTMarkup) xmlObject);
                break;
            case 14:
                this.target.setPermStartArray(integer, (CTPermStart) xmlObject);
                break;
            case 15:
                this.target.setDArray(integer, (CTD) xmlObject);
                break;
            case 16:
                this.target.setOMathArray(integer, (CTOMath) xmlObject);
                break;
            case 17:
                this.target.setMArray(integer, (CTM) xmlObject);
                break;
            case 18:
                this.target.setMoveFromRangeStartArray(integer, (CTMoveBookmark) xmlObject);
                break;
            case 19:
                // Cases 19, 22, 23 and 25 all take a CTRunTrackChange, the interface the target's
                // own type implements, so an element of the same kind as the target is accepted
                // there.
                this.target.setMoveToArray(integer, (CTRunTrackChange) xmlObject);
                break;
            case 20:
                this.target.setDirArray(integer, (CTDirContentRun) xmlObject);
                break;
            case 21:
                this.target.setMoveFromRangeEndArray(integer, (CTMarkupRange) xmlObject);
                break;
            case 22:
                this.target.setDelArray(integer, (CTRunTrackChange) xmlObject);
                break;
            case 23:
                this.target.setInsArray(integer, (CTRunTrackChange) xmlObject);
                break;
            case 24:
                this.target.setBdoArray(integer, (CTBdoContentRun) xmlObject);
                break;
            case 25:
                this.target.setMoveFromArray(integer, (CTRunTrackChange) xmlObject);
                break;
            case 26:
                this.target.setR2Array(integer, (org.openxmlformats.schemas.officeDocument.x2006.math.CTR) xmlObject);
                break;
            case 27:
                this.target.setCustomXmlMoveFromRangeEndArray(integer, (CTMarkup) xmlObject);
                break;
            case 28:
                this.target.setCustomXmlInsRangeEndArray(integer, (CTMarkup) xmlObject);
                break;
            default:
                // Every variant outside 0 to 28, negative ones included, replaces an SSub entry.
                // For example, variant 30 with index 0 overwrites the first SSub.
                this.target.setSSubArray(integer, (CTSSub) xmlObject);
                break;
        }
    }
}
