/*
 * Exposes the length of one child element list of a custom XML run as a no-argument supplier. The
 * constructor fixes the target run and an index. Each get call invokes the sizeOf method for that
 * index and returns its int count boxed as an Integer, so the list is read anew on every call.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

/**
 * Raw Supplier, so callers receive an Object and must cast it to Integer themselves.
 */
public final class CustomXmlRunSizeSupplier implements Supplier {
    // Selects which sizeOf method the call dispatches to.
    public final int index;
    /**
     * The custom XML run that every get queries; the field is final, so it stays the same for the
     * lifetime of the instance.
     */
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunSizeSupplier(CTCustomXmlRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The result is a count, so an empty list yields 0; for example, index 3 on a run with two r
     * children returns 2.
     */
    @Override
    public final Object get() {
        switch(this.index) {
            case 0:
                return this.target.sizeOfCommentRangeEndArray();
            case 1:
                return this.target.sizeOfPermEndArray();
            case 2:
                return this.target.sizeOfCustomXmlMoveToRangeEndArray();
            case 3:
                return this.target.sizeOfRArray();
            case 4:
                return this.target.sizeOfSdtArray();
            case 5:
                return this.target.sizeOfDelArray();
            case 6:
                return this.target.sizeOfCustomXmlMoveToRangeStartArray();
            case 7:
                return this.target.sizeOfCustomXmlArray();
            case 8:
                return this.target.sizeOfFldSimpleArray();
            case 9:
                return this.target.sizeOfCommentRangeStartArray();
            case 10:
                return this.target.sizeOfBookmarkEndArray();
            case 11:
                return this.target.sizeOfBdoArray();
            case 12:
                return this.target.sizeOfMoveFromArray();
            case 13:
                return this.target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 14:
                return this.target.sizeOfMoveFromRangeStartArray();
            case 15:
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 16:
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            case 17:
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            case 18:
                return this.target.sizeOfCustomXmlDelRangeStartArray();
            case 19:
                return this.target.sizeOfCustomXmlInsRangeEndArray();
            case 20:
                return this.target.sizeOfHyperlinkArray();
            case 21:
                return this.target.sizeOfPermStartArray();
            case 22:
                return this.target.sizeOfProofErrArray();
            case 23:
                return this.target.sizeOfSmartTagArray();
            case 24:
                return this.target.sizeOfDirArray();
            case 25:
                return this.target.sizeOfMoveToArray();
            case 26:
                return this.target.sizeOfMoveToRangeEndArray();
            case 27:
                return this.target.sizeOfBookmarkStartArray();
            case 28:
                return this.target.sizeOfInsArray();
            // Index 29 and every unlisted value, negatives included, fall here and report the
            // oMath count.
            default:
                return this.target.sizeOfOMathArray();
        }
    }
}
