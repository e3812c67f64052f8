/*
 * Adapts a CTTxbxContentImpl to a Consumer of an index, deleting one child element from the list
 * picked by the kind fixed at construction; the thirty cases cover paragraphs, tables, tracked
 * changes and range markers. After a removal, elements past the index move down one place. A
 * caller removing several elements from one list while counting upward would therefore skip the
 * element that slid into the freed slot.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentRemover implements Consumer {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTTxbxContentImpl target;

    public TxbxContentRemover(CTTxbxContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.kind) {
            case 0: {
                // Example: with three tables, kind 0 and index 1 removes the middle table, leaving
                // the former third table at index 1; index 3 would name no table at all.
                target.removeTbl((int) value);
                break;
            }
            case 1: {
                target.removeCustomXmlInsRangeEnd((int) value);
                break;
            }
            case 2: {
                target.removePermStart((int) value);
                break;
            }
            case 3: {
                target.removeOMathPara((int) value);
                break;
            }
            case 4: {
                target.removeMoveTo((int) value);
                break;
            }
            case 5: {
                target.removeSdt((int) value);
                break;
            }
            case 6: {
                target.removeMoveToRangeStart((int) value);
                break;
            }
            case 7: {
                target.removeIns((int) value);
                break;
            }
            case 8: {
                target.removeCustomXmlMoveFromRangeEnd((int) value);
                break;
            }
            case 9: {
                target.removeMoveFrom((int) value);
                break;
            }
            case 10: {
                target.removeCustomXmlDelRangeStart((int) value);
                break;
            }
            case 11: {
                target.removeBookmarkEnd((int) value);
                break;
            }
            case 12: {
                target.removeDel((int) value);
                break;
            }
            case 13: {
                target.removeProofErr((int) value);
                break;
            }
            case 14: {
                // Range markers are lists separate from the content they bracket, so removing a
                // bookmark start with kind 14 leaves its bookmark end, reached with kind 11, in
                // place.
                target.removeBookmarkStart((int) value);
                break;
            }
            case 15: {
                // Kind 15 removes a paragraph; only the paragraph list changes, and indexes into
                // the table, bookmark and other lists stay as they were.
                target.removeP((int) value);
                break;
            }
            case 16: {
                target.removeOMath((int) value);
                break;
            }
            case 17: {
                target.removeMoveFromRangeEnd((int) value);
                break;
            }
            case 18: {
                target.removeCustomXmlMoveToRangeStart((int) value);
                break;
            }
            case 19: {
                target.removeCustomXmlMoveToRangeEnd((int) value);
                break;
            }
            case 20: {
                target.removeMoveFromRangeStart((int) value);
                break;
            }
            case 21: {
                target.removeCommentRangeEnd((int) value);
                break;
            }
            case 22: {
                target.removeCustomXmlInsRangeStart((int) value);
                break;
            }
            case 23: {
                target.removeMoveToRangeEnd((int) value);
                break;
            }
            case 24: {
                target.removeAltChunk((int) value);
                break;
            }
            case 25: {
                target.removeCustomXml((int) value);
                break;
            }
            case 26: {
                target.removeCustomXmlMoveFromRangeStart((int) value);
                break;
            }
            case 27: {
                target.removeCustomXmlDelRangeEnd((int) value);
                break;
            }
            case 28: {
                target.removeCommentRangeStart((int) value);
                break;
            }
            // Kind 29 and any other unlisted value, negatives included, remove from the PermEnd
            // list, so an unrecognized kind still deletes an element.
            default: {
                target.removePermEnd((int) value);
                break;
            }
        }
    }
}
