/*
 * Replaces the element at a zero-based index in a repeating child list of a spreadsheet XML bean
 * with a caller-supplied value, behind the BiConsumer interface taking index and value. The
 * selector fixes two casts at once: the class target is cast to and the element class value is
 * cast to. Both casts run before the setter is invoked, so a mismatch on either throws
 * ClassCastException and leaves the list untouched. Selector numbering is independent of
 * ArrayElementRemover: sheet data is 20 here but 7 there.
 */
package app.spreadsheet;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class ArrayElementSetter implements BiConsumer<Integer, Object> {
    // Picks which concrete XML bean type the target is cast to and which array setter runs.
    public final int selector;
    /**
     * Held by reference; each call edits this bean in place.
     */
    public final XmlComplexContentImpl target;

    /**
     * No validation happens here, so a wrong selector or target class is only detected when accept
     * runs.
     */
    public ArrayElementSetter(final XmlComplexContentImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * A null index throws NullPointerException when unboxed. A null value passes every cast, since
     * casting null succeeds in Java, and is handed to the setter as is.
     */
    @Override
    public void accept(final Integer index, final Object value) {
        switch (this.selector) {
            // For example, selector 0 with accept(1, name) puts name in the second slot of the
            // external sheet-name list, replacing what was there.
            case 0:
                ((CTExternalSheetNamesImpl) this.target).setSheetNameArray(index,
                        (CTExternalSheetName) value);
                // Without a break, control would fall into the next case and cast the same target
                // to a different bean class, throwing ClassCastException.
                break;
            // Selectors 1 and 2 need a CTFill and a CTFont value respectively; swapping them fails
            // the value cast.
            case 1:
                ((CTFillsImpl) this.target).setFillArray(index, (CTFill) value);
                break;
            case 2:
                ((CTFontsImpl) this.target).setFontArray(index, (CTFont) value);
                break;
            case 3:
                ((CTHyperlinksImpl) this.target).setHyperlinkArray(index, (CTHyperlink) value);
                break;
            // The icon-set bean stores cfvo entries, so the value here is a CTCfvo, not an icon.
            case 4:
                ((CTIconSetImpl) this.target).setCfvoArray(index, (CTCfvo) value);
                break;
            case 5:
                ((CTIgnoredErrorsImpl) this.target).setIgnoredErrorArray(index,
                        (CTIgnoredError) value);
                break;
            // The indexed-colors list holds CTRgbColor entries; any other color type fails the
            // cast.
            case 6:
                ((CTIndexedColorsImpl) this.target).setRgbColorArray(index, (CTRgbColor) value);
                break;
            case 7:
                ((CTItemsImpl) this.target).setItemArray(index, (CTItem) value);
                break;
            // Merge cells and number formats, 8 and 9, each take their own element type; the
            // selector number alone decides which one is expected.
            case 8:
                ((CTMergeCellsImpl) this.target).setMergeCellArray(index, (CTMergeCell) value);
                break;
            case 9:
                ((CTNumFmtsImpl) this.target).setNumFmtArray(index, (CTNumFmt) value);
                break;
            case 10:
                ((CTOleObjectsImpl) this.target).setOleObjectArray(index, (CTOleObject) value);
                break;
            // The page-break bean's list is named brk and its value type is CTBreak.
            case 11:
                ((CTPageBreakImpl) this.target).setBrkArray(index, (CTBreak) value);
                break;
            // The list on a single pivot-area reference is named x and holds CTIndex values.
            case 12:
                ((CTPageFieldsImpl) this.target).setPageFieldArray(index, (CTPageField) value);
                break;
            case 13:
                ((CTPivotAreaReferenceImpl) this.target).setXArray(index, (CTIndex) value);
                break;
            // Selector 14 expects the plural references container while 13 expects one reference
            // inside it; passing one where the other belongs fails the target cast.
            case 14:
                ((CTPivotAreaReferencesImpl)this.target).setReferenceArray(index,
                        (CTPivotAreaReference) value);
                break;
            case 15:
                ((CTPivotCachesImpl) this.target).setPivotCacheArray(index, (CTPivotCache) value);
                break;
            case 16:
                ((CTPivotFieldsImpl) this.target).setPivotFieldArray(index, (CTPivotField) value);
                break;
            // The value must be one CTProtectedRange, replacing the range at index within the
            // container.
            case 17:
                ((CTProtectedRangesImpl) this.target).setProtectedRangeArray(index,
                        (CTProtectedRange) value);
                break;
            // Row fields hold CTField values, not pivot fields; CTPivotField belongs to selector
            // 16.
            case 18:
                ((CTRowFieldsImpl) this.target).setFieldArray(index, (CTField) value);
                break;
            // Setting index 0 on a row replaces that row's first cell element with the given
            // CTCell.
            case 19:
                ((CTRowImpl) this.target).setCArray(index, (CTCell) value);
                break;
            // Sheet data takes whole CTRow values; the index counts row elements in list order, so
            // index 3 is the fourth row element.
            case 20:
                ((CTSheetDataImpl) this.target).setRowArray(index, (CTRow) value);
                break;
            // Selection entries live on one sheet view at 21, while 22 edits the sheet-views
            // container itself.
            case 21:
                ((CTSheetViewImpl) this.target).setSelectionArray(index, (CTSelection) value);
                break;
            case 22:
                ((CTSheetViewsImpl) this.target).setSheetViewArray(index, (CTSheetView) value);
                break;
            case 23:
                ((CTSheetsImpl) this.target).setSheetArray(index, (CTSheet) value);
                break;
            // Single XML cells and sort conditions, 24 and 25, each need their matching element
            // type as value.
            case 24:
                ((CTSingleXmlCellsImpl) this.target).setSingleXmlCellArray(index,
                        (CTSingleXmlCell) value);
                break;
            case 25:
                ((CTSortStateImpl) this.target).setSortConditionArray(index,
                        (CTSortCondition) value);
                break;
            // Shared-string items are CTRst values, so passing a plain String fails the cast.
            case 26:
                ((CTSstImpl) this.target).setSiArray(index, (CTRst) value);
                break;
            case 27:
                ((CTTableColumnsImpl) this.target).setTableColumnArray(index,
                        (CTTableColumn) value);
                break;
            // Table parts take CTTablePart values; table columns at 27 take CTTableColumn.
            case 28:
                ((CTTablePartsImpl) this.target).setTablePartArray(index, (CTTablePart) value);
                break;
            // Every selector not matched above, including negatives and 29 or more, expects a
            // table style target and a CTTableStyleElement value.
            default:
                ((CTTableStyleImpl) this.target).setTableStyleElementArray(index,
                        (CTTableStyleElement) value);
        }
    }
}
