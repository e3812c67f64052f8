/*
 * Deletes one child by position from an SdtContentBlock element, exposed as a Consumer so callers
 * can remove entries without naming the list. The constructor's selector decides which of 29
 * remove methods runs: 0 to 27 each name one list, and any other value removes an OMath paragraph.
 * Each removal shifts later elements of that list down by one. Removing several entries from one
 * list should therefore go from the highest index to the lowest.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockRemover
implements Consumer {
    /**
     * 0 to 27 choose a named list. 28, larger values and negatives reach the default branch, which
     * removes from the OMath paragraph list.
     */
    public final int selector;
    public final CTSdtContentBlockImpl target;

    public SdtContentBlockRemover(CTSdtContentBlockImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    /**
     * The position is unboxed before the target is called, so a null or non-Integer argument fails
     * with nothing removed. The index counts within the chosen list only, not across all children.
     * For example, with two tables and three paragraphs, selector 1 with 1 removes the second
     * table, and selector 10 with 1 removes the second paragraph.
     */
    @Override
    public final void accept(Object object) {
        int n;
        switch (this.selector) {
            case 0: {
                n = (Integer) object;
                this.target.removeDel(n);
                return;
            }
            case 1: {
                n = (Integer) object;
                // Tables are counted apart from paragraphs (selector 10) and nested sdt blocks
                // (selector 27).
                this.target.removeTbl(n);
                return;
            }
            case 2: {
                n = (Integer) object;
                this.target.removePermStart(n);
                return;
            }
            case 3: {
                n = (Integer) object;
                this.target.removeCustomXmlMoveToRangeEnd(n);
                return;
            }
            case 4: {
                n = (Integer) object;
                this.target.removeProofErr(n);
                return;
            }
            case 5: {
                n = (Integer) object;
                this.target.removeMoveToRangeEnd(n);
                return;
            }
            case 6: {
                n = (Integer) object;
                this.target.removeCustomXmlDelRangeEnd(n);
                return;
            }
            case 7: {
                n = (Integer) object;
                this.target.removeOMath(n);
                return;
            }
            case 8: {
                n = (Integer) object;
                this.target.removeMoveToRangeStart(n);
                return;
            }
            case 9: {
                n = (Integer) object;
                // Only the start marker is removed. Its bookmark end lives in a separate list
                // (selector 19) and stays in place unless removed too.
                this.target.removeBookmarkStart(n);
                return;
            }
            case 10: {
                n = (Integer) object;
                this.target.removeP(n);
                return;
            }
            case 11: {
                n = (Integer) object;
                this.target.removeCustomXmlInsRangeStart(n);
                return;
            }
            case 12: {
                n = (Integer) object;
                this.target.removeCustomXmlInsRangeEnd(n);
                return;
            }
            case 13: {
                n = (Integer) object;
                this.target.removeMoveFrom(n);
                return;
            }
            case 14: {
                n = (Integer) object;
                // Comment range ends and starts (selector 21) are separate lists, so removing one
                // leaves its partner.
                this.target.removeCommentRangeEnd(n);
                return;
            }
            case 15: {
                n = (Integer) object;
                this.target.removeMoveFromRangeStart(n);
                return;
            }
            case 16: {
                n = (Integer) object;
                this.target.removeCustomXmlDelRangeStart(n);
                return;
            }
            case 17: {
                n = (Integer) object;
                this.target.removeCustomXmlMoveToRangeStart(n);
                return;
            }
            case 18: {
                n = (Integer) object;
                // Move-from range end. Its start is removed through selector 15, and the move-to
                // pair through 8 and 5.
                this.target.removeMoveFromRangeEnd(n);
                return;
            }
            case 19: {
                n = (Integer) object;
                this.target.removeBookmarkEnd(n);
                return;
            }
            case 20: {
                n = (Integer) object;
                this.target.removeCustomXml(n);
                return;
            }
            case 21: {
                n = (Integer) object;
                this.target.removeCommentRangeStart(n);
                return;
            }
            case 22: {
                n = (Integer) object;
                this.target.removeIns(n);
                return;
            }
            case 23: {
                n = (Integer) object;
                this.target.removeMoveTo(n);
                return;
            }
            case 24: {
                n = (Integer) object;
                // Custom-XML move-from range end; its start marker is selector 25.
                this.target.removeCustomXmlMoveFromRangeEnd(n);
                return;
            }
            case 25: {
                n = (Integer) object;
                this.target.removeCustomXmlMoveFromRangeStart(n);
                return;
            }
            case 26: {
                n = (Integer) object;
                this.target.removePermEnd(n);
                return;
            }
            case 27: {
                n = (Integer) object;
                this.target.removeSdt(n);
                return;
            }
            // Handles 28 and every value outside 0 to 27.
            default: {
                n = (Integer) object;
                this.target.removeOMathPara(n);
            }
        }
    }
}
