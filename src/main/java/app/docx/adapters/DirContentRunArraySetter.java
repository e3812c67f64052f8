/*
 * Replaces the element at a given position in one repeated child list of a CTDirContentRunImpl,
 * with the list chosen once by caseIndex at construction. The wrapped bean and the case number are
 * fixed for the object's life, so one instance always writes to the same list. Callers pass the
 * position and the new element as plain Objects through the raw BiConsumer interface. accept()
 * casts them to the types that list's setter needs and hands them straight on, with no range or
 * null checks of its own.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunArraySetter implements BiConsumer {
    /**
     * Selects the target list. Values 0 to 28 map to the cases below, and any other value,
     * negative or larger, falls through to the moveTo list.
     */
    public final int caseIndex;
    /**
     * The bean being changed. It is the reference given to the constructor, so writes show through
     * any other holder of that same reference.
     */
    public final CTDirContentRunImpl dirContentRun;

    public DirContentRunArraySetter(CTDirContentRunImpl dirContentRun, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dirContentRun = dirContentRun;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch (this.caseIndex) {
            case 0:
                this.dirContentRun.setPermEndArray((Integer) index, (CTPerm) value);
                break;
            case 1:
                this.dirContentRun.setCustomXmlArray((Integer) index, (CTCustomXmlRun) value);
                break;
            case 2:
                // Cases 2, 8, 27 and the default all take a CTRunTrackChange, so the cast cannot
                // tell these lists apart. Only the case number decides which list receives the
                // value.
                this.dirContentRun.setMoveFromArray((Integer) index, (CTRunTrackChange) value);
                break;
            case 3:
                this.dirContentRun.setBdoArray((Integer) index, (CTBdoContentRun) value);
                break;
            case 4:
                this.dirContentRun.setHyperlinkArray((Integer) index, (CTHyperlink) value);
                break;
            case 5:
                // Cases 5, 10 and 24 share CTMarkup, and cases 6, 22, 23 and 26 share
                // CTTrackChange. As with CTRunTrackChange, the cast cannot tell these lists apart.
                this.dirContentRun.setCustomXmlInsRangeEndArray((Integer) index, (CTMarkup) value);
                break;
            case 6:
                this.dirContentRun.setCustomXmlMoveFromRangeStartArray((Integer) index, (CTTrackChange) value);
                break;
            case 7:
                this.dirContentRun.setCommentRangeStartArray((Integer) index, (CTMarkupRange) value);
                break;
            case 8:
                this.dirContentRun.setDelArray((Integer) index, (CTRunTrackChange) value);
                break;
            case 9:
                this.dirContentRun.setProofErrArray((Integer) index, (CTProofErr) value);
                break;
            case 10:
                this.dirContentRun.setCustomXmlDelRangeEndArray((Integer) index, (CTMarkup) value);
                break;
            case 11:
                this.dirContentRun.setBookmarkStartArray((Integer) index, (CTBookmark) value);
                break;
            case 12:
                this.dirContentRun.setBookmarkEndArray((Integer) index, (CTMarkupRange) value);
                break;
            case 13:
                this.dirContentRun.setMoveToRangeStartArray((Integer) index, (CTMoveBookmark) value);
                break;
            case 14:
                this.dirContentRun.setPermStartArray((Integer) index, (CTPermStart) value);
                break;
            case 15:
                this.dirContentRun.setMoveToRangeEndArray((Integer) index, (CTMarkupRange) value);
                break;
            case 16:
                this.dirContentRun.setMoveFromRangeEndArray((Integer) index, (CTMarkupRange) value);
                break;
            case 17:
                this.dirContentRun.setSubDocArray((Integer) index, (CTRel) value);
                break;
            case 18:
                this.dirContentRun.setRArray((Integer) index, (CTR) value);
                break;
            case 19:
                this.dirContentRun.setFldSimpleArray((Integer) index, (CTSimpleField) value);
                break;
            case 20:
                this.dirContentRun.setSdtArray((Integer) index, (CTSdtRun) value);
                break;
            case 21:
                this.dirContentRun.setMoveFromRangeStartArray((Integer) index, (CTMoveBookmark) value);
                break;
            case 22:
                this.dirContentRun.setCustomXmlDelRangeStartArray((Integer) index, (CTTrackChange) value);
                break;
            case 23:
                this.dirContentRun.setCustomXmlInsRangeStartArray((Integer) index, (CTTrackChange) value);
                break;
            case 24:
                this.dirContentRun.setCustomXmlMoveToRangeEndArray((Integer) index, (CTMarkup) value);
                break;
            case 25:
                this.dirContentRun.setOMathParaArray((Integer) index, (CTOMathPara) value);
                break;
            case 26:
                this.dirContentRun.setCustomXmlMoveToRangeStartArray((Integer) index, (CTTrackChange) value);
                break;
            case 27:
                this.dirContentRun.setInsArray((Integer) index, (CTRunTrackChange) value);
                break;
            case 28:
                this.dirContentRun.setDirArray((Integer) index, (CTDirContentRun) value);
                break;
            // Reached for caseIndex 29 or any value outside 0 to 28. With caseIndex -1, accept(0,
            // run) replaces the first moveTo entry.
            default:
                this.dirContentRun.setMoveToArray((Integer) index, (CTRunTrackChange) value);
        }

    }
}
