/*
 * Reports how many elements one repeating child list of a spreadsheet XML bean holds, for thirty
 * different bean classes behind one Supplier. The constructor pairs a target bean with an integer
 * kind. Each get call casts the target to the class that kind names and calls that class's size-of
 * method, so the count is read again on every call and reflects later inserts or removals. Nothing
 * checks that the kind and the target's class match; a mismatch shows up only as a
 * ClassCastException when get runs.
 */
package app.spreadsheet;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;

// Returns the size of one element array of the target, chosen by kind.
public final class ArraySizeSupplier implements Supplier {

    /**
     * Typed as the shared XMLBeans complex-content base class so that one field can hold any of
     * the thirty bean types; get narrows it with a cast on each call.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;
    /**
     * Fixed for the object's lifetime, so a given instance always reports the same list of the
     * same target.
     */
    public final int kind;

    /**
     * Only stores the pair and validates neither value, so a wrong pairing is accepted here and
     * fails later in get.
     */
    public ArraySizeSupplier(final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The chosen size method returns an int, and the switch yields that int, which is boxed to an
     * Integer because get returns Object. For example, kind 15 on a fills bean holding three fills
     * gives Integer 3.
     */
    @Override
    public final Object get() {
        return switch (kind) {
            case 0
                -> ((CTCustomPropertiesImpl) target).sizeOfCustomPrArray();
            case 1
                -> ((CTCustomSheetViewsImpl) target).sizeOfCustomSheetViewArray();
            case 2
                -> ((CTCustomWorkbookViewsImpl) target).sizeOfCustomWorkbookViewArray();
            // Kinds 3 and 19 both call a size-of-cfvo method, but on different classes, so the
            // kind has to follow the target's class rather than the method name.
            case 3
                -> ((CTDataBarImpl) target).sizeOfCfvoArray();
            case 4
                -> ((CTDataFieldsImpl) target).sizeOfDataFieldArray();
            case 5
                -> ((CTDataValidationsImpl) target).sizeOfDataValidationArray();
            case 6
                -> ((CTDefinedNamesImpl) target).sizeOfDefinedNameArray();
            case 7
                -> ((CTDxfsImpl) target).sizeOfDxfArray();
            case 8
                -> ((CTExtensionListImpl) target).sizeOfExtArray();
            // Uses the same method name as kind 6 but casts to the external defined-names class,
            // so passing a workbook defined-names bean with kind 9 throws ClassCastException.
            case 9
                -> ((CTExternalDefinedNamesImpl) target).sizeOfDefinedNameArray();
            case 10
                -> ((CTExternalReferencesImpl) target).sizeOfExternalReferenceArray();
            case 11
                -> ((CTExternalRowImpl) target).sizeOfCellArray();
            case 12
                -> ((CTExternalSheetDataImpl) target).sizeOfRowArray();
            case 13
                -> ((CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
            case 14
                -> ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
            case 15
                -> ((CTFillsImpl) target).sizeOfFillArray();
            case 16
                -> ((CTFontsImpl) target).sizeOfFontArray();
            case 17
                -> ((CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
            case 18
                -> ((CTHyperlinksImpl) target).sizeOfHyperlinkArray();
            case 19
                -> ((CTIconSetImpl) target).sizeOfCfvoArray();
            case 20
                -> ((CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
            case 21
                -> ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
            case 22
                -> ((CTItemsImpl) target).sizeOfItemArray();
            case 23
                -> ((CTMergeCellsImpl) target).sizeOfMergeCellArray();
            case 24
                -> ((CTNumFmtsImpl) target).sizeOfNumFmtArray();
            case 25
                -> ((CTOleObjectsImpl) target).sizeOfOleObjectArray();
            case 26
                -> ((CTPageBreakImpl) target).sizeOfBrkArray();
            case 27
                -> ((CTPageFieldsImpl) target).sizeOfPageFieldArray();
            case 28
                -> ((CTPivotAreaReferenceImpl) target).sizeOfXArray();
            // Reached by any kind outside 0 to 28, such as 29 or -1, so an unexpected kind is
            // treated as the pivot-area references case instead of being rejected.
            default
                -> ((CTPivotAreaReferencesImpl) target).sizeOfReferenceArray();
        };
    }
}
