/*
 * Removes the child at a given index from one of thirty XMLBeans spreadsheet element types through
 * a single Consumer. The constructor stores an element under its common base type together with an
 * opcode. accept casts the element back to the concrete type that opcode names and calls that
 * type's remove method for the matching child list. The caller must pair opcode and element
 * correctly, because nothing checks the pairing until the cast runs.
 */
package app.spreadsheet;

import java.util.function.Consumer;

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

public final class IndexedRemoveConsumer implements Consumer {
    /**
     * Held as the shared base type so one class covers every owner; its runtime class must match
     * the opcode.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;
    /**
     * Explicit values run from 0 to 28; any other value selects the pivot-area-references case.
     */
    public final int opcode;

    public IndexedRemoveConsumer(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * A mismatched pairing, such as opcode 11 with a fonts element, throws ClassCastException
     * before anything is removed; a null or non-Integer index also fails before the remove call.
     */
    @Override
    public void accept(final Object index) {
        // opcode tells which concrete element type target is and which child list to shrink
        switch (opcode) {
case 0 -> ((CTCustomPropertiesImpl) target).removeCustomPr((int) index);
case 1 -> ((CTCustomSheetViewsImpl) target).removeCustomSheetView((int) index);
case 2 -> ((CTCustomWorkbookViewsImpl) target).removeCustomWorkbookView((int) index);
// Cases 3 and 19 call the same-named cfvo remover on different owners, data bar here and icon set
// below, so the opcode decides the type, not the method name.
case 3 -> ((CTDataBarImpl) target).removeCfvo((int) index);
case 4 -> ((CTDataFieldsImpl) target).removeDataField((int) index);
case 5 -> ((CTDataValidationsImpl) target).removeDataValidation((int) index);
case 6 -> ((CTDefinedNamesImpl) target).removeDefinedName((int) index);
case 7 -> ((CTDxfsImpl) target).removeDxf((int) index);
case 8 -> ((CTExtensionListImpl) target).removeExt((int) index);
// Same method name as case 6 but on the external defined-names type; swapping the two opcodes
// would fail the cast.
case 9 -> ((CTExternalDefinedNamesImpl) target).removeDefinedName((int) index);
case 10 -> ((CTExternalReferencesImpl) target).removeExternalReference((int) index);
// For example, opcode 11 with an external row and index 2 drops that row's third cell, since
// indexes start at 0.
case 11 -> ((CTExternalRowImpl) target).removeCell((int) index);
case 12 -> ((CTExternalSheetDataImpl) target).removeRow((int) index);
case 13 -> ((CTExternalSheetDataSetImpl) target).removeSheetData((int) index);
case 14 -> ((CTExternalSheetNamesImpl) target).removeSheetName((int) index);
case 15 -> ((CTFillsImpl) target).removeFill((int) index);
case 16 -> ((CTFontsImpl) target).removeFont((int) index);
case 17 -> ((CTFunctionGroupsImpl) target).removeFunctionGroup((int) index);
case 18 -> ((CTHyperlinksImpl) target).removeHyperlink((int) index);
case 19 -> ((CTIconSetImpl) target).removeCfvo((int) index);
case 20 -> ((CTIgnoredErrorsImpl) target).removeIgnoredError((int) index);
case 21 -> ((CTIndexedColorsImpl) target).removeRgbColor((int) index);
case 22 -> ((CTItemsImpl) target).removeItem((int) index);
case 23 -> ((CTMergeCellsImpl) target).removeMergeCell((int) index);
case 24 -> ((CTNumFmtsImpl) target).removeNumFmt((int) index);
case 25 -> ((CTOleObjectsImpl) target).removeOleObject((int) index);
case 26 -> ((CTPageBreakImpl) target).removeBrk((int) index);
case 27 -> ((CTPageFieldsImpl) target).removePageField((int) index);
case 28 -> ((CTPivotAreaReferenceImpl) target).removeX((int) index);
// Catches every opcode outside 0 to 28, so an out-of-range opcode is cast to this type instead of
// being rejected.
default -> ((CTPivotAreaReferencesImpl) target).removeReference((int) index);
    }
    }
}
