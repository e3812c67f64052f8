/*
 * Writes one item into a position of an XmlBeans list held by a PresentationML or SpreadsheetML
 * element, and kind chooses both the container class and the item class. The container is stored
 * as the shared XmlComplexContentImpl base type and cast to its concrete class only when accept
 * runs. A mismatched container or item therefore shows up as ClassCastException at call time, not
 * at construction. Kinds 0 to 3 address presentation lists, and the rest address spreadsheet
 * lists.
 */
package app.ooxml.adapter;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

// 'target.setXXXArray(int index, T item)' mutators
public final class ListItemWriter implements BiConsumer {
    /**
     * Values 0 to 28 each name a case, and every other value uses the external sheet data set
     * branch.
     */
    public final int kind;
    /**
     * Held as the common base type so that one class can serve thirty container classes. It must
     * be the concrete class that the chosen kind casts to.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores the container without checking its class, so a wrong pairing of target and kind is
     * found only on the first accept.
     */
    public ListItemWriter(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both arguments arrive as Object. The index is unboxed to int inside each branch, so a null
     * or non-Integer index throws before the list is written.
     */
    @Override
    public final void accept(Object index, Object item) {
        // Within each branch the receiver cast runs first, then the index unboxing, then the item
        // cast. For kind 12 with a CTColsImpl target, index 3 and a CTCol item, the call becomes
        // setColArray(3, item). With a CTBordersImpl target it fails at the first cast instead.
        switch (kind) {
            case 0 -> ((CTExtensionListImpl) target).setExtArray((int) index, (CTExtension) item);
            case 1 -> ((CTSlideIdListImpl) target).setSldIdArray((int) index, (CTSlideIdListEntry) item);
            case 2 -> ((CTSlideMasterIdListImpl) target).setSldMasterIdArray((int) index, (CTSlideMasterIdListEntry) item);
            // Kind 3 is the last PresentationML branch, and every kind from 4 on, including the
            // default, casts to SpreadsheetML classes.
            case 3 -> ((CTTLTimeConditionListImpl) target).setCondArray((int) index, (CTTLTimeCondition) item);
            case 4 -> ((CTBookViewsImpl) target).setWorkbookViewArray((int) index, (CTBookView) item);
            case 5 -> ((CTBordersImpl) target).setBorderArray((int) index, (CTBorder) item);
            case 6 -> ((CTCacheFieldsImpl) target).setCacheFieldArray((int) index, (CTCacheField) item);
            case 7 -> ((CTCalcChainImpl) target).setCArray((int) index, (CTCalcCell) item);
            // Kinds 8 and 10 both write CTXf items through setXfArray, but kind 8 casts the target
            // to CTCellStyleXfsImpl and kind 10 casts it to CTCellXfsImpl. Swapping them fails at
            // the receiver cast.
            case 8 -> ((CTCellStyleXfsImpl) target).setXfArray((int) index, (CTXf) item);
            case 9 -> ((CTCellWatchesImpl) target).setCellWatchArray((int) index, (CTCellWatch) item);
            case 10 -> ((CTCellXfsImpl) target).setXfArray((int) index, (CTXf) item);
            case 11 -> ((CTColFieldsImpl) target).setFieldArray((int) index, (CTField) item);
            case 12 -> ((CTColsImpl) target).setColArray((int) index, (CTCol) item);
            case 13 -> ((CTCommentListImpl) target).setCommentArray((int) index, (CTComment) item);
            case 14 -> ((CTConditionalFormattingImpl) target).setCfRuleArray((int) index, (CTCfRule) item);
            case 15 -> ((CTControlsImpl) target).setControlArray((int) index, (CTControl) item);
            case 16 -> ((CTCustomPropertiesImpl) target).setCustomPrArray((int) index, (CTCustomProperty) item);
            case 17 -> ((CTCustomSheetViewsImpl) target).setCustomSheetViewArray((int) index, (CTCustomSheetView) item);
            case 18 -> ((CTCustomWorkbookViewsImpl) target).setCustomWorkbookViewArray((int) index, (CTCustomWorkbookView) item);
            // Kind 19 writes CTCfvo entries held inside a CTDataBarImpl.
            case 19 -> ((CTDataBarImpl) target).setCfvoArray((int) index, (CTCfvo) item);
            case 20 -> ((CTDataFieldsImpl) target).setDataFieldArray((int) index, (CTDataField) item);
            case 21 -> ((CTDataValidationsImpl) target).setDataValidationArray((int) index, (CTDataValidation) item);
            case 22 -> ((CTDefinedNamesImpl) target).setDefinedNameArray((int) index, (CTDefinedName) item);
            case 23 -> ((CTDxfsImpl) target).setDxfArray((int) index, (CTDxf) item);
            // The spreadsheet extension list and extension types share simple names with the
            // presentation ones imported for kind 0, so they are written fully qualified. Kinds 0
            // and 24 need different target classes even though both call setExtArray.
            case 24 -> ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) target).setExtArray((int) index, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension) item);
            case 25 -> ((CTExternalDefinedNamesImpl) target).setDefinedNameArray((int) index, (CTExternalDefinedName) item);
            case 26 -> ((CTExternalReferencesImpl) target).setExternalReferenceArray((int) index, (CTExternalReference) item);
            // In kinds 27, 28 and the default, the item class of each branch is the container
            // class of the previous one: rows hold cells, sheet data holds rows, and the set holds
            // sheet data.
            case 27 -> ((CTExternalRowImpl) target).setCellArray((int) index, (CTExternalCell) item);
            case 28 -> ((CTExternalSheetDataImpl) target).setRowArray((int) index, (CTExternalRow) item);
            // The default catches every kind other than 0 to 28, including negative values. Kind
            // 29 or -1, for example, requires a CTExternalSheetDataSetImpl target and a
            // CTExternalSheetData item.
            default -> ((CTExternalSheetDataSetImpl) target).setSheetDataArray((int) index, (CTExternalSheetData) item);
        }
    }
}
