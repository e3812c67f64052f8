/*
 * Adapts one list-writing operation on a bdo content run into a two-argument callback. Each
 * instance pairs a CTBdoContentRunImpl with a fixed index, and accept sends its (position,
 * element) arguments to the setXxxArray method that the index selects. Both fields are final, so
 * one instance always writes into the same child element list of the same run. The position must
 * be a boxed Integer and the element must be of the type that list holds. Both are cast at the
 * call site, so a mismatch between index and element type shows up only at run time.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

/**
 * Implements the raw BiConsumer, so the compiler accepts any argument types, and type agreement
 * rests entirely on the casts inside accept.
 */
public final class BdoContentRunSetter implements BiConsumer {
    // Selects which set method the call dispatches to.
    public final int index;
    /**
     * The run whose child lists receive the element, stored as given; a null target surfaces as a
     * NullPointerException on the first accept.
     */
    public final CTBdoContentRunImpl target;

    /**
     * Stores both values without checking them; an index outside 0 to 28, negative ones included,
     * is accepted here and later lands in the default branch.
     */
    public BdoContentRunSetter(CTBdoContentRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Replaces the entry at a zero-based position in the list chosen by index; for example, index
     * 9 with position 2 and a CTRunTrackChange targets the third ins entry. A null position fails
     * on unboxing with a NullPointerException, and an element of the wrong type fails its cast
     * with a ClassCastException before the setter runs.
     */
    @Override
    public final void accept(Object position, Object element) {
        switch(this.index) {
            // Several lists share one element type: CTMarkup serves cases 0, 11 and 14,
            // CTTrackChange cases 4, 18, 22 and 25, CTRunTrackChange cases 1, 9, 13 and 26, and
            // CTMarkupRange cases 19, 20 and 28. An element built for one list in a group
            // therefore passes the cast for any other list in that group, and only the index
            // decides which list receives it.
            case 0:
                this.target.setCustomXmlMoveFromRangeEndArray((Integer)position, (CTMarkup)element);
                break;
            case 1:
                this.target.setMoveFromArray((Integer)position, (CTRunTrackChange)element);
                break;
            case 2:
                this.target.setProofErrArray((Integer)position, (CTProofErr)element);
                break;
            case 3:
                this.target.setFldSimpleArray((Integer)position, (CTSimpleField)element);
                break;
            case 4:
                this.target.setCustomXmlInsRangeStartArray((Integer)position, (CTTrackChange)element);
                break;
            case 5:
                this.target.setHyperlinkArray((Integer)position, (CTHyperlink)element);
                break;
            case 6:
                this.target.setOMathParaArray((Integer)position, (CTOMathPara)element);
                break;
            case 7:
                this.target.setDirArray((Integer)position, (CTDirContentRun)element);
                break;
            case 8:
                this.target.setCustomXmlArray((Integer)position, (CTCustomXmlRun)element);
                break;
            case 9:
                this.target.setInsArray((Integer)position, (CTRunTrackChange)element);
                break;
            case 10:
                this.target.setBookmarkStartArray((Integer)position, (CTBookmark)element);
                break;
            case 11:
                this.target.setCustomXmlMoveToRangeEndArray((Integer)position, (CTMarkup)element);
                break;
            case 12:
                this.target.setSubDocArray((Integer)position, (CTRel)element);
                break;
            case 13:
                this.target.setMoveToArray((Integer)position, (CTRunTrackChange)element);
                break;
            case 14:
                this.target.setCustomXmlDelRangeEndArray((Integer)position, (CTMarkup)element);
                break;
            case 15:
                // A bdo run can hold nested bdo runs, so the element here has the same schema type
                // as the target itself.
                this.target.setBdoArray((Integer)position, (CTBdoContentRun)element);
                break;
            case 16:
                this.target.setPermStartArray((Integer)position, (CTPermStart)element);
                break;
            case 17:
                this.target.setMoveFromRangeStartArray((Integer)position, (CTMoveBookmark)element);
                break;
            case 18:
                this.target.setCustomXmlDelRangeStartArray((Integer)position, (CTTrackChange)element);
                break;
            case 19:
                this.target.setBookmarkEndArray((Integer)position, (CTMarkupRange)element);
                break;
            case 20:
                this.target.setCommentRangeStartArray((Integer)position, (CTMarkupRange)element);
                break;
            case 21:
                this.target.setMoveToRangeStartArray((Integer)position, (CTMoveBookmark)element);
                break;
            case 22:
                this.target.setCustomXmlMoveFromRangeStartArray((Integer)position, (CTTrackChange)element);
                break;
            case 23:
                this.target.setPermEndArray((Integer)position, (CTPerm)element);
                break;
            case 24:
                this.target.setSdtArray((Integer)position, (CTSdtRun)element);
                break;
            case 25:
                this.target.setCustomXmlMoveToRangeStartArray((Integer)position, (CTTrackChange)element);
                break;
            case 26:
                this.target.setDelArray((Integer)position, (CTRunTrackChange)element);
                break;
            case 27:
                this.target.setOMathArray((Integer)position, (CTOMath)element);
                break;
            case 28:
                this.target.setMoveToRangeEndArray((Integer)position, (CTMarkupRange)element);
                break;
            // Catches every index not listed above, so 29 and any other value, negatives included,
            // set the smart tag list.
            default:
                this.target.setSmartTagArray((Integer)position, (CTSmartTagRun)element);
        }

    }
}
