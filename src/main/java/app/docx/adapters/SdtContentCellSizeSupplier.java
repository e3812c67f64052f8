/*
 * Wraps a CTSdtContentCellImpl as a Supplier of one child list's element count, chosen by the
 * selector passed in. get calls the matching sizeOf...Array method on every call, so the count
 * follows later additions and removals on the same element rather than being fixed at
 * construction. The int count is autoboxed to an Integer, so callers must cast the Object result
 * back, and 0 means that list is empty.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellSizeSupplier implements Supplier {
    // picks which sizeOf...Array count get() returns
    public final int selector;
    /**
     * The element whose lists are counted; held for the instance's life, so repeated get calls see
     * its current state.
     */
    public final CTSdtContentCellImpl cell;

    public SdtContentCellSizeSupplier(final CTSdtContentCellImpl cell, final int selector) {
        this.selector=selector;
        this.cell=cell;
    }

    @Override
    public final Object get() {
        // Selectors 0 to 26 each name one list, and 27 or any other value counts move-from range
        // starts; for example, selector 19 gives the size of the Tc array, which is 0 when there
        // are none.
        switch (selector) {
            case 0:
                return cell.sizeOfMoveToRangeEndArray();
            case 1:
                return cell.sizeOfCustomXmlArray();
            case 2:
                return cell.sizeOfBookmarkEndArray();
            case 3:
                return cell.sizeOfCustomXmlDelRangeEndArray();
            case 4:
                return cell.sizeOfCustomXmlMoveToRangeEndArray();
            case 5:
                return cell.sizeOfProofErrArray();
            case 6:
                return cell.sizeOfCommentRangeStartArray();
            case 7:
                return cell.sizeOfCustomXmlMoveFromRangeEndArray();
            case 8:
                return cell.sizeOfMoveFromArray();
            case 9:
                return cell.sizeOfCustomXmlMoveToRangeStartArray();
            case 10:
                return cell.sizeOfDelArray();
            case 11:
                return cell.sizeOfMoveToArray();
            case 12:
                return cell.sizeOfOMathArray();
            case 13:
                return cell.sizeOfCommentRangeEndArray();
            case 14:
                return cell.sizeOfCustomXmlInsRangeEndArray();
            case 15:
                return cell.sizeOfCustomXmlDelRangeStartArray();
            case 16:
                return cell.sizeOfSdtArray();
            case 17:
                return cell.sizeOfMoveToRangeStartArray();
            case 18:
                return cell.sizeOfPermEndArray();
            case 19:
                return cell.sizeOfTcArray();
            case 20:
                return cell.sizeOfBookmarkStartArray();
            case 21:
                return cell.sizeOfCustomXmlInsRangeStartArray();
            case 22:
                return cell.sizeOfMoveFromRangeEndArray();
            case 23:
                return cell.sizeOfCustomXmlMoveFromRangeStartArray();
            case 24:
                return cell.sizeOfInsArray();
            case 25:
                return cell.sizeOfOMathParaArray();
            case 26:
                return cell.sizeOfPermStartArray();
            default:
                return cell.sizeOfMoveFromRangeStartArray();
        }
    }
}
