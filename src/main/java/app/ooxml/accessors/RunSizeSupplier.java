/*
 * Counts the children of one kind inside a math run. The kind is fixed by a selector given to the
 * Lombok-generated constructor. get switches on the selector, calls the matching sizeOf method of
 * the generated XmlBeans run type, and boxes the result into the Integer the Supplier contract
 * returns. Each call queries the run at that moment.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/**
 * Retrieves the number of a certain element in a run.
 */
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
public final class RunSizeSupplier implements Supplier<Integer> {

    /**
     * The run being measured; Lombok makes it public and final.
     */
    CTRImpl run;

    /**
     * Selector of the child array: 0 to 28 are named, and anything else counts footnoteReference
     * children.
     */
    int index;


    /**
     * Returns the size of the child array selected by {@code index}.
     *
     * @return the number of elements in that array
     */
    @Override
    public Integer get() {
        // A run with no children of the chosen kind yields 0. For example, selector 24 on a run
        // holding two t children and one br returns 2.
        switch (index) {
            case 0:
                return run.sizeOfFootnoteRefArray();
            case 1:
                return run.sizeOfDayShortArray();
            case 2:
                return run.sizeOfEndnoteReferenceArray();
            case 3:
                return run.sizeOfEndnoteRefArray();
            case 4:
                return run.sizeOfContinuationSeparatorArray();
            case 5:
                return run.sizeOfBrArray();
            case 6:
                return run.sizeOfCommentReferenceArray();
            case 7:
                return run.sizeOfMonthLongArray();
            case 8:
                return run.sizeOfSymArray();
            case 9:
                return run.sizeOfTabArray();
            case 10:
                return run.sizeOfDayLongArray();
            case 11:
                return run.sizeOfPtabArray();
            case 12:
                return run.sizeOfContentPartArray();
            case 13:
                return run.sizeOfDrawingArray();
            case 14:
                return run.sizeOfT2Array();
            case 15:
                return run.sizeOfAnnotationRefArray();
            case 16:
                return run.sizeOfYearShortArray();
            case 17:
                return run.sizeOfInstrTextArray();
            case 18:
                return run.sizeOfDelTextArray();
            case 19:
                return run.sizeOfPictArray();
            case 20:
                return run.sizeOfSoftHyphenArray();
            case 21:
                return run.sizeOfYearLongArray();
            case 22:
                return run.sizeOfSeparatorArray();
            case 23:
                return run.sizeOfCrArray();
            case 24:
                return run.sizeOfTArray();
            case 25:
                return run.sizeOfMonthShortArray();
            case 26:
                return run.sizeOfFldCharArray();
            case 27:
                return run.sizeOfRubyArray();
            case 28:
                return run.sizeOfNoBreakHyphenArray();
            // Selectors such as 29 or -1 reach this branch. footnoteRef children, by contrast,
            // need selector 0.
            default:
                return run.sizeOfFootnoteReferenceArray();
        }
    }
}
