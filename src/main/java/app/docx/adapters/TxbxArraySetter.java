/*
 * Replaces one child at a given position inside a TxbxContent element, behind the BiConsumer
 * interface. Each instance pairs one target with a selector fixed at construction. accept turns
 * the first argument into an int index and casts the second to the element type of the chosen
 * list, then calls the matching setXArray. Selectors 0 to 27 each name one list, and any other
 * value writes the PermEnd list. The element type differs between lists, so the value passed must
 * suit the selector, not just be some WordprocessingML element.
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxArraySetter
implements BiConsumer {
    /**
     * 0 to 27 pick a list each. Any other value, negatives included, writes PermEnd through the
     * default branch.
     */
    public final int selector;
    /**
     * Held by reference, so each write changes the same content element the caller and any other
     * holders of it see.
     */
    public final CTTxbxContentImpl target;

    public TxbxArraySetter(CTTxbxContentImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    /**
     * A null or non-Integer first argument fails on unboxing before anything is written, and a
     * value of the wrong type fails the cast. The list keeps its length; only the element at the
     * index is replaced. For example, selector 16 with (0, p) makes p the first paragraph.
     */
    @Override
    public final void accept(Object object, Object object2) {
        int n;
        switch (this.selector) {
            case 0: {
                n = (Integer) object;
                object2 = (CTTbl) object2;
                this.target.setTblArray(n, (CTTbl)object2);
                return;
            }
            // CTMarkup also serves selectors 4, 19 and 23, so the cast cannot tell these four
            // custom-XML range-end lists apart.
            case 1: {
                n = (Integer) object;
                object2 = (CTMarkup) object2;
                this.target.setCustomXmlInsRangeEndArray(n, (CTMarkup)object2);
                return;
            }
            // Permission starts take CTPermStart, while permission ends (default branch) take
            // CTPerm.
            case 2: {
                n = (Integer) object;
                object2 = (CTPermStart) object2;
                this.target.setPermStartArray(n, (CTPermStart)object2);
                return;
            }
            // OMath paragraphs (here) and OMath (selector 12) come from the math namespace rather
            // than the main WordprocessingML one.
            case 3: {
                n = (Integer) object;
                object2 = (CTOMathPara) object2;
                this.target.setOMathParaArray(n, (CTOMathPara)object2);
                return;
            }
            case 4: {
                n = (Integer) object;
                object2 = (CTMarkup) object2;
                this.target.setCustomXmlMoveFromRangeEndArray(n, (CTMarkup)object2);
                return;
            }
            // CTRunTrackChange is shared by moveTo, ins (8), moveFrom (9) and del (13), so a value
            // meant for one of them passes the cast for the others.
            case 5: {
                n = (Integer) object;
                object2 = (CTRunTrackChange) object2;
                this.target.setMoveToArray(n, (CTRunTrackChange)object2);
                return;
            }
            case 6: {
                n = (Integer) object;
                object2 = (CTSdtBlock) object2;
                this.target.setSdtArray(n, (CTSdtBlock)object2);
                return;
            }
            // CTMoveBookmark is shared with move-from range starts at selector 20.
            case 7: {
                n = (Integer) object;
                object2 = (CTMoveBookmark) object2;
                this.target.setMoveToRangeStartArray(n, (CTMoveBookmark)object2);
                return;
            }
            case 8: {
                n = (Integer) object;
                object2 = (CTRunTrackChange) object2;
                this.target.setInsArray(n, (CTRunTrackChange)object2);
                return;
            }
            case 9: {
                n = (Integer) object;
                object2 = (CTRunTrackChange) object2;
                this.target.setMoveFromArray(n, (CTRunTrackChange)object2);
                return;
            }
            // CTTrackChange is shared by the four custom-XML range-start lists: 10, 18, 22 and 26.
            case 10: {
                n = (Integer) object;
                object2 = (CTTrackChange) object2;
                this.target.setCustomXmlDelRangeStartArray(n, (CTTrackChange)object2);
                return;
            }
            // CTMarkupRange is shared by bookmark ends, move-from and move-to range ends (17, 24),
            // and comment range ends and starts (21, 27).
            case 11: {
                n = (Integer) object;
                object2 = (CTMarkupRange) object2;
                this.target.setBookmarkEndArray(n, (CTMarkupRange)object2);
                return;
            }
            case 12: {
                n = (Integer) object;
                object2 = (CTOMath) object2;
                this.target.setOMathArray(n, (CTOMath)object2);
                return;
            }
            case 13: {
                n = (Integer) object;
                object2 = (CTRunTrackChange) object2;
                this.target.setDelArray(n, (CTRunTrackChange)object2);
                return;
            }
            case 14: {
                n = (Integer) object;
                object2 = (CTProofErr) object2;
                this.target.setProofErrArray(n, (CTProofErr)object2);
                return;
            }
            // Bookmark starts take CTBookmark, unlike bookmark ends at selector 11, which take
            // CTMarkupRange.
            case 15: {
                n = (Integer) object;
                object2 = (CTBookmark) object2;
                this.target.setBookmarkStartArray(n, (CTBookmark)object2);
                return;
            }
            // Paragraphs are indexed apart from tables (selector 0) and sdt blocks (selector 6).
            case 16: {
                n = (Integer) object;
                object2 = (CTP) object2;
                this.target.setPArray(n, (CTP)object2);
                return;
            }
            case 17: {
                n = (Integer) object;
                object2 = (CTMarkupRange) object2;
                this.target.setMoveFromRangeEndArray(n, (CTMarkupRange)object2);
                return;
            }
            case 18: {
                n = (Integer) object;
                object2 = (CTTrackChange) object2;
                this.target.setCustomXmlMoveToRangeStartArray(n, (CTTrackChange)object2);
                return;
            }
            case 19: {
                n = (Integer) object;
                object2 = (CTMarkup) object2;
                this.target.setCustomXmlMoveToRangeEndArray(n, (CTMarkup)object2);
                return;
            }
            case 20: {
                n = (Integer) object;
                object2 = (CTMoveBookmark) object2;
                this.target.setMoveFromRangeStartArray(n, (CTMoveBookmark)object2);
                return;
            }
            case 21: {
                n = (Integer) object;
                object2 = (CTMarkupRange) object2;
                this.target.setCommentRangeEndArray(n, (CTMarkupRange)object2);
                return;
            }
            case 22: {
                n = (Integer) object;
                object2 = (CTTrackChange) object2;
                this.target.setCustomXmlInsRangeStartArray(n, (CTTrackChange)object2);
                return;
            }
            case 23: {
                n = (Integer) object;
                object2 = (CTMarkup) object2;
                this.target.setCustomXmlDelRangeEndArray(n, (CTMarkup)object2);
                return;
            }
            case 24: {
                n = (Integer) object;
                object2 = (CTMarkupRange) object2;
                this.target.setMoveToRangeEndArray(n, (CTMarkupRange)object2);
                return;
            }
            // Alt chunks are the only list here typed CTAltChunk.
            case 25: {
                n = (Integer) object;
                object2 = (CTAltChunk) object2;
                this.target.setAltChunkArray(n, (CTAltChunk)object2);
                return;
            }
            case 26: {
                n = (Integer) object;
                object2 = (CTTrackChange) object2;
                this.target.setCustomXmlMoveFromRangeStartArray(n, (CTTrackChange)object2);
                return;
            }
            case 27: {
                n = (Integer) object;
                object2 = (CTMarkupRange) object2;
                this.target.setCommentRangeStartArray(n, (CTMarkupRange)object2);
                return;
            }
            // Handles every selector outside 0 to 27 and replaces a permission end, so the value
            // must be a CTPerm.
            default: {
                n = (Integer) object;
                object2 = (CTPerm) object2;
                this.target.setPermEndArray(n, (CTPerm)object2);
            }
        }
    }
}
