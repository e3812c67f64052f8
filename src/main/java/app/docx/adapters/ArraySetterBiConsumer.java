/*
 * Writes one element into one of the child arrays of a hyperlink element. The constructor binds
 * the target hyperlink and an index that picks the array. Each later accept call takes a boxed int
 * position and the new element, casts both, and passes them to the matching setter. The index
 * never changes, so one instance always writes the same array, while the position can differ on
 * every call.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

// Sets one element of the hyperlink array chosen by index; the first argument is the position.
public final class ArraySetterBiConsumer implements BiConsumer {
    /**
     * Selects the array for the lifetime of the instance. Values 0 to 28 pick the numbered cases,
     * and every other value, including 29 and negatives, reaches the default branch. A mistyped
     * index therefore writes comment range starts instead of failing.
     */
    public final int index;
    /**
     * Hyperlink element that every call writes into. It is stored as given, without a null check,
     * so a null target fails only when accept runs.
     */
    public final CTHyperlinkImpl target;
    public ArraySetterBiConsumer(CTHyperlinkImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t, Object u) {
        final int position = (Integer) t;
        switch (index) {
            case 0: this.target.setMoveFromArray(position, (CTRunTrackChange) u); break;
            case 1: this.target.setDelArray(position, (CTRunTrackChange) u); break;
            case 2: this.target.setMoveFromRangeStartArray(position, (CTMoveBookmark) u); break;
            case 3: this.target.setHyperlinkArray(position, (CTHyperlink) u); break;
            case 4: this.target.setCustomXmlMoveToRangeEndArray(position, (CTMarkup) u); break;
            case 5: this.target.setInsArray(position, (CTRunTrackChange) u); break;
            case 6: this.target.setCustomXmlMoveToRangeStartArray(position, (CTTrackChange) u); break;
            case 7: this.target.setPermEndArray(position, (CTPerm) u); break;
            case 8: this.target.setMoveToRangeStartArray(position, (CTMoveBookmark) u); break;
            case 9: this.target.setProofErrArray(position, (CTProofErr) u); break;
            case 10: this.target.setSmartTagArray(position, (CTSmartTagRun) u); break;
            case 11: this.target.setDirArray(position, (CTDirContentRun) u); break;
            case 12: this.target.setSubDocArray(position, (CTRel) u); break;
            case 13: this.target.setOMathArray(position, (CTOMath) u); break;
            case 14: this.target.setMoveToRangeEndArray(position, (CTMarkupRange) u); break;
            case 15: this.target.setCustomXmlDelRangeStartArray(position, (CTTrackChange) u); break;
            case 16: this.target.setCustomXmlMoveFromRangeStartArray(position, (CTTrackChange) u); break;
            case 17: this.target.setCustomXmlDelRangeEndArray(position, (CTMarkup) u); break;
            case 18: this.target.setPermStartArray(position, (CTPermStart) u); break;
            case 19: this.target.setMoveFromRangeEndArray(position, (CTMarkupRange) u); break;
            case 20: this.target.setBookmarkStartArray(position, (CTBookmark) u); break;
            // Example: new ArraySetterBiConsumer(link, 21).accept(2, run) passes position 2 and
            // run to setRArray. The index picks the run array once, and the position is chosen per
            // call.
            case 21: this.target.setRArray(position, (CTR) u); break;
            case 22: this.target.setCommentRangeEndArray(position, (CTMarkupRange) u); break;
            case 23: this.target.setSdtArray(position, (CTSdtRun) u); break;
            case 24: this.target.setCustomXmlInsRangeStartArray(position, (CTTrackChange) u); break;
            case 25: this.target.setCustomXmlMoveFromRangeEndArray(position, (CTMarkup) u); break;
            case 26: this.target.setBookmarkEndArray(position, (CTMarkupRange) u); break;
            case 27: this.target.setCustomXmlArray(position, (CTCustomXmlRun) u); break;
            case 28: this.target.setBdoArray(position, (CTBdoContentRun) u); break;
            // Reached for index 29 and for any other value not listed above.
            default: this.target.setCommentRangeStartArray(position, (CTMarkupRange) u); break;
        }
    }
}
