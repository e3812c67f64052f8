/*
 * Lets callers replace one child of the target's content by position through a BiConsumer whose
 * index picks one of 27 setters. The index and target are fixed at construction. Each accept makes
 * exactly one setter call, with the position unboxed and the element cast to that setter's type.
 * The instance holds no other state, so one instance can serve repeated writes into the same list.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

/**
 * Adapts one of the many indexed array setters on a structured-document-tag cell content to a
 * single BiConsumer, so callers can write into any child list through one interface. The first
 * argument is the position and the second the element to store there.
 */
public final class SdtContentCellArraySetter implements BiConsumer {
    /**
     * Every accept writes into this target; a null target fails only when accept runs.
     */
    public final CTSdtContentCellImpl target;
    // selects which array setter is called
    public final int index;

    /**
     * The index is fixed at construction. Any value outside 0 to 25, negative ones included, falls
     * to the permanent-start setter.
     */
    public SdtContentCellArraySetter(final CTSdtContentCellImpl target, final int index) {
        // Neither argument is checked here; the index is mapped to a setter only inside accept.
        this.index = index;
        this.target = target;
    }

    /**
     * Each setter replaces an element that already exists, so the position must lie inside the
     * current list: with index 1, accept(2, range) replaces the third BookmarkEnd.
     */
    @Override
    public final void accept(final Object o, final Object o2) {
        // Each case casts the element to the type its setter takes. An element of the wrong type
        // throws ClassCastException before the target is touched.
        switch (this.index) {
            // Java evaluates arguments left to right, so a bad position fails before the element's
            // type is checked.
            case 0: {
                // Unboxing the position throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                this.target.setMoveToRangeEndArray((int) o, (CTMarkupRange) o2);
                break;
            }
            case 1: {
                // Several indices share an element type, so a successful cast does not prove the
                // index is right: CTMarkupRange serves 0, 1, 6, 13 and 22.
                this.target.setBookmarkEndArray((int) o, (CTMarkupRange) o2);
                break;
            }
            case 2: {
                // CTMarkup serves 2, 4, 7 and 14.
                this.target.setCustomXmlDelRangeEndArray((int) o, (CTMarkup) o2);
                break;
            }
            case 3: {
                // CTRunTrackChange serves 3, 10, 11 and 24, so an element meant for the Ins list
                // but passed with index 10 lands in the Del list without any error.
                this.target.setMoveFromArray((int) o, (CTRunTrackChange) o2);
                break;
            }
            case 4: {
                this.target.setCustomXmlMoveToRangeEndArray((int) o, (CTMarkup) o2);
                break;
            }
            case 5: {
                this.target.setProofErrArray((int) o, (CTProofErr) o2);
                break;
            }
            case 6: {
                this.target.setCommentRangeStartArray((int) o, (CTMarkupRange) o2);
                break;
            }
            case 7: {
                this.target.setCustomXmlMoveFromRangeEndArray((int) o, (CTMarkup) o2);
                break;
            }
            case 8: {
                // CTTrackChange serves 8, 15, 21 and 23.
                this.target.setCustomXmlMoveToRangeStartArray((int) o, (CTTrackChange) o2);
                break;
            }
            case 9: {
                // Indices 9 and 18 are the only setters that take CTSdtCell and CTTc.
                this.target.setSdtArray((int) o, (CTSdtCell) o2);
                break;
            }
            case 10: {
                this.target.setDelArray((int) o, (CTRunTrackChange) o2);
                break;
            }
            case 11: {
                this.target.setMoveToArray((int) o, (CTRunTrackChange) o2);
                break;
            }
            case 12: {
                // Math content has two setters: index 12 for CTOMath and index 25 for CTOMathPara.
                this.target.setOMathArray((int) o, (CTOMath) o2);
                break;
            }
            case 13: {
                this.target.setCommentRangeEndArray((int) o, (CTMarkupRange) o2);
                break;
            }
            case 14: {
                this.target.setCustomXmlInsRangeEndArray((int) o, (CTMarkup) o2);
                break;
            }
            case 15: {
                this.target.setCustomXmlDelRangeStartArray((int) o, (CTTrackChange) o2);
                break;
            }
            case 16: {
                // CTMoveBookmark serves 16 and 20, while the matching range ends, 0 and 22, take
                // CTMarkupRange instead.
                this.target.setMoveToRangeStartArray((int) o, (CTMoveBookmark) o2);
                break;
            }
            case 17: {
                // PermEnd at 17 takes CTPerm, while PermStart, which only the default branch
                // reaches, takes CTPermStart.
                this.target.setPermEndArray((int) o, (CTPerm) o2);
                break;
            }
            case 18: {
                this.target.setTcArray((int) o, (CTTc) o2);
                break;
            }
            case 19: {
                this.target.setBookmarkStartArray((int) o, (CTBookmark) o2);
                break;
            }
            case 20: {
                this.target.setMoveFromRangeStartArray((int) o, (CTMoveBookmark) o2);
                break;
            }
            case 21: {
                this.target.setCustomXmlInsRangeStartArray((int) o, (CTTrackChange) o2);
                break;
            }
            case 22: {
                this.target.setMoveFromRangeEndArray((int) o, (CTMarkupRange) o2);
                break;
            }
            case 23: {
                this.target.setCustomXmlMoveFromRangeStartArray((int) o, (CTTrackChange) o2);
                break;
            }
            case 24: {
                this.target.setInsArray((int) o, (CTRunTrackChange) o2);
                break;
            }
            case 25: {
                this.target.setOMathParaArray((int) o, (CTOMathPara) o2);
                break;
            }
            // This branch is a catch-all, so a mistyped index silently writes permanent-start
            // elements instead of failing.
            default: {
                this.target.setPermStartArray((int) o, (CTPermStart) o2);
                break;
            }
        }
    }
}
