/*
 * Counts the children of one kind inside an Office Math element of type CTOMathImpl. The
 * Lombok-generated constructor takes the element and then a selector number. get maps the selector
 * through a switch to a single sizeOf call and boxes the int result as the Supplier's Integer.
 * Each call reads the element afresh, so counts reflect its state at call time.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Retrieves the number of a certain element in a math element.
 */
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
public final class OMathSizeSupplier implements Supplier<Integer> {

    /**
     * The math element being measured; it is public and final and supplied once through the
     * constructor.
     */
    CTOMathImpl math;

    /**
     * Selects the child array: the numbers 0 to 28 name one kind each, and anything else goes to
     * the default branch.
     */
    int index;


    /**
     * Returns the size of the child array selected by {@code index}.
     *
     * @return the number of elements in that array
     */
    @Override
    public Integer get() {
        // Each count covers one kind only. For example, the count for m children (selector 2)
        // ignores r children, which have their own selector 23. A math element with no children of
        // the chosen kind gives 0.
        switch (index) {
            case 0:
                return math.sizeOfFldSimpleArray();
            case 1:
                return math.sizeOfPhantArray();
            case 2:
                return math.sizeOfMArray();
            case 3:
                return math.sizeOfMoveToArray();
            case 4:
                return math.sizeOfCommentRangeEndArray();
            case 5:
                return math.sizeOfCustomXmlInsRangeEndArray();
            case 6:
                return math.sizeOfOMathParaArray();
            case 7:
                return math.sizeOfBoxArray();
            case 8:
                return math.sizeOfInsArray();
            case 9:
                return math.sizeOfProofErrArray();
            case 10:
                return math.sizeOfRadArray();
            case 11:
                return math.sizeOfBookmarkStartArray();
            case 12:
                return math.sizeOfBookmarkEndArray();
            case 13:
                return math.sizeOfMoveFromRangeEndArray();
            case 14:
                return math.sizeOfMoveFromRangeStartArray();
            case 15:
                return math.sizeOfNaryArray();
            case 16:
                return math.sizeOfSdtArray();
            case 17:
                return math.sizeOfCommentRangeStartArray();
            case 18:
                return math.sizeOfBarArray();
            case 19:
                return math.sizeOfLimLowArray();
            case 20:
                return math.sizeOfFArray();
            case 21:
                return math.sizeOfHyperlinkArray();
            case 22:
                return math.sizeOfSSubSupArray();
            case 23:
                return math.sizeOfRArray();
            case 24:
                return math.sizeOfSmartTagArray();
            case 25:
                return math.sizeOfCustomXmlMoveFromRangeStartArray();
            case 26:
                return math.sizeOfPermStartArray();
            case 27:
                return math.sizeOfOMathArray();
            case 28:
                return math.sizeOfSPreArray();
            // Selectors beyond the named cases, for instance 29 or -5, count moveToRangeStart
            // children.
            default:
                return math.sizeOfMoveToRangeStartArray();
        }
    }
}
