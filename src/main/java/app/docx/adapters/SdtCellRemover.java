/*
 * Removes one child element, selected by position, from a structured-document-tag cell content
 * element. The kind of child is fixed by the index at construction, and accept() unboxes its
 * argument as the position to remove. Indices 0 to 27 each map to one remove call, and any other
 * value falls to the default branch. Removing an element shifts later elements of the same kind
 * down by one, so a caller removing several should go from the highest position to the lowest.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

/**
 * Raw Consumer type: accept() returns nothing, so the only effect is the change to the target, and
 * the caller does not get the removed element back.
 */
public final class SdtCellRemover implements Consumer {
    public final CTSdtContentCellImpl target;
    // selects which element type is removed
    public final int index;

    public SdtCellRemover(final CTSdtContentCellImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The argument is cast to int by unboxing, so null or a non-Integer throws before the cell
     * content is changed.
     */
    @Override
    public final void accept(final Object o) {
        // Worked case for removal order: with three Tc children, removing positions 1 then 2
        // fails, because after the first removal only positions 0 and 1 remain. Removing 2 then 1
        // leaves just the first cell.
        switch (this.index) {
            case 0: {
                this.target.removeMoveToRangeEnd((int)o);
                break;
            }
            case 1: {
                this.target.removeCustomXml((int)o);
                break;
            }
            case 2: {
                this.target.removeBookmarkEnd((int)o);
                break;
            }
            case 3: {
                this.target.removeCustomXmlDelRangeEnd((int)o);
                break;
            }
            case 4: {
                this.target.removeCustomXmlMoveToRangeEnd((int)o);
                break;
            }
            case 5: {
                this.target.removeProofErr((int)o);
                break;
            }
            case 6: {
                this.target.removeCommentRangeStart((int)o);
                break;
            }
            case 7: {
                this.target.removeCustomXmlMoveFromRangeEnd((int)o);
                break;
            }
            case 8: {
                this.target.removeMoveFrom((int)o);
                break;
            }
            case 9: {
                this.target.removeCustomXmlMoveToRangeStart((int)o);
                break;
            }
            case 10: {
                this.target.removeDel((int)o);
                break;
            }
            case 11: {
                this.target.removeMoveTo((int)o);
                break;
            }
            case 12: {
                this.target.removeOMath((int)o);
                break;
            }
            case 13: {
                this.target.removeCommentRangeEnd((int)o);
                break;
            }
            case 14: {
                this.target.removeSdt((int)o);
                break;
            }
            case 15: {
                this.target.removeCustomXmlInsRangeEnd((int)o);
                break;
            }
            case 16: {
                this.target.removeCustomXmlDelRangeStart((int)o);
                break;
            }
            case 17: {
                this.target.removeMoveToRangeStart((int)o);
                break;
            }
            case 18: {
                this.target.removePermEnd((int)o);
                break;
            }
            // Index 19 removes table cells themselves, not markers, so this entry changes the cell
            // layout that the content describes.
            case 19: {
                this.target.removeTc((int)o);
                break;
            }
            case 20: {
                this.target.removeBookmarkStart((int)o);
                break;
            }
            case 21: {
                this.target.removeCustomXmlInsRangeStart((int)o);
                break;
            }
            case 22: {
                this.target.removeMoveFromRangeEnd((int)o);
                break;
            }
            case 23: {
                this.target.removeCustomXmlMoveFromRangeStart((int)o);
                break;
            }
            case 24: {
                this.target.removeIns((int)o);
                break;
            }
            case 25: {
                this.target.removeMoveFromRangeStart((int)o);
                break;
            }
            case 26: {
                this.target.removeOMathPara((int)o);
                break;
            }
            // Reached for index 27 and every unlisted value, so an out-of-range index removes a
            // PermStart element rather than failing.
            default: {
                this.target.removePermStart((int)o);
                break;
            }
        }
    }
}
