/*
 * Reports, as a boxed Integer, how many child elements of one kind a WordprocessingML body holds.
 * The kind is fixed by the index given at construction. get() switches on that index and calls the
 * matching size method on the wrapped body, so each call counts the body's contents at that moment
 * and nothing is cached. Indices 0 to 28 each pick one named array, and every other value,
 * negatives included, falls to the default branch.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

/**
 * Implements the raw Supplier type, so callers receive a plain Object and must cast it to Integer
 * before using the count.
 */
public final class BodySizeGetter implements Supplier {
    /**
     * The body whose children are counted; the field keeps a reference to it, so edits made to
     * that body later change what get() returns.
     */
    public final CTBodyImpl target;
    // selects which array size is returned
    public final int index;

    /**
     * Both fields are final, so an instance always counts the same array of the same body;
     * counting a different kind needs a new instance.
     */
    public BodySizeGetter(final CTBodyImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each size method returns an int, which is autoboxed on return; an empty array gives 0,
        // never null.
        switch (this.index) {
            case 0: {
                return this.target.sizeOfCommentRangeEndArray();
            }
            case 1: {
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            }
            case 2: {
                return this.target.sizeOfCustomXmlMoveToRangeEndArray();
            }
            case 3: {
                return this.target.sizeOfCustomXmlDelRangeStartArray();
            }
            case 4: {
                return this.target.sizeOfOMathParaArray();
            }
            case 5: {
                return this.target.sizeOfMoveFromArray();
            }
            case 6: {
                return this.target.sizeOfCommentRangeStartArray();
            }
            case 7: {
                return this.target.sizeOfProofErrArray();
            }
            case 8: {
                // Worked case: for a body holding three paragraphs and two tables, index 8 returns
                // 3 while index 16 returns 2.
                return this.target.sizeOfPArray();
            }
            case 9: {
                return this.target.sizeOfMoveFromRangeStartArray();
            }
            case 10: {
                return this.target.sizeOfSdtArray();
            }
            case 11: {
                return this.target.sizeOfDelArray();
            }
            case 12: {
                return this.target.sizeOfPermEndArray();
            }
            case 13: {
                return this.target.sizeOfOMathArray();
            }
            case 14: {
                return this.target.sizeOfBookmarkStartArray();
            }
            case 15: {
                return this.target.sizeOfBookmarkEndArray();
            }
            case 16: {
                return this.target.sizeOfTblArray();
            }
            case 17: {
                return this.target.sizeOfCustomXmlDelRangeEndArray();
            }
            case 18: {
                return this.target.sizeOfCustomXmlMoveFromRangeStartArray();
            }
            case 19: {
                return this.target.sizeOfPermStartArray();
            }
            case 20: {
                return this.target.sizeOfAltChunkArray();
            }
            case 21: {
                return this.target.sizeOfInsArray();
            }
            case 22: {
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 23: {
                return this.target.sizeOfCustomXmlInsRangeEndArray();
            }
            case 24: {
                return this.target.sizeOfMoveToRangeEndArray();
            }
            case 25: {
                return this.target.sizeOfMoveToRangeStartArray();
            }
            case 26: {
                return this.target.sizeOfCustomXmlArray();
            }
            case 27: {
                return this.target.sizeOfMoveToArray();
            }
            case 28: {
                return this.target.sizeOfCustomXmlMoveToRangeStartArray();
            }
            // Reached for index 29 and also for any unlisted value such as -1 or 100, so a
            // mistyped index silently counts MoveFromRange end markers instead of failing.
            default: {
                return this.target.sizeOfMoveFromRangeEndArray();
            }
        }
    }
}
