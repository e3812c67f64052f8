/*
 * Writes one element into a chosen child-element array of a ruby content node, bridging a generic
 * two-argument callback to the typed XMLBeans setters. The constructor fixes the node and an
 * operation number. Each accept call then unboxes the index, casts the element to the type that
 * operation's setter takes, and hands both to that setter. The mapping from number to array is
 * fixed in the switch, so callers must use the same numbering when they build instances.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

/**
 * Sets the element at a given index of one of the ruby content arrays; the array is chosen by opIndex.
 */
public final class ArraySetterAdapter implements BiConsumer {

    /**
     * Selects the array. Values 0 to 24 each name one setter. Every other value, including 25 and
     * negatives, falls to the custom XML delete range start setter in the default branch.
     */
    public final int opIndex;
    /**
     * The node whose arrays are written. It is held for the adapter's whole life, so every call
     * writes into the same node.
     */
    public final CTRubyContentImpl target;

    public ArraySetterAdapter(CTRubyContentImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final void accept(Object indexValue, Object element) {
        int op = this.opIndex;
        int index = (Integer)indexValue;
        // Each branch casts the element to the exact type its setter takes, so an element of
        // another type throws ClassCastException and nothing is written. For example, opIndex 13
        // with index 2 and a CTR replaces the run at position 2 of the run array.
        switch (op) {
            case 0: {
                // Cases 0, 6, 16 and 22 all take CTRunTrackChange, so only opIndex tells the
                // move-to, move-from, deletion and insertion arrays apart.
                CTRunTrackChange cTRunTrackChange = (CTRunTrackChange)element;
                this.target.setMoveToArray(index, cTRunTrackChange);
                return;
            }
            case 1: {
                CTTrackChange cTTrackChange = (CTTrackChange)element;
                this.target.setCustomXmlMoveToRangeStartArray(index, cTTrackChange);
                return;
            }
            case 2: {
                // Cases 2, 3, 7, 15 and 20 all take CTMarkupRange. A mismatched opIndex with a
                // matching element type passes the cast and writes into a different array without
                // any error.
                CTMarkupRange cTMarkupRange = (CTMarkupRange)element;
                this.target.setCommentRangeStartArray(index, cTMarkupRange);
                return;
            }
            case 3: {
                CTMarkupRange cTMarkupRange = (CTMarkupRange)element;
                this.target.setMoveToRangeEndArray(index, cTMarkupRange);
                return;
            }
            case 4: {
                CTPerm cTPerm = (CTPerm)element;
                this.target.setPermEndArray(index, cTPerm);
                return;
            }
            case 5: {
                // The CTMarkup end markers in cases 5, 21, 23 and 24 likewise differ only by
                // opIndex.
                CTMarkup cTMarkup = (CTMarkup)element;
                this.target.setCustomXmlMoveFromRangeEndArray(index, cTMarkup);
                return;
            }
            case 6: {
                CTRunTrackChange cTRunTrackChange = (CTRunTrackChange)element;
                this.target.setMoveFromArray(index, cTRunTrackChange);
                return;
            }
            case 7: {
                CTMarkupRange cTMarkupRange = (CTMarkupRange)element;
                this.target.setCommentRangeEndArray(index, cTMarkupRange);
                return;
            }
            case 8: {
                CTProofErr cTProofErr = (CTProofErr)element;
                this.target.setProofErrArray(index, cTProofErr);
                return;
            }
            case 9: {
                CTTrackChange cTTrackChange = (CTTrackChange)element;
                this.target.setCustomXmlInsRangeStartArray(index, cTTrackChange);
                return;
            }
            case 10: {
                CTMoveBookmark cTMoveBookmark = (CTMoveBookmark)element;
                this.target.setMoveFromRangeStartArray(index, cTMoveBookmark);
                return;
            }
            case 11: {
                CTBookmark cTBookmark = (CTBookmark)element;
                this.target.setBookmarkStartArray(index, cTBookmark);
                return;
            }
            case 12: {
                CTTrackChange cTTrackChange = (CTTrackChange)element;
                this.target.setCustomXmlMoveFromRangeStartArray(index, cTTrackChange);
                return;
            }
            case 13: {
                CTR cTR = (CTR)element;
                this.target.setRArray(index, cTR);
                return;
            }
            case 14: {
                CTOMathPara cTOMathPara = (CTOMathPara)element;
                this.target.setOMathParaArray(index, cTOMathPara);
                return;
            }
            case 15: {
                CTMarkupRange cTMarkupRange = (CTMarkupRange)element;
                this.target.setMoveFromRangeEndArray(index, cTMarkupRange);
                return;
            }
            case 16: {
                CTRunTrackChange cTRunTrackChange = (CTRunTrackChange)element;
                this.target.setDelArray(index, cTRunTrackChange);
                return;
            }
            case 17: {
                CTOMath cTOMath = (CTOMath)element;
                this.target.setOMathArray(index, cTOMath);
                return;
            }
            case 18: {
                CTMoveBookmark cTMoveBookmark = (CTMoveBookmark)element;
                this.target.setMoveToRangeStartArray(index, cTMoveBookmark);
                return;
            }
            case 19: {
                CTPermStart cTPermStart = (CTPermStart)element;
                this.target.setPermStartArray(index, cTPermStart);
                return;
            }
            case 20: {
                CTMarkupRange cTMarkupRange = (CTMarkupRange)element;
                this.target.setBookmarkEndArray(index, cTMarkupRange);
                return;
            }
            case 21: {
                CTMarkup cTMarkup = (CTMarkup)element;
                this.target.setCustomXmlInsRangeEndArray(index, cTMarkup);
                return;
            }
            case 22: {
                CTRunTrackChange cTRunTrackChange = (CTRunTrackChange)element;
                this.target.setInsArray(index, cTRunTrackChange);
                return;
            }
            case 23: {
                CTMarkup cTMarkup = (CTMarkup)element;
                this.target.setCustomXmlDelRangeEndArray(index, cTMarkup);
                return;
            }
            case 24: {
                CTMarkup cTMarkup = (CTMarkup)element;
                this.target.setCustomXmlMoveToRangeEndArray(index, cTMarkup);
                return;
            }
            default: {
                // Reached for opIndex 25 and for any value outside 0 to 24. An out-of-range number
                // never throws here; it writes into the custom XML delete range start array.
                CTTrackChange cTTrackChange = (CTTrackChange)element;
                this.target.setCustomXmlDelRangeStartArray(index, cTTrackChange);
                return;
            }
        }
    }
}
