/*
 * Returns the row element at a zero-based index of a sheet-data bean under selector 0; any other
 * selector inserts a new row there and returns it. Sheet data is selector 7 for removal and 20 for
 * setting in the other classes.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class SheetDataRowAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTSheetDataImpl target;

    public SheetDataRowAdapter(final CTSheetDataImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            case 0:
                return this.target.getRowArray(index);
            default:
                return this.target.insertNewRow(index);
        }
    }
}
