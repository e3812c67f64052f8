/*
 * Gives indexed get and insert access to the child arrays of a header or footer element through a
 * single Function. The index fixed at construction picks one call, and apply() treats its argument
 * as a position within that array. Most kinds have a get index directly followed by an insert
 * index, but not all: ProofErr is read at 0 and inserted by the default branch, and
 * CustomXmlMoveToRangeStart is read at 5 and inserted at 14. Callers therefore have to know the
 * exact index table used here.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

/**
 * Raw Function type: apply() takes and returns Object, so the caller passes a boxed Integer
 * position and casts the result to the expected element type.
 */
public final class HdrFtrAccessor implements Function {
    public final CTHdrFtrImpl target;
    // selects which array accessor is called
    public final int index;

    public HdrFtrAccessor(final CTHdrFtrImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        // Worked case: with index 23 and argument 0 this returns the first paragraph; with index
        // 24 and argument 0 a new paragraph is inserted before the current first one and returned.
        switch (this.index) {
            case 0: {
                // Only the read half of the ProofErr pair sits here; its insert lives in the
                // default branch at the end of the switch.
                return (Object)this.target.getProofErrArray((int)o);
            }
            case 1: {
                return (Object)this.target.getCustomXmlMoveToRangeEndArray((int)o);
            }
            case 2: {
                return (Object)this.target.insertNewCustomXmlMoveToRangeEnd((int)o);
            }
            case 3: {
                return (Object)this.target.getBookmarkEndArray((int)o);
            }
            case 4: {
                return (Object)this.target.insertNewBookmarkEnd((int)o);
            }
            case 5: {
                // Read side of CustomXmlMoveToRangeStart; the matching insert is not at 6 but at
                // 14, because 6 and 7 handle CommentRangeEnd.
                return (Object)this.target.getCustomXmlMoveToRangeStartArray((int)o);
            }
            case 6: {
                return (Object)this.target.getCommentRangeEndArray((int)o);
            }
            case 7: {
                return (Object)this.target.insertNewCommentRangeEnd((int)o);
            }
            case 8: {
                return (Object)this.target.getDelArray((int)o);
            }
            case 9: {
                return (Object)this.target.insertNewDel((int)o);
            }
            case 10: {
                return (Object) this.target.getMoveToRangeStartArray((int) o);
            }
            case 11: {
                return (Object) this.target.insertNewMoveToRangeStart((int) o);
            }
            case 12: {
                return (Object) this.target.getOMathArray((int) o);
            }
            case 13: {
                return (Object) this.target.insertNewOMath((int) o);
            }
            case 14: {
                // Insert counterpart of index 5, placed here after the OMath pair.
                return (Object) this.target.insertNewCustomXmlMoveToRangeStart((int) o);
            }
            case 15: {
                return (Object) this.target.getCustomXmlDelRangeEndArray((int) o);
            }
            case 16: {
                return (Object) this.target.insertNewCustomXmlDelRangeEnd((int) o);
            }
            case 17: {
                return (Object) this.target.getMoveFromRangeStartArray((int) o);
            }
            case 18: {
                return (Object) this.target.insertNewMoveFromRangeStart((int) o);
            }
            case 19: {
                return (Object) this.target.getBookmarkStartArray((int) o);
            }
            case 20: {
                return (Object) this.target.insertNewBookmarkStart((int) o);
            }
            case 21: {
                return (Object) this.target.getMoveFromArray((int) o);
            }
            case 22: {
                return (Object) this.target.insertNewMoveFrom((int) o);
            }
            // Paragraph access: the get call needs an existing position, while the insert at 24
            // also accepts a position one past the last element to append.
            case 23: {
                return (Object) this.target.getPArray((int) o);
            }
            case 24: {
                return (Object) this.target.insertNewP((int) o);
            }
            case 25: {
                return (Object) this.target.getMoveToRangeEndArray((int) o);
            }
            case 26: {
                return (Object) this.target.insertNewMoveToRangeEnd((int) o);
            }
            case 27: {
                return (Object) this.target.getMoveToArray((int) o);
            }
            case 28: {
                return (Object) this.target.insertNewMoveTo((int) o);
            }
            // Covers index 29 and every value not listed above, so any unknown index inserts a
            // ProofErr element at the given position.
            default: {
                return (Object) this.target.insertNewProofErr((int) o);
            }
        }
    }
}
