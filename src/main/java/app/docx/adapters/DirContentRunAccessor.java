/*
 * Turns a CTDirContentRunImpl into a Function from an index to a child element, so generic code
 * can read or create children through one interface. The kind chosen at construction fixes, for
 * the object's whole life, both which child list is touched and whether the call reads or inserts.
 * Read kinds return the element already at that position. Insert kinds create an empty element
 * there and return it, so the caller fills in the returned object afterwards.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunAccessor implements Function {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTDirContentRunImpl target;

    public DirContentRunAccessor(CTDirContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        switch (this.kind) {
            case 0: {
                return target.getMoveFromRangeEndArray((int) index);
            }
            case 1: {
                // Kinds 1 and 2 read and insert on the same list; most lists below pair up on
                // adjacent kinds in this way.
                return target.getPermEndArray((int) index);
            }
            case 2: {
                return target.insertNewPermEnd((int) index);
            }
            case 3: {
                return target.getCustomXmlArray((int) index);
            }
            case 4: {
                return target.insertNewCustomXml((int) index);
            }
            case 5: {
                // Reads hyperlinks; the matching insert is kind 14, not the next kind.
                return target.getHyperlinkArray((int) index);
            }
            case 6: {
                return target.getMoveFromArray((int) index);
            }
            case 7: {
                return target.insertNewMoveFrom((int) index);
            }
            case 8: {
                return target.getBdoArray((int) index);
            }
            case 9: {
                return target.insertNewBdo((int) index);
            }
            case 10: {
                return target.getCustomXmlInsRangeEndArray((int) index);
            }
            case 11: {
                return target.insertNewCustomXmlInsRangeEnd((int) index);
            }
            case 12: {
                return target.getCustomXmlMoveFromRangeStartArray((int) index);
            }
            case 13: {
                return target.insertNewCustomXmlMoveFromRangeStart((int) index);
            }
            case 14: {
                return target.insertNewHyperlink((int) index);
            }
            case 15: {
                return target.getCommentRangeStartArray((int) index);
            }
            case 16: {
                return target.insertNewCommentRangeStart((int) index);
            }
            case 17: {
                return target.getDelArray((int) index);
            }
            case 18: {
                return target.insertNewDel((int) index);
            }
            case 19: {
                return target.getProofErrArray((int) index);
            }
            case 20: {
                return target.insertNewProofErr((int) index);
            }
            case 21: {
                return target.getCustomXmlDelRangeEndArray((int) index);
            }
            case 22: {
                return target.insertNewCustomXmlDelRangeEnd((int) index);
            }
            case 23: {
                return target.getBookmarkStartArray((int) index);
            }
            case 24: {
                return target.insertNewBookmarkStart((int) index);
            }
            case 25: {
                return target.getBookmarkEndArray((int) index);
            }
            case 26: {
                return target.insertNewBookmarkEnd((int) index);
            }
            case 27: {
                // Kind 27 and kind 0 have no insert counterpart, so move-to and move-from range
                // ends can only be read through this accessor.
                return target.getMoveToRangeEndArray((int) index);
            }
            case 28: {
                return target.getMoveToRangeStartArray((int) index);
            }
            // Kind 29 and any other unlisted value, negatives included, insert a move-to range
            // start; the insert shifts later siblings up by one, so an index saved earlier at or
            // past that position now names a different element.
            default: {
                return target.insertNewMoveToRangeStart((int) index);
            }
        }
    }
}
