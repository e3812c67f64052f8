/*
 * Reports, through the Supplier interface, how many children of one kind a hyperlink element
 * currently holds, with the kind picked by the selector set at construction. Nothing is cached:
 * each get call asks the target afresh, so the result follows any insert or removal made on the
 * same element in between.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeSupplier
implements
    Supplier<Integer>
{
    // Picks which element count of the target is returned.
    public final int selector;
    /**
     * The hyperlink element whose counts are read; it is held by reference, so the counts are
     * those of that live object.
     */
    public final CTHyperlinkImpl target;

    public HyperlinkSizeSupplier(
        final CTHyperlinkImpl ctHyperlink,
        final int index
    ) {
        super();
        selector = index;
        target = ctHyperlink;
    }

    @Override
    public final Integer get() {
        // The count comes back as an int and is boxed to Integer on return; a hyperlink with no
        // runs, for instance, gives 0 for selector 20.
        return switch ( selector ) {
            case 0 -> target.sizeOfMoveFromArray();
            case 1 -> target.sizeOfDelArray();
            case 2 -> target.sizeOfMoveFromRangeStartArray();
            case 3 -> target.sizeOfHyperlinkArray();
            case 4 -> target.sizeOfInsArray();
            case 5 -> target.sizeOfCustomXmlMoveToRangeStartArray();
            case 6 -> target.sizeOfPermEndArray();
            case 7 -> target.sizeOfMoveToRangeStartArray();
            case 8 -> target.sizeOfProofErrArray();
            case 9 -> target.sizeOfSmartTagArray();
            case 10 -> target.sizeOfCustomXmlMoveToRangeEndArray();
            case 11 -> target.sizeOfDirArray();
            case 12 -> target.sizeOfSubDocArray();
            case 13 -> target.sizeOfOMathArray();
            case 14 -> target.sizeOfMoveToRangeEndArray();
            case 15 -> target.sizeOfCustomXmlDelRangeStartArray();
            case 16 -> target.sizeOfCustomXmlDelRangeEndArray();
            case 17 -> target.sizeOfPermStartArray();
            case 18 -> target.sizeOfMoveFromRangeEndArray();
            case 19 -> target.sizeOfBookmarkStartArray();
            case 20 -> target.sizeOfRArray();
            case 21 -> target.sizeOfCommentRangeEndArray();
            case 22 -> target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 23 -> target.sizeOfSdtArray();
            case 24 -> target.sizeOfCustomXmlInsRangeStartArray();
            case 25 -> target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 26 -> target.sizeOfBookmarkEndArray();
            case 27 -> target.sizeOfBdoArray();
            case 28 -> target.sizeOfCommentRangeStartArray();
            // Selector 29 and every unlisted value, such as 30 or -1, fall through to the custom
            // XML insert range end count.
            default -> target.sizeOfCustomXmlInsRangeEndArray();
        };
    }
}
