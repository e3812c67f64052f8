/*
 * Adapts a workbook-views element to a Function over an Integer index: opKind 0 fetches the view
 * at that index, and any other value inserts a new view there.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

public final class BookViewAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTBookViewsImpl target;

    public BookViewAccessor(CTBookViewsImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // A null or non-Integer argument fails while it is unboxed, before the target is called.
        switch (opKind) {
            case 0: return target.getWorkbookViewArray(((Integer) o).intValue());

            default: return target.insertNewWorkbookView(((Integer) o).intValue());
        }
    }

}
