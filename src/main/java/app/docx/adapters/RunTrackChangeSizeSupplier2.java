/*
 * Reports the current length of one of the child arrays of a run-level tracked change, with the
 * array picked by an index fixed at construction. Each get call queries the target again rather
 * than caching a value, so the count reflects any inserts or removals made since the last call.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

// Supplies the size of the array chosen by index.
public final class RunTrackChangeSizeSupplier2 implements Supplier {
    /**
     * Values 0 to 19 pick the numbered arrays. Any other value, 20 or negative, returns the
     * bookmark end count through the default branch.
     */
    public final int index;
    public final CTRunTrackChangeImpl target;
    public RunTrackChangeSizeSupplier2(CTRunTrackChangeImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int count is autoboxed to Integer because get returns Object. For example, index 5
        // returns the size of the F array, which is 0 when that array has no elements.
        return switch (index) {
            case 0 -> this.target.sizeOfInsArray();
            case 1 -> this.target.sizeOfBdoArray();
            case 2 -> this.target.sizeOfFuncArray();
            case 3 -> this.target.sizeOfMoveFromArray();
            case 4 -> this.target.sizeOfRadArray();
            case 5 -> this.target.sizeOfFArray();
            case 6 -> this.target.sizeOfSSupArray();
            case 7 -> this.target.sizeOfR2Array();
            case 8 -> this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 9 -> this.target.sizeOfOMathArray();
            case 10 -> this.target.sizeOfCustomXmlInsRangeEndArray();
            case 11 -> this.target.sizeOfSSubArray();
            case 12 -> this.target.sizeOfCommentRangeEndArray();
            case 13 -> this.target.sizeOfCommentRangeStartArray();
            case 14 -> this.target.sizeOfGroupChrArray();
            case 15 -> this.target.sizeOfBorderBoxArray();
            case 16 -> this.target.sizeOfCustomXmlInsRangeStartArray();
            case 17 -> this.target.sizeOfLimUppArray();
            case 18 -> this.target.sizeOfLimLowArray();
            case 19 -> this.target.sizeOfCustomXmlMoveToRangeStartArray();
            default -> this.target.sizeOfBookmarkEndArray();
        };
    }
}
