/*
 * Selector 0 returns the sheet-data element at a zero-based index of an external sheet data set;
 * any other selector inserts a new one there and returns it, so the element previously at that
 * index moves to index plus one.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTExternalSheetDataSetImpl target;

    public ExternalSheetDataAdapter(final CTExternalSheetDataSetImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            case 0:
                return this.target.getSheetDataArray(index);
            default:
                return this.target.insertNewSheetData(index);
        }
    }
}
