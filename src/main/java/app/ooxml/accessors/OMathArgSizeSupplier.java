/*
 * Counts the children of one kind inside an Office Math argument element. The kind is chosen by a
 * selector number given to the Lombok-generated constructor after the element. get switches on
 * that selector and returns the matching sizeOf count from the generated XmlBeans type, boxed to
 * Integer to fit the Supplier contract. Each call queries the element at that moment, so the
 * result follows changes made to it between calls.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Retrieves the number of a certain element in a math element.
 */
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
public final class OMathArgSizeSupplier implements Supplier<Integer> {

    /**
     * Element whose child arrays are counted; it is public and final and set only through the
     * constructor.
     */
    CTOMathArgImpl mathArg;

    /**
     * Child-kind selector: 0 to 28 pick a named array, and all other values use the default
     * branch.
     */
    int index;


    /**
     * Returns the size of the child array selected by {@code index}.
     *
     * @return the number of elements in that array
     */
    @Override
    public Integer get() {
        // The int from each sizeOf call is boxed on return; an element with no children of the
        // chosen kind yields 0.
        switch (index) {
            case 0:
                return mathArg.sizeOfCustomXmlMoveFromRangeEndArray();
            case 1:
                return mathArg.sizeOfDArray();
            case 2:
                return mathArg.sizeOfOMathParaArray();
            case 3:
                return mathArg.sizeOfBookmarkStartArray();
            case 4:
                return mathArg.sizeOfFuncArray();
            case 5:
                return mathArg.sizeOfMoveFromRangeStartArray();
            case 6:
                return mathArg.sizeOfRadArray();
            case 7:
                return mathArg.sizeOfMoveFromRangeEndArray();
            case 8:
                return mathArg.sizeOfNaryArray();
            case 9:
                return mathArg.sizeOfDelArray();
            case 10:
                return mathArg.sizeOfFArray();
            case 11:
                return mathArg.sizeOfBookmarkEndArray();
            case 12:
                return mathArg.sizeOfMoveToRangeStartArray();
            case 13:
                return mathArg.sizeOfAccArray();
            case 14:
                return mathArg.sizeOfCustomXmlInsRangeEndArray();
            case 15:
                return mathArg.sizeOfCustomXmlMoveToRangeEndArray();
            case 16:
                return mathArg.sizeOfHyperlinkArray();
            case 17:
                return mathArg.sizeOfGroupChrArray();
            case 18:
                return mathArg.sizeOfMoveToRangeEndArray();
            case 19:
                return mathArg.sizeOfCustomXmlDelRangeStartArray();
            case 20:
                return mathArg.sizeOfBarArray();
            case 21:
                return mathArg.sizeOfCommentRangeStartArray();
            case 22:
                return mathArg.sizeOfCustomXmlMoveToRangeStartArray();
            case 23:
                return mathArg.sizeOfCustomXmlDelRangeEndArray();
            case 24:
                return mathArg.sizeOfSdtArray();
            case 25:
                return mathArg.sizeOfSPreArray();
            case 26:
                return mathArg.sizeOfInsArray();
            case 27:
                return mathArg.sizeOfMoveFromArray();
            case 28:
                return mathArg.sizeOfFldSimpleArray();
            // Any selector outside 0 to 28, such as 40 or -2, counts smartTag children.
            default:
                return mathArg.sizeOfSmartTagArray();
        }
    }
}
