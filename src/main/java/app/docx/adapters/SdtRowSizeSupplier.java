/*
 * Reports the current length of one of the child arrays of a row-level structured document tag
 * content element, including its table rows. The array is picked by an index fixed at
 * construction. Every get call asks the target again, so the number reflects the array at that
 * moment.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

// Supplies the size of the array chosen by index.
public final class SdtRowSizeSupplier implements Supplier {
    /**
     * Values 0 to 27 select the numbered arrays. Any other value, including 28 and negatives,
     * yields the bookmark start count through the default branch.
     */
    public final int index;
    /**
     * Element queried by each get call. A null target fails only when get is called.
     */
    public final CTSdtContentRowImpl target;
    public SdtRowSizeSupplier(CTSdtContentRowImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        return switch (index) {
            case 0 -> this.target.sizeOfInsArray();
            case 1 -> this.target.sizeOfMoveToRangeStartArray();
            case 2 -> this.target.sizeOfOMathArray();
            case 3 -> this.target.sizeOfSdtArray();
            case 4 -> this.target.sizeOfCustomXmlMoveToRangeStartArray();
            case 5 -> this.target.sizeOfCommentRangeEndArray();
            case 6 -> this.target.sizeOfProofErrArray();
            case 7 -> this.target.sizeOfCustomXmlInsRangeStartArray();
            case 8 -> this.target.sizeOfDelArray();
            // Example: index 9 gives sizeOfTrArray(), the number of table rows held, returned as a
            // boxed Integer.
            case 9 -> this.target.sizeOfTrArray();
            case 10 -> this.target.sizeOfMoveToRangeEndArray();
            case 11 -> this.target.sizeOfCustomXmlArray();
            case 12 -> this.target.sizeOfCustomXmlInsRangeEndArray();
            case 13 -> this.target.sizeOfCustomXmlDelRangeEndArray();
            case 14 -> this.target.sizeOfOMathParaArray();
            case 15 -> this.target.sizeOfMoveFromRangeEndArray();
            case 16 -> this.target.sizeOfMoveFromRangeStartArray();
            case 17 -> this.target.sizeOfCommentRangeStartArray();
            case 18 -> this.target.sizeOfMoveToArray();
            case 19 -> this.target.sizeOfCustomXmlMoveToRangeEndArray();
            case 20 -> this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 21 -> this.target.sizeOfPermStartArray();
            case 22 -> this.target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 23 -> this.target.sizeOfBookmarkEndArray();
            case 24 -> this.target.sizeOfMoveFromArray();
            case 25 -> this.target.sizeOfCustomXmlDelRangeStartArray();
            case 26 -> this.target.sizeOfPermEndArray();
            default -> this.target.sizeOfBookmarkStartArray();
        };
    }
}
