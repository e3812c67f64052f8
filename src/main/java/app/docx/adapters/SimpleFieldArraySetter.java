/*
 * Replaces the element at a given position in one child list of a simple field element, and the
 * list is chosen once by a selector. The target and the selector are stored at construction.
 * accept unboxes the position, switches on the selector and calls the one matching typed setter,
 * so a single instance acts as a BiConsumer bound to one list. The shape matches
 * CommentArraySetter, but the selector numbers differ: here 14 writes commentRangeEnd, while in
 * the comment setter 14 writes commentRangeStart.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

/**
 * This is a raw BiConsumer: its arguments are Object and are cast inside accept, so a mismatched
 * element type only shows up as a ClassCastException at call time.
 */
public final class SimpleFieldArraySetter implements BiConsumer {
    public final CTSimpleFieldImpl target;
    // Chooses which element array of the target is written to.
    public final int selector;

    /**
     * The selector is not range-checked; values with no case of their own fall to the default
     * branch.
     */
    public SimpleFieldArraySetter(CTSimpleFieldImpl c, int selector) {
        this.selector = selector;
        this.target = c;
    }

    /**
     * arg0 must be a non-null Integer position, since unboxing null throws NullPointerException;
     * arg1 must match the selected list, for example a CTR for selector 22 or a CTHyperlink for
     * selector 19.
     */
    @Override public void accept(Object arg0, Object arg1) {
        switch (this.selector) {
        case 0:
            this.target.setProofErrArray(((Integer) arg0).intValue(), (CTProofErr) arg1);
            return;
        case 1:
            // Selector 1 writes the nested fldSimple list, whose elements have the same schema
            // type as the target itself.
            this.target.setFldSimpleArray(((Integer) arg0).intValue(), (CTSimpleField) arg1);
            return;
        case 2:
            this.target.setSubDocArray(((Integer) arg0).intValue(), (CTRel) arg1);
            return;
        case 3:
            this.target.setBdoArray(((Integer) arg0).intValue(), (CTBdoContentRun) arg1);
            return;
        case 4:
            this.target.setMoveToRangeStartArray(((Integer) arg0).intValue(), (CTMoveBookmark) arg1);
            return;
        case 5:
            // Selectors 5, 10 and 27 all take a CTRunTrackChange (for the del, moveTo and ins
            // lists), so mixing them up writes into the wrong list without any cast error.
            this.target.setDelArray(((Integer) arg0).intValue(), (CTRunTrackChange) arg1);
            return;
        case 6:
            this.target.setPermEndArray(((Integer) arg0).intValue(), (CTPerm) arg1);
            return;
        case 7:
            this.target.setCustomXmlArray(((Integer) arg0).intValue(), (CTCustomXmlRun) arg1);
            return;
        case 8:
            // Range markers come in start and end pairs with separate selectors, for example 8 and
            // 9 for customXmlInsRange. Each call touches only one list, so keeping a pair
            // consistent is up to the caller.
            this.target.setCustomXmlInsRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        case 9:
            this.target.setCustomXmlInsRangeEndArray(((Integer) arg0).intValue(), (CTMarkup) arg1);
            return;
        case 10:
            this.target.setMoveToArray(((Integer) arg0).intValue(), (CTRunTrackChange) arg1);
            return;
        case 11:
            this.target.setPermStartArray(((Integer) arg0).intValue(), (CTPermStart) arg1);
            return;
        case 12:
            this.target.setCommentRangeStartArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 13:
            this.target.setDirArray(((Integer) arg0).intValue(), (CTDirContentRun) arg1);
            return;
        case 14:
            this.target.setCommentRangeEndArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 15:
            this.target.setMoveFromRangeEndArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 16:
            this.target.setCustomXmlMoveFromRangeEndArray(((Integer) arg0).intValue(), (CTMarkup) arg1);
            return;
        case 17:
            this.target.setMoveToRangeEndArray(((Integer) arg0).intValue(), (CTMarkupRange) arg1);
            return;
        case 18:
            this.target.setCustomXmlMoveToRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        case 19:
            this.target.setHyperlinkArray(((Integer) arg0).intValue(), (CTHyperlink) arg1);
            return;
        case 20:
            this.target.setCustomXmlDelRangeEndArray(((Integer) arg0).intValue(), (CTMarkup) arg1);
            return;
        case 21:
            this.target.setSdtArray(((Integer) arg0).intValue(), (CTSdtRun) arg1);
            return;
        case 22:
            this.target.setRArray(((Integer) arg0).intValue(), (CTR) arg1);
            return;
        case 23:
            this.target.setSmartTagArray(((Integer) arg0).intValue(), (CTSmartTagRun) arg1);
            return;
        case 24:
            this.target.setOMathArray(((Integer) arg0).intValue(), (CTOMath) arg1);
            return;
        case 25:
            this.target.setCustomXmlMoveFromRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        case 26:
            this.target.setMoveFromRangeStartArray(((Integer) arg0).intValue(), (CTMoveBookmark) arg1);
            return;
        case 27:
            this.target.setInsArray(((Integer) arg0).intValue(), (CTRunTrackChange) arg1);
            return;
        case 28:
            this.target.setCustomXmlDelRangeStartArray(((Integer) arg0).intValue(), (CTTrackChange) arg1);
            return;
        // Any selector of 29 or more, and any negative selector, writes the oMathPara list; a
        // selector of 40 acts the same as 29.
        default:
            this.target.setOMathParaArray(((Integer) arg0).intValue(), (CTOMathPara) arg1);
            return;
        }
    }
}
