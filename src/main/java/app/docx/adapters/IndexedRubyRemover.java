/*
 * Deletes one child element, by position, from a ruby content element through a single-argument
 * callback. Each instance binds a CTRubyContentImpl and an index, and accept sends the position to
 * the removeXxx method that the index chooses. Removing an entry moves the later ones in that list
 * down by one. For example, removing position 0 from a list of three leaves the former entries 1
 * and 2 at positions 0 and 1, so repeated removals from one list must account for the shift.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

/**
 * Raw Consumer; only the Integer cast in accept enforces the type of the position.
 */
public final class IndexedRubyRemover implements Consumer {
    // Selects which remove method the call dispatches to.
    public final int index;
    /**
     * The ruby content element whose lists shrink on each accept; it is held by reference, so
     * removals are visible to every other holder of the same object.
     */
    public final CTRubyContentImpl target;

    public IndexedRubyRemover(CTRubyContentImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The position is unboxed, so null throws a NullPointerException. The index decides whether,
     * say, position 1 drops the second r run (index 13) or the second del entry (index 16).
     */
    @Override
    public final void accept(Object position) {
        switch(this.index) {
            case 0:
                this.target.removeMoveTo((Integer)position);
                break;
            case 1:
                this.target.removeCustomXmlMoveToRangeStart((Integer)position);
                break;
            case 2:
                this.target.removeCommentRangeStart((Integer)position);
                break;
            case 3:
                this.target.removeMoveToRangeEnd((Integer)position);
                break;
            case 4:
                this.target.removeCustomXmlMoveFromRangeEnd((Integer)position);
                break;
            case 5:
                this.target.removeMoveFrom((Integer)position);
                break;
            case 6:
                this.target.removePermEnd((Integer)position);
                break;
            case 7:
                this.target.removeCommentRangeEnd((Integer)position);
                break;
            case 8:
                this.target.removeCustomXmlInsRangeStart((Integer)position);
                break;
            case 9:
                this.target.removeMoveFromRangeStart((Integer)position);
                break;
            case 10:
                this.target.removeBookmarkStart((Integer)position);
                break;
            case 11:
                this.target.removeCustomXmlMoveFromRangeStart((Integer)position);
                break;
            case 12:
                this.target.removeProofErr((Integer)position);
                break;
            case 13:
                this.target.removeR((Integer)position);
                break;
            case 14:
                this.target.removeOMathPara((Integer)position);
                break;
            case 15:
                this.target.removeMoveFromRangeEnd((Integer)position);
                break;
            case 16:
                this.target.removeDel((Integer)position);
                break;
            case 17:
                this.target.removeOMath((Integer)position);
                break;
            case 18:
                this.target.removeMoveToRangeStart((Integer)position);
                break;
            case 19:
                this.target.removeBookmarkEnd((Integer)position);
                break;
            case 20:
                this.target.removeCustomXmlInsRangeEnd((Integer)position);
                break;
            case 21:
                this.target.removeIns((Integer)position);
                break;
            case 22:
                this.target.removeCustomXmlDelRangeEnd((Integer)position);
                break;
            case 23:
                this.target.removePermStart((Integer)position);
                break;
            case 24:
                this.target.removeCustomXmlMoveToRangeEnd((Integer)position);
                break;
            // Index 25 and any value outside 0 to 24 remove from the custom XML delete range start
            // list.
            default:
                this.target.removeCustomXmlDelRangeStart((Integer)position);
        }

    }
}
