/*
 * Writes one element into one of the child arrays of a table row element, such as cells,
 * structured document tags, bookmarks and tracked changes. An instance pairs a row with an index
 * fixed at construction. Each accept call unboxes the position, casts the element to the type that
 * array holds and calls that single setter, so the same instance always touches the same array.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

// Sets one element of the table row array chosen by index; the first argument is the position.
public final class RowArraySetter implements BiConsumer {
    /**
     * Values 0 to 25 hit the numbered cases, and every other value, 26 or negative alike, falls to
     * the default and writes the moveFrom array. The numbering differs from the hyperlink setter,
     * so the same number names different arrays in the two classes.
     */
    public final int index;
    /**
     * Row written by every call. It is not null-checked, so a null row fails only on the first
     * accept.
     */
    public final CTRowImpl target;

    public RowArraySetter(CTRowImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t, Object u) {
        final int position = (Integer) t;
        switch (index) {
            case 0: this.target.setCustomXmlMoveToRangeEndArray(position, (CTMarkup) u); break;
            case 1: this.target.setSdtArray(position, (CTSdtCell) u); break;
            case 2: this.target.setCustomXmlMoveFromRangeStartArray(position, (CTTrackChange) u); break;
            case 3: this.target.setCustomXmlInsRangeStartArray(position, (CTTrackChange) u); break;
            case 4: this.target.setOMathParaArray(position, (CTOMathPara) u); break;
            case 5: this.target.setCustomXmlDelRangeStartArray(position, (CTTrackChange) u); break;
            case 6: this.target.setOMathArray(position, (CTOMath) u); break;
            case 7: this.target.setCustomXmlMoveFromRangeEndArray(position, (CTMarkup) u); break;
            // Example: with index 8, accept(0, cell) casts cell to CTTc and hands it to setTcArray
            // together with position 0.
            case 8: this.target.setTcArray(position, (CTTc) u); break;
            case 9: this.target.setMoveToArray(position, (CTRunTrackChange) u); break;
            case 10: this.target.setMoveToRangeEndArray(position, (CTMarkupRange) u); break;
            case 11: this.target.setMoveFromRangeStartArray(position, (CTMoveBookmark) u); break;
            case 12: this.target.setProofErrArray(position, (CTProofErr) u); break;
            case 13: this.target.setCustomXmlDelRangeEndArray(position, (CTMarkup) u); break;
            case 14: this.target.setBookmarkEndArray(position, (CTMarkupRange) u); break;
            case 15: this.target.setCommentRangeStartArray(position, (CTMarkupRange) u); break;
            case 16: this.target.setPermStartArray(position, (CTPermStart) u); break;
            case 17: this.target.setCustomXmlInsRangeEndArray(position, (CTMarkup) u); break;
            case 18: this.target.setPermEndArray(position, (CTPerm) u); break;
            case 19: this.target.setCommentRangeEndArray(position, (CTMarkupRange) u); break;
            case 20: this.target.setMoveToRangeStartArray(position, (CTMoveBookmark) u); break;
            case 21: this.target.setMoveFromRangeEndArray(position, (CTMarkupRange) u); break;
            case 22: this.target.setBookmarkStartArray(position, (CTBookmark) u); break;
            case 23: this.target.setInsArray(position, (CTRunTrackChange) u); break;
            case 24: this.target.setDelArray(position, (CTRunTrackChange) u); break;
            case 25: this.target.setCustomXmlMoveToRangeStartArray(position, (CTTrackChange) u); break;
            // Reached for index 26 and for any unlisted value.
            default: this.target.setMoveFromArray(position, (CTRunTrackChange) u); break;
        }
    }
}
