/*
 * Adapts a CTCustomXmlRunImpl to the BiConsumer interface so generic code can replace one child of
 * a chosen child list through accept(index, element), without knowing the list's type. An instance
 * binds one target and one numeric kind at construction. Each accept call unboxes the index, casts
 * the element to the class that kind expects, and forwards both to the matching generated setter,
 * which writes into the shared target. Kind never changes afterwards, so one instance always
 * addresses the same list, and a caller needs one instance per list it writes.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

// Sets the element at the given index of the child array selected by kind.
public final class CustomXmlRunElementSetter implements BiConsumer<Object, Object> {

    /**
     * Chooses the child list: 0 through 28 map to named lists, and any other value, including
     * negatives and 29 or above, reaches the default branch that writes the ins list.
     */
    public final int kind;
    /**
     * The element being edited; accept changes it in place, so every holder of this reference sees
     * the change.
     */
    public final CTCustomXmlRunImpl target;

    /**
     * Stores both values without checks; a null target fails with a NullPointerException only on
     * the first accept call.
     */
    public CustomXmlRunElementSetter(CTCustomXmlRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        // The cast unboxes an Integer: a null index throws NullPointerException, and a boxed Long
        // or other non-Integer throws ClassCastException, both before any list is touched.
        int index = (int) arg1;
        // Each branch casts the element before calling the setter, so an element of the wrong
        // class fails with ClassCastException and leaves the target unchanged. The index must name
        // an existing entry; the sizeOf count for the same list gives the valid range, 0 to size
        // minus one.
        switch (this.kind) {
            case 0: {
                // CTMarkupRange is the expected class for kinds 0, 4, 10, 26 and 27, so the cast
                // cannot catch a wrong kind among those; a comment range end passed with kind 4,
                // for example, lands in the bookmark end list without error.
                CTMarkupRange elem = (CTMarkupRange) arg2;
                this.target.setCommentRangeEndArray(index, elem);
                return;
            }
            case 1: {
                CTPerm elem = (CTPerm) arg2;
                this.target.setPermEndArray(index, elem);
                return;
            }
            case 2: {
                // CTMarkup is shared by kinds 2, 15, 18 and 20, so only the kind value decides
                // which custom XML range end list receives the element.
                CTMarkup elem = (CTMarkup) arg2;
                this.target.setCustomXmlMoveToRangeEndArray(index, elem);
                return;
            }
            case 3: {
                CTR elem = (CTR) arg2;
                this.target.setRArray(index, elem);
                return;
            }
            case 4: {
                CTMarkupRange elem = (CTMarkupRange) arg2;
                this.target.setBookmarkEndArray(index, elem);
                return;
            }
            case 5: {
                CTSdtRun elem = (CTSdtRun) arg2;
                this.target.setSdtArray(index, elem);
                return;
            }
            case 6: {
                // CTRunTrackChange also serves kinds 12 and 25 and the default branch, so a
                // tracked deletion and a tracked insertion differ here only by kind.
                CTRunTrackChange elem = (CTRunTrackChange) arg2;
                this.target.setDelArray(index, elem);
                return;
            }
            case 7: {
                // Kinds 7, 13, 17 and 19 all take CTTrackChange; kind alone picks which custom XML
                // range start list is written.
                CTTrackChange elem = (CTTrackChange) arg2;
                this.target.setCustomXmlMoveToRangeStartArray(index, elem);
                return;
            }
            case 8: {
                CTCustomXmlRun elem = (CTCustomXmlRun) arg2;
                this.target.setCustomXmlArray(index, elem);
                return;
            }
            case 9: {
                CTSimpleField elem = (CTSimpleField) arg2;
                this.target.setFldSimpleArray(index, elem);
                return;
            }
            case 10: {
                CTMarkupRange elem = (CTMarkupRange) arg2;
                this.target.setCommentRangeStartArray(index, elem);
                return;
            }
            case 11: {
                CTBdoContentRun elem = (CTBdoContentRun) arg2;
                this.target.setBdoArray(index, elem);
                return;
            }
            case 12: {
                CTRunTrackChange elem = (CTRunTrackChange) arg2;
                this.target.setMoveFromArray(index, elem);
                return;
            }
            case 13: {
                CTTrackChange elem = (CTTrackChange) arg2;
                this.target.setCustomXmlMoveFromRangeStartArray(index, elem);
                return;
            }
            case 14: {
                CTMoveBookmark elem = (CTMoveBookmark) arg2;
                this.target.setMoveFromRangeStartArray(index, elem);
                return;
            }
            case 15: {
                CTMarkup elem = (CTMarkup) arg2;
                this.target.setCustomXmlMoveFromRangeEndArray(index, elem);
                return;
            }
            case 16: {
                CTProofErr elem = (CTProofErr) arg2;
                this.target.setProofErrArray(index, elem);
                return;
            }
            case 17: {
                CTTrackChange elem = (CTTrackChange) arg2;
                this.target.setCustomXmlInsRangeStartArray(index, elem);
                return;
            }
            case 18: {
                CTMarkup elem = (CTMarkup) arg2;
                this.target.setCustomXmlDelRangeEndArray(index, elem);
                return;
            }
            case 19: {
                CTTrackChange elem = (CTTrackChange) arg2;
                this.target.setCustomXmlDelRangeStartArray(index, elem);
                return;
            }
            case 20: {
                CTMarkup elem = (CTMarkup) arg2;
                this.target.setCustomXmlInsRangeEndArray(index, elem);
                return;
            }
            case 21: {
                CTHyperlink elem = (CTHyperlink) arg2;
                this.target.setHyperlinkArray(index, elem);
                return;
            }
            case 22: {
                CTPermStart elem = (CTPermStart) arg2;
                this.target.setPermStartArray(index, elem);
                return;
            }
            case 23: {
                CTSmartTagRun elem = (CTSmartTagRun) arg2;
                this.target.setSmartTagArray(index, elem);
                return;
            }
            case 24: {
                CTDirContentRun elem = (CTDirContentRun) arg2;
                this.target.setDirArray(index, elem);
                return;
            }
            case 25: {
                CTRunTrackChange elem = (CTRunTrackChange) arg2;
                this.target.setMoveToArray(index, elem);
                return;
            }
            case 26: {
                CTMarkupRange elem = (CTMarkupRange) arg2;
                this.target.setMoveToRangeEndArray(index, elem);
                return;
            }
            case 27: {
                CTMarkupRange elem = (CTMarkupRange) arg2;
                this.target.setMoveFromRangeEndArray(index, elem);
                return;
            }
            case 28: {
                CTBookmark elem = (CTBookmark) arg2;
                this.target.setBookmarkStartArray(index, elem);
                return;
            }
            // Reached for every kind not listed above, not just 29; kind -1 or 100, for example,
            // also replaces an entry in the ins list.
            default: {
                CTRunTrackChange elem = (CTRunTrackChange) arg2;
                this.target.setInsArray(index, elem);
                return;
            }
        }
    }
}
