/*
 * Wraps the run-level content of a structured document tag as a BiConsumer that overwrites the
 * element at a given index in one child array, picked by a selector fixed at construction. Each
 * call unboxes the index, casts the value to the schema type its branch expects, hands both to the
 * matching setter and returns nothing. Because many arrays share a value type, the selector alone
 * decides where a value lands. The cast only rejects values of the wrong class.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunArraySetter implements BiConsumer {
    // chooses which content array the call writes to
    public final int selector;
    public final CTSdtContentRunImpl target;

    public SdtContentRunArraySetter(final CTSdtContentRunImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i, final Object v) {
        // The index must be a boxed Integer. Null or another class fails here with an unchecked
        // exception, and the content is left unchanged.
        final int idx = (int) i;
        // Selectors 0 to 28 each have a branch, and any other value lands on the default and
        // writes customXmlInsRangeStart. For example, selector 11 with index 0 and a run replaces
        // the first run, while selector 1 with index 0 replaces the first insertion.
        switch (selector) {
            // Selectors 0, 19, 24 and 26 all take the same markup type, so passing the right type
            // with the wrong selector still succeeds.
            case 0: target.setCustomXmlMoveFromRangeEndArray(idx, (CTMarkup) v); return;
            // Selectors 1, 6, 22 and 23 share the run track-change type. Selectors 4, 13, 18 and
            // the default share the track-change type, and 9, 14, 15, 16 and 27 share the
            // markup-range type.
            case 1: target.setInsArray(idx, (CTRunTrackChange) v); return;
            case 2: target.setOMathParaArray(idx, (CTOMathPara) v); return;
            case 3: target.setSdtArray(idx, (CTSdtRun) v); return;
            case 4: target.setCustomXmlDelRangeStartArray(idx, (CTTrackChange) v); return;
            case 5: target.setBookmarkStartArray(idx, (CTBookmark) v); return;
            case 6: target.setDelArray(idx, (CTRunTrackChange) v); return;
            case 7: target.setMoveFromRangeStartArray(idx, (CTMoveBookmark) v); return;
            case 8: target.setOMathArray(idx, (CTOMath) v); return;
            case 9: target.setCommentRangeStartArray(idx, (CTMarkupRange) v); return;
            case 10: target.setProofErrArray(idx, (CTProofErr) v); return;
            case 11: target.setRArray(idx, (CTR) v); return;
            case 12: target.setHyperlinkArray(idx, (CTHyperlink) v); return;
            case 13: target.setCustomXmlMoveFromRangeStartArray(idx, (CTTrackChange) v); return;
            case 14: target.setMoveToRangeEndArray(idx, (CTMarkupRange) v); return;
            case 15: target.setMoveFromRangeEndArray(idx, (CTMarkupRange) v); return;
            case 16: target.setCommentRangeEndArray(idx, (CTMarkupRange) v); return;
            case 17: target.setSmartTagArray(idx, (CTSmartTagRun) v); return;
            case 18: target.setCustomXmlMoveToRangeStartArray(idx, (CTTrackChange) v); return;
            case 19: target.setCustomXmlDelRangeEndArray(idx, (CTMarkup) v); return;
            case 20: target.setSubDocArray(idx, (CTRel) v); return;
            case 21: target.setCustomXmlArray(idx, (CTCustomXmlRun) v); return;
            case 22: target.setMoveFromArray(idx, (CTRunTrackChange) v); return;
            case 23: target.setMoveToArray(idx, (CTRunTrackChange) v); return;
            case 24: target.setCustomXmlMoveToRangeEndArray(idx, (CTMarkup) v); return;
            case 25: target.setPermEndArray(idx, (CTPerm) v); return;
            case 26: target.setCustomXmlInsRangeEndArray(idx, (CTMarkup) v); return;
            case 27: target.setBookmarkEndArray(idx, (CTMarkupRange) v); return;
            case 28: target.setDirArray(idx, (CTDirContentRun) v); return;
            default: target.setCustomXmlInsRangeStartArray(idx, (CTTrackChange) v); return;
        }
    }
}
