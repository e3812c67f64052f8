/*
 * Adapts a CTFtnEdnImpl to a BiConsumer of an index and a new element, replacing the child at that
 * index in one of twenty-nine child lists. The kind given at construction decides both the list
 * and the type the value is cast to, so one generic loop can write elements back without knowing
 * which setter it needs. Nothing is inserted or removed: the list keeps its length and only the
 * element at the index is replaced.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnArraySetter implements BiConsumer {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTFtnEdnImpl target;

    public FtnEdnArraySetter(CTFtnEdnImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        switch (this.kind) {
            case 0: {
                target.setAltChunkArray((int) index, (CTAltChunk) value);
                break;
            }
            case 1: {
                target.setProofErrArray((int) index, (CTProofErr) value);
                break;
            }
            case 2: {
                target.setOMathArray((int) index, (CTOMath) value);
                break;
            }
            case 3: {
                // CTMarkupRange is shared by kinds 3, 17, 20, 23 and 24, so a bookmark-end value
                // passed with kind 17 is accepted and stored as a move-to range end; the cast
                // checks only the type, never the intended list.
                target.setBookmarkEndArray((int) index, (CTMarkupRange) value);
                break;
            }
            case 4: {
                target.setOMathParaArray((int) index, (CTOMathPara) value);
                break;
            }
            case 5: {
                target.setTblArray((int) index, (CTTbl) value);
                break;
            }
            case 6: {
                // Kinds 6 and 13 both take CTMoveBookmark, one for move-to and one for move-from
                // range starts.
                target.setMoveToRangeStartArray((int) index, (CTMoveBookmark) value);
                break;
            }
            case 7: {
                // CTTrackChange covers kinds 7, 8, 10 and 21, the custom XML range starts, so the
                // kind alone separates them.
                target.setCustomXmlMoveFromRangeStartArray((int) index, (CTTrackChange) value);
                break;
            }
            case 8: {
                target.setCustomXmlMoveToRangeStartArray((int) index, (CTTrackChange) value);
                break;
            }
            case 9: {
                // CTMarkup covers kinds 9, 12, 25 and the default, the custom XML range ends.
                target.setCustomXmlDelRangeEndArray((int) index, (CTMarkup) value);
                break;
            }
            case 10: {
                target.setCustomXmlInsRangeStartArray((int) index, (CTTrackChange) value);
                break;
            }
            case 11: {
                // CTRunTrackChange is shared by kinds 11, 14, 16 and 19, the move-from, move-to,
                // deletion and insertion lists.
                target.setMoveFromArray((int) index, (CTRunTrackChange) value);
                break;
            }
            case 12: {
                target.setCustomXmlInsRangeEndArray((int) index, (CTMarkup) value);
                break;
            }
            case 13: {
                target.setMoveFromRangeStartArray((int) index, (CTMoveBookmark) value);
                break;
            }
            case 14: {
                target.setMoveToArray((int) index, (CTRunTrackChange) value);
                break;
            }
            case 15: {
                target.setPermEndArray((int) index, (CTPerm) value);
                break;
            }
            case 16: {
                target.setDelArray((int) index, (CTRunTrackChange) value);
                break;
            }
            case 17: {
                target.setMoveToRangeEndArray((int) index, (CTMarkupRange) value);
                break;
            }
            case 18: {
                // Kind 18 takes CTPermStart while kind 15 takes CTPerm, so a value for one of
                // these lists is rejected by the cast for the other.
                target.setPermStartArray((int) index, (CTPermStart) value);
                break;
            }
            case 19: {
                target.setInsArray((int) index, (CTRunTrackChange) value);
                break;
            }
            case 20: {
                target.setCommentRangeStartArray((int) index, (CTMarkupRange) value);
                break;
            }
            case 21: {
                target.setCustomXmlDelRangeStartArray((int) index, (CTTrackChange) value);
                break;
            }
            case 22: {
                target.setSdtArray((int) index, (CTSdtBlock) value);
                break;
            }
            case 23: {
                target.setCommentRangeEndArray((int) index, (CTMarkupRange) value);
                break;
            }
            case 24: {
                target.setMoveFromRangeEndArray((int) index, (CTMarkupRange) value);
                break;
            }
            case 25: {
                target.setCustomXmlMoveFromRangeEndArray((int) index, (CTMarkup) value);
                break;
            }
            case 26: {
                target.setBookmarkStartArray((int) index, (CTBookmark) value);
                break;
            }
            case 27: {
                // Kind 27 replaces a paragraph; as in every case, the setter replaces rather than
                // appends, so the index must already name an existing element of that list.
                target.setPArray((int) index, (CTP) value);
                break;
            }
            // Kind 28 and any other unlisted value, negatives included, write a custom XML move-to
            // range end, so an out-of-range kind paired with a CTMarkup value writes there rather
            // than failing.
            default: {
                target.setCustomXmlMoveToRangeEndArray((int) index, (CTMarkup) value);
                break;
            }
        }
    }
}
