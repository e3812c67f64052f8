/*
 * Reports how many entries one repeated child list of a CTTxbxContentImpl currently holds,
 * returned as an Integer boxed from the int size. caseIndex picks the list once, and each get()
 * reads the count afresh, so the result reflects elements added or removed since the object was
 * made.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentSizeSupplier implements Supplier {
    /**
     * Fixed at construction, so one supplier always counts the same list.
     */
    public final int caseIndex;
    /**
     * Only sizeOf methods are called on it here.
     */
    public final CTTxbxContentImpl txbxContent;

    public TxbxContentSizeSupplier(CTTxbxContentImpl txbxContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.txbxContent = txbxContent;
    }

    @Override
    public final Object get() {
        int result;

        // The case numbers follow no order by element name: 0 counts Tbl entries, 15 counts P
        // entries and 24 counts altChunk entries. Look up the exact case rather than guessing from
        // its neighbours.
        switch (this.caseIndex) {
            case 0:
                result = this.txbxContent.sizeOfTblArray();
                break;
            case 1:
                result = this.txbxContent.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 2:
                result = this.txbxContent.sizeOfPermStartArray();
                break;
            case 3:
                result = this.txbxContent.sizeOfOMathParaArray();
                break;
            case 4:
                result = this.txbxContent.sizeOfMoveToArray();
                break;
            case 5:
                result = this.txbxContent.sizeOfSdtArray();
                break;
            case 6:
                result = this.txbxContent.sizeOfMoveToRangeStartArray();
                break;
            case 7:
                result = this.txbxContent.sizeOfInsArray();
                break;
            case 8:
                result = this.txbxContent.sizeOfMoveFromArray();
                break;
            case 9:
                result = this.txbxContent.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 10:
                result = this.txbxContent.sizeOfCustomXmlMoveFromRangeEndArray();
                break;
            case 11:
                result = this.txbxContent.sizeOfBookmarkEndArray();
                break;
            case 12:
                result = this.txbxContent.sizeOfDelArray();
                break;
            case 13:
                result = this.txbxContent.sizeOfProofErrArray();
                break;
            case 14:
                result = this.txbxContent.sizeOfBookmarkStartArray();
                break;
            case 15:
                result = this.txbxContent.sizeOfPArray();
                break;
            case 16:
                result = this.txbxContent.sizeOfMoveFromRangeEndArray();
                break;
            case 17:
                result = this.txbxContent.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 18:
                result = this.txbxContent.sizeOfOMathArray();
                break;
            case 19:
                result = this.txbxContent.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            case 20:
                result = this.txbxContent.sizeOfMoveFromRangeStartArray();
                break;
            case 21:
                result = this.txbxContent.sizeOfCommentRangeEndArray();
                break;
            case 22:
                result = this.txbxContent.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 23:
                result = this.txbxContent.sizeOfMoveToRangeEndArray();
                break;
            case 24:
                result = this.txbxContent.sizeOfAltChunkArray();
                break;
            case 25:
                result = this.txbxContent.sizeOfCustomXmlArray();
                break;
            case 26:
                result = this.txbxContent.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 27:
                result = this.txbxContent.sizeOfCommentRangeStartArray();
                break;
            case 28:
                result = this.txbxContent.sizeOfPermEndArray();
                break;
            // Any caseIndex other than 0 to 28 ends up here, so 29 and -3 both count
            // customXmlDelRangeEnd entries.
            default:
                result = this.txbxContent.sizeOfCustomXmlDelRangeEndArray();
                break;
        }

        return result;
    }
}
