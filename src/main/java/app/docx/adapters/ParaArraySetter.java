/*
 * Replaces the element at a given index in one child array of a paragraph (CTPImpl), with the
 * array chosen by an id fixed at construction. As a BiConsumer it receives the index and the new
 * value as a plain Object. The switch casts that value to the type the selected setter expects
 * before calling it. Ids 0 to 28 each pick one array, and any other id writes to permStart. The
 * numbering is its own: it matches ParaRemover for ids 0 to 3 but differs at 4, where this table
 * sets commentRangeStart and ParaRemover removes customXmlMoveToRangeEnd.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParaArraySetter implements BiConsumer<Integer, Object> {

    // Selects which child array of the paragraph is written
    public final int id;
    public final CTPImpl target;

    /**
     * Neither argument is checked here; a bad target or id only shows up on the first accept call.
     */
    public ParaArraySetter(CTPImpl target, int id){
        this.id = id;
        this.target = target;
    }

    /**
     * The cast happens before the setter runs, so a value of the wrong type for the chosen id
     * throws ClassCastException and no setter is called; a null value passes the cast untouched. A
     * null index throws NullPointerException when it is unboxed for the call.
     */
    @Override
    public void accept(Integer i, Object ltObject) {
        switch (id) {
            // Several ids share one value type: 0, 4, 14, 25 and 28 all cast to CTMarkupRange. The
            // cast alone therefore cannot tell these arrays apart, and a CTMarkupRange meant for a
            // bookmark end is also accepted at id 4 as a comment range start.
            case 0 -> target.setBookmarkEndArray(i, (CTMarkupRange) ltObject);
            case 1 -> target.setMoveToRangeStartArray(i, (CTMoveBookmark) ltObject);
            case 2 -> target.setCustomXmlInsRangeStartArray(i, (CTTrackChange) ltObject);
            case 3 -> target.setCustomXmlDelRangeStartArray(i, (CTTrackChange) ltObject);
            case 4 -> target.setCommentRangeStartArray(i, (CTMarkupRange) ltObject);
            case 5 -> target.setCustomXmlMoveToRangeEndArray(i, (CTMarkup) ltObject);
            case 6 -> target.setSdtArray(i, (CTSdtRun) ltObject);
            case 7 -> target.setBdoArray(i, (CTBdoContentRun) ltObject);
            case 8 -> target.setDirArray(i, (CTDirContentRun) ltObject);
            case 9 -> target.setMoveFromArray(i, (CTRunTrackChange) ltObject);
            case 10 -> target.setCustomXmlMoveToRangeStartArray(i, (CTTrackChange) ltObject);
            case 11 -> target.setCustomXmlDelRangeEndArray(i, (CTMarkup) ltObject);
            case 12 -> target.setSmartTagArray(i, (CTSmartTagRun) ltObject);
            case 13 -> target.setMoveToArray(i, (CTRunTrackChange) ltObject);
            case 14 -> target.setMoveFromRangeEndArray(i, (CTMarkupRange) ltObject);
            case 15 -> target.setFldSimpleArray(i, (CTSimpleField) ltObject);
            case 16 -> target.setCustomXmlMoveFromRangeStartArray(i, (CTTrackChange) ltObject);
            case 17 -> target.setInsArray(i, (CTRunTrackChange) ltObject);
            case 18 -> target.setHyperlinkArray(i, (CTHyperlink) ltObject);
            case 19 -> target.setSubDocArray(i, (CTRel) ltObject);
            case 20 -> target.setMoveFromRangeStartArray(i, (CTMoveBookmark) ltObject);
            case 21 -> target.setCustomXmlArray(i, (CTCustomXmlRun) ltObject);
            case 22 -> target.setCustomXmlInsRangeEndArray(i, (CTMarkup) ltObject);
            case 23 -> target.setOMathParaArray(i, (CTOMathPara) ltObject);
            case 24 -> target.setPermEndArray(i, (CTPerm) ltObject);
            case 25 -> target.setCommentRangeEndArray(i, (CTMarkupRange) ltObject);
            case 26 -> target.setBookmarkStartArray(i, (CTBookmark) ltObject);
            case 27 -> target.setCustomXmlMoveFromRangeEndArray(i, (CTMarkup) ltObject);
            case 28 -> target.setMoveToRangeEndArray(i, (CTMarkupRange) ltObject);
            // Any id outside 0 to 28, such as 29 or -1, ends here and needs a CTPermStart.
            default -> target.setPermStartArray(i, (CTPermStart) ltObject);
        };
    }
}
