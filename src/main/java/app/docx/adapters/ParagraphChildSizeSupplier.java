/*
 * Reports how many elements one of a CTPImpl's child arrays holds, as a boxed Integer through the
 * Supplier interface. The selector fixed at construction picks the array. Each get call asks the
 * target afresh, so the count follows later insertions and removals. The value is one past the
 * highest zero-based index in use in that array.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

// Returns the size of one of the paragraph's child arrays, chosen by selector.
public final class ParagraphChildSizeSupplier implements Supplier {
    /**
     * Cannot change after construction. 0 to 28 map to named arrays, and other values reach the
     * default.
     */
    public final int selector;
    /**
     * Read on every call; nothing is cached in this object.
     */
    public final CTPImpl target;

    public ParagraphChildSizeSupplier(CTPImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Example: a target with two elements in its Hyperlink array and selector 17 returns Integer
     * 2.
     */
    @Override
    public final Object get() {
        // Filled by exactly one branch, since every case ends in break and the default covers all
        // other selectors.
        int size;
        switch (selector) {
            case 0:
                size = target.sizeOfBookmarkEndArray();
                break;
            case 1:
                size = target.sizeOfMoveToRangeStartArray();
                break;
            case 2:
                size = target.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 3:
                size = target.sizeOfCustomXmlDelRangeStartArray();
                break;
            case 4:
                size = target.sizeOfCustomXmlMoveToRangeEndArray();
                break;
            case 5:
                size = target.sizeOfSdtArray();
                break;
            case 6:
                size = target.sizeOfBdoArray();
                break;
            case 7:
                size = target.sizeOfDirArray();
                break;
            case 8:
                size = target.sizeOfMoveFromArray();
                break;
            case 9:
                size = target.sizeOfCustomXmlMoveToRangeStartArray();
                break;
            case 10:
                size = target.sizeOfCommentRangeStartArray();
                break;
            case 11:
                size = target.sizeOfCustomXmlDelRangeEndArray();
                break;
            case 12:
                size = target.sizeOfSmartTagArray();
                break;
            case 13:
                size = target.sizeOfMoveToArray();
                break;
            case 14:
                size = target.sizeOfMoveFromRangeEndArray();
                break;
            case 15:
                size = target.sizeOfFldSimpleArray();
                break;
            case 16:
                size = target.sizeOfInsArray();
                break;
            case 17:
                size = target.sizeOfHyperlinkArray();
                break;
            case 18:
                size = target.sizeOfSubDocArray();
                break;
            case 19:
                size = target.sizeOfMoveFromRangeStartArray();
                break;
            case 20:
                size = target.sizeOfCustomXmlArray();
                break;
            case 21:
                size = target.sizeOfCustomXmlInsRangeEndArray();
                break;
            case 22:
                size = target.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 23:
                size = target.sizeOfOMathParaArray();
                break;
            case 24:
                size = target.sizeOfPermEndArray();
                break;
            case 25:
                size = target.sizeOfCommentRangeEndArray();
                break;
            case 26:
                size = target.sizeOfBookmarkStartArray();
                break;
            case 27:
                size = target.sizeOfMoveToRangeEndArray();
                break;
            case 28:
                size = target.sizeOfPermStartArray();
                break;
            // Selector 29 or any unlisted value counts the OMath array.
            default:
                size = target.sizeOfOMathArray();
                break;
        }
        // The int is autoboxed to Integer here, so an empty array yields 0 and never null.
        return size;
    }
}
