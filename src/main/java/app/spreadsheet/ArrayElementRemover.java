/*
 * Removes one element, by zero-based index, from a repeating child list of a spreadsheet XML bean,
 * behind the Consumer interface so any code holding an index callback can trigger it. The selector
 * set at construction chooses both the concrete bean class the stored target is cast to and the
 * generated remove method invoked. Selector and target class must therefore agree; otherwise
 * accept throws ClassCastException and nothing is removed.
 */
package app.spreadsheet;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class ArrayElementRemover implements Consumer<Integer> {
    // Picks which concrete XML bean type the target is cast to and which remove method runs.
    public final int selector;
    /**
     * Held by reference, so each removal edits this bean in place.
     */
    public final XmlComplexContentImpl target;

    /**
     * Nothing here checks that selector matches the class of target; a mismatch surfaces only on
     * the first accept.
     */
    public ArrayElementRemover(final XmlComplexContentImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The Integer index is unboxed for the int remove methods, so a null index throws
     * NullPointerException before any change.
     */
    @Override
    public void accept(final Integer index) {
        switch (this.selector) {
            case 0:
                ((CTPivotCacheRecordsImpl) this.target).removeR(index);
                // Each break stops the fall-through that would otherwise cast the same target to
                // the next case's class and throw.
                break;
            case 1:
                ((CTPivotCachesImpl) this.target).removePivotCache(index);
                break;
            case 2:
                ((CTPivotFieldsImpl) this.target).removePivotField(index);
                break;
            // This target is a single protected range, and the list edited is its security
            // descriptors rather than a list of ranges.
            case 3:
                ((CTProtectedRangeImpl) this.target).removeSecurityDescriptor(index);
                break;
            case 4:
                ((CTProtectedRangesImpl) this.target).removeProtectedRange(index);
                break;
            case 5:
                ((CTRowFieldsImpl) this.target).removeField(index);
                break;
            case 6:
                ((CTRowImpl) this.target).removeC(index);
                break;
            // For example, a sheet-data target with selector 7 and accept(2) removes the third row
            // element.
            case 7:
                ((CTSheetDataImpl) this.target).removeRow(index);
                break;
            case 8:
                ((CTSheetViewsImpl) this.target).removeSheetView(index);
                break;
            case 9:
                ((CTSheetsImpl) this.target).removeSheet(index);
                break;
            case 10:
                ((CTSingleXmlCellsImpl) this.target).removeSingleXmlCell(index);
                break;
            case 11:
                ((CTSortStateImpl) this.target).removeSortCondition(index);
                break;
            case 12:
                ((CTSstImpl) this.target).removeSi(index);
                break;
            case 13:
                ((CTTableColumnsImpl) this.target).removeTableColumn(index);
                break;
            case 14:
                ((CTTablePartsImpl) this.target).removeTablePart(index);
                break;
            case 15:
                ((CTTableStyleImpl) this.target).removeTableStyleElement(index);
                break;
            case 16:
                ((CTTableStylesImpl) this.target).removeTableStyle(index);
                break;
            // Every selector not matched above, including negatives and 17 or more, comes here and
            // expects a workbook; selector 17 with a sheet-data target throws ClassCastException.
            default:
                ((CTWorkbookImpl) this.target).removeFileRecoveryPr(index);
        }
    }
}
