/*
 * Reports, as a Supplier, how many elements one child array of a CTDirContentRunImpl currently
 * holds. The constructor fixes both the run and an id, and each get() call maps that id through a
 * switch to one sizeOf...Array method. The count is therefore read fresh at every call rather than
 * cached. Ids 0 to 28 each name one array; any other id, negative or larger, counts smartTag
 * elements.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentSizeSupplier implements Supplier<Integer> {

    // Selects which child array of the run is counted
    public final int id;
    public final CTDirContentRunImpl target;

    /**
     * Stores the arguments without checking them, so a null target only fails later, with a
     * NullPointerException on the first get().
     */
    public DirContentSizeSupplier(CTDirContentRunImpl target, int id){
        this.id = id;
        this.target = target;
    }

    @Override
    public Integer get() {
        // The int from the chosen size method is boxed into the Integer result; for example, id 17
        // returns the length of the r array.
        return switch (id) {
            case 0 -> target.sizeOfPermEndArray();
            case 1 -> target.sizeOfCustomXmlArray();
            case 2 -> target.sizeOfMoveFromArray();
            case 3 -> target.sizeOfBdoArray();
            case 4 -> target.sizeOfCustomXmlInsRangeEndArray();
            case 5 -> target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 6 -> target.sizeOfCommentRangeStartArray();
            case 7 -> target.sizeOfDelArray();
            case 8 -> target.sizeOfProofErrArray();
            case 9 -> target.sizeOfCustomXmlDelRangeEndArray();
            case 10 -> target.sizeOfHyperlinkArray();
            case 11 -> target.sizeOfBookmarkStartArray();
            case 12 -> target.sizeOfBookmarkEndArray();
            case 13 -> target.sizeOfMoveToRangeStartArray();
            case 14 -> target.sizeOfPermStartArray();
            case 15 -> target.sizeOfMoveToRangeEndArray();
            case 16 -> target.sizeOfSubDocArray();
            case 17 -> target.sizeOfRArray();
            case 18 -> target.sizeOfFldSimpleArray();
            case 19 -> target.sizeOfSdtArray();
            case 20 -> target.sizeOfMoveFromRangeStartArray();
            case 21 -> target.sizeOfCustomXmlDelRangeStartArray();
            case 22 -> target.sizeOfMoveFromRangeEndArray();
            case 23 -> target.sizeOfCustomXmlInsRangeStartArray();
            case 24 -> target.sizeOfCustomXmlMoveToRangeEndArray();
            case 25 -> target.sizeOfOMathParaArray();
            case 26 -> target.sizeOfCustomXmlMoveToRangeStartArray();
            case 27 -> target.sizeOfDirArray();
            case 28 -> target.sizeOfMoveToArray();
            default -> target.sizeOfSmartTagArray();
        };
    }
}
