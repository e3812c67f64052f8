/*
 * Supplies, on each get call, the current number of children of one kind in a table row, with the
 * kind fixed by the selector given at construction. The count is taken live from the target each
 * time, so a supplier made before cells or markers are added reports the new total afterwards.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowSizeSupplier
implements
    Supplier<Integer>
{
    // Picks which element count of the target is returned.
    public final int selector;
    /**
     * The row element queried; it is never replaced after construction, but its contents may
     * change between calls.
     */
    public final CTRowImpl target;

    public RowSizeSupplier(
        final CTRowImpl ctRow,
        final int index
    ) {
        super();
        selector = index;
        target = ctRow;
    }

    @Override
    public final Integer get() {
        // The int count from the target is boxed on return, e.g. a row with three cells gives 3
        // for selector 7.
        return switch ( selector ) {
            case 0 -> target.sizeOfCustomXmlMoveToRangeEndArray();
            case 1 -> target.sizeOfSdtArray();
            case 2 -> target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 3 -> target.sizeOfCustomXmlInsRangeStartArray();
            case 4 -> target.sizeOfCustomXmlDelRangeStartArray();
            case 5 -> target.sizeOfOMathArray();
            case 6 -> target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 7 -> target.sizeOfTcArray();
            case 8 -> target.sizeOfOMathParaArray();
            case 9 -> target.sizeOfMoveToArray();
            case 10 -> target.sizeOfMoveFromRangeStartArray();
            case 11 -> target.sizeOfProofErrArray();
            case 12 -> target.sizeOfCustomXmlArray();
            case 13 -> target.sizeOfCustomXmlDelRangeEndArray();
            case 14 -> target.sizeOfBookmarkEndArray();
            case 15 -> target.sizeOfCommentRangeStartArray();
            case 16 -> target.sizeOfMoveToRangeEndArray();
            case 17 -> target.sizeOfPermStartArray();
            case 18 -> target.sizeOfCustomXmlInsRangeEndArray();
            case 19 -> target.sizeOfPermEndArray();
            case 20 -> target.sizeOfCommentRangeEndArray();
            case 21 -> target.sizeOfMoveFromRangeEndArray();
            case 22 -> target.sizeOfBookmarkStartArray();
            case 23 -> target.sizeOfInsArray();
            case 24 -> target.sizeOfDelArray();
            case 25 -> target.sizeOfCustomXmlMoveToRangeStartArray();
            case 26 -> target.sizeOfMoveFromArray();
            // Selector 27 and every other value outside 0 to 26 report move-to range starts.
            default -> target.sizeOfMoveToRangeStartArray();
        };
    }
}
