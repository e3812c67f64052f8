/*
 * Wraps a CTSdtContentBlockImpl as a Supplier of how many children one of its lists holds, with
 * the kind set at construction picking the list. The count is read from the target on every get
 * call rather than cached, so it follows inserts and removals made after this object was built.
 * Used as a loop bound, indexes from zero to one less than the count name existing elements, and a
 * count of zero means the list is empty and no index is valid.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockSizer implements Supplier {

    // Selects which element array is counted.
    public final int kind;
    public final CTSdtContentBlockImpl target;

    public SdtContentBlockSizer(CTSdtContentBlockImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return target.sizeOfDelArray();
            }
            case 1: {
                return target.sizeOfTblArray();
            }
            case 2: {
                return target.sizeOfPermStartArray();
            }
            case 3: {
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            }
            case 4: {
                return target.sizeOfProofErrArray();
            }
            case 5: {
                return target.sizeOfMoveToRangeEndArray();
            }
            case 6: {
                return target.sizeOfCustomXmlDelRangeEndArray();
            }
            case 7: {
                return target.sizeOfOMathArray();
            }
            case 8: {
                return target.sizeOfBookmarkStartArray();
            }
            case 9: {
                return target.sizeOfMoveToRangeStartArray();
            }
            case 10: {
                // Kind 10 counts paragraphs, alongside tables at kind 1 and Sdt elements at kind
                // 26.
                return target.sizeOfPArray();
            }
            case 11: {
                return target.sizeOfCustomXmlInsRangeStartArray();
            }
            case 12: {
                return target.sizeOfCustomXmlInsRangeEndArray();
            }
            case 13: {
                return target.sizeOfMoveFromArray();
            }
            case 14: {
                return target.sizeOfCommentRangeEndArray();
            }
            case 15: {
                return target.sizeOfCustomXmlDelRangeStartArray();
            }
            case 16: {
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 17: {
                return target.sizeOfMoveFromRangeStartArray();
            }
            case 18: {
                return target.sizeOfMoveFromRangeEndArray();
            }
            case 19: {
                return target.sizeOfBookmarkEndArray();
            }
            case 20: {
                return target.sizeOfCustomXmlArray();
            }
            case 21: {
                return target.sizeOfCommentRangeStartArray();
            }
            case 22: {
                return target.sizeOfInsArray();
            }
            case 23: {
                return target.sizeOfMoveToArray();
            }
            case 24: {
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 25: {
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 26: {
                return target.sizeOfSdtArray();
            }
            case 27: {
                return target.sizeOfOMathParaArray();
            }
            // Kind 28 and any other unlisted value, negatives included, count the PermEnd list, so
            // an unrecognized kind yields a count instead of an error.
            default: {
                return target.sizeOfPermEndArray();
            }
        }
    }
}
