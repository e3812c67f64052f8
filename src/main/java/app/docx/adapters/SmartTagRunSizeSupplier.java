/*
 * Wraps a CTSmartTagRunImpl as a Supplier that reports how many elements one of thirty child lists
 * holds, with the list chosen by the constructor's variant. Each get call reads the count afresh
 * from the target, so the result follows later insertions and removals made on the same element.
 * The int count is autoboxed to Integer because the raw Supplier returns Object.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunSizeSupplier implements Supplier {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTSmartTagRunImpl target;

    public SmartTagRunSizeSupplier(CTSmartTagRunImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object get() {
        // No argument is read, so unlike the index-taking adapters nothing here can fail on
        // unboxing, and an empty list yields 0.
        switch (this.variant) {
            case 0:
                return this.target.sizeOfFldSimpleArray();
            case 1:
                return this.target.sizeOfMoveFromRangeStartArray();
            case 2:
                return this.target.sizeOfSdtArray();
            case 3:
                return this.target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 4:
                return this.target.sizeOfBookmarkEndArray();
            case 5:
                return this.target.sizeOfBdoArray();
            case 6:
                return this.target.sizeOfHyperlinkArray();
            case 7:
                return this.target.sizeOfMoveToArray();
            case 8:
                return this.target.sizeOfCommentRangeEndArray();
            case 9:
                return this.target.sizeOfCustomXmlMoveToRangeStartArray();
            case 10:
                return this.target.sizeOfCommentRangeStartArray();
            case 11:
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            case 12:
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 13:
                // Case 13 counts moveToRangeStart entries and case 1 counts moveFromRangeStart
                // entries, so similar names sit far apart in this numbering.
                return this.target.sizeOfMoveToRangeStartArray();
            case 14:
                return this.target.sizeOfMoveFromRangeEndArray();
            case 15:
                return this.target.sizeOfProofErrArray();
            case 16:
                return this.target.sizeOfOMathParaArray();
            case 17:
                return this.target.sizeOfDirArray();
            case 18:
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            case 19:
                return this.target.sizeOfPermStartArray();
            case 20:
                return this.target.sizeOfBookmarkStartArray();
            case 21:
                return this.target.sizeOfCustomXmlInsRangeEndArray();
            case 22:
                return this.target.sizeOfMoveFromArray();
            case 23:
                return this.target.sizeOfSubDocArray();
            case 24:
                return this.target.sizeOfMoveToRangeEndArray();
            case 25:
                return this.target.sizeOfOMathArray();
            case 26:
                return this.target.sizeOfCustomXmlArray();
            case 27:
                return this.target.sizeOfCustomXmlDelRangeStartArray();
            case 28:
                return this.target.sizeOfPermEndArray();
            default:
                // Variant 29 and every value outside 0 to 28, such as -1, count the R list. For
                // example, a smart tag holding two runs and nothing else yields 2 here and 0 for
                // every other case.
                return this.target.sizeOfRArray();
        }
    }
}
