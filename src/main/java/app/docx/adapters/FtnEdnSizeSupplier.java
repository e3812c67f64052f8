/*
 * Reports, as a Supplier, how many elements one child array of a CTFtnEdnImpl currently holds.
 * Both the target and an id are fixed at construction, and each get() runs the id through a switch
 * to a single sizeOf...Array method. The value therefore reflects the element at the moment of the
 * call. Ids 0 to 28 name specific arrays, and every other id, including negatives, falls to the
 * sdt count.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnSizeSupplier implements Supplier<Integer> {

    // Selects which child array of the footnote/endnote is counted
    public final int id;
    public final CTFtnEdnImpl target;

    /**
     * No validation happens here; a null target surfaces as a NullPointerException only when get()
     * is first called.
     */
    public FtnEdnSizeSupplier(CTFtnEdnImpl target, int id){
        this.id = id;
        this.target = target;
    }

    @Override
    public Integer get() {
        // The ids belong to this table alone: for example, 27 counts p elements here, while in
        // DirContentSizeSupplier 27 counts dir.
        return switch (id) {
            case 0 -> target.sizeOfAltChunkArray();
            case 1 -> target.sizeOfProofErrArray();
            case 2 -> target.sizeOfOMathArray();
            case 3 -> target.sizeOfBookmarkEndArray();
            case 4 -> target.sizeOfCustomXmlArray();
            case 5 -> target.sizeOfTblArray();
            case 6 -> target.sizeOfMoveToRangeStartArray();
            case 7 -> target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 8 -> target.sizeOfCustomXmlMoveToRangeStartArray();
            case 9 -> target.sizeOfCustomXmlDelRangeEndArray();
            case 10 -> target.sizeOfOMathParaArray();
            case 11 -> target.sizeOfCustomXmlInsRangeStartArray();
            case 12 -> target.sizeOfCustomXmlInsRangeEndArray();
            case 13 -> target.sizeOfMoveFromRangeStartArray();
            case 14 -> target.sizeOfMoveToArray();
            case 15 -> target.sizeOfPermEndArray();
            case 16 -> target.sizeOfDelArray();
            case 17 -> target.sizeOfMoveToRangeEndArray();
            case 18 -> target.sizeOfMoveFromArray();
            case 19 -> target.sizeOfPermStartArray();
            case 20 -> target.sizeOfInsArray();
            case 21 -> target.sizeOfCommentRangeStartArray();
            case 22 -> target.sizeOfCustomXmlDelRangeStartArray();
            case 23 -> target.sizeOfCommentRangeEndArray();
            case 24 -> target.sizeOfMoveFromRangeEndArray();
            case 25 -> target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 26 -> target.sizeOfBookmarkStartArray();
            case 27 -> target.sizeOfPArray();
            case 28 -> target.sizeOfCustomXmlMoveToRangeEndArray();
            default -> target.sizeOfSdtArray();
        };
    }
}
