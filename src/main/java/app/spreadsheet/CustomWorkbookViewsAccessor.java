/*
 * Gets or inserts a custom workbook view by position. Kind 0 returns the existing view at the
 * index, and any other kind, not only 1, inserts a new view at that index and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class CustomWorkbookViewsAccessor implements Function {

    public final CTCustomWorkbookViewsImpl target;
    public final int kind;


    public CustomWorkbookViewsAccessor(final CTCustomWorkbookViewsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        final int m = (Integer) o;
        // Because every kind except 0 lands here, a wrong kind adds a view to the target.
        return switch (kind) {
            default
                    -> target.insertNewCustomWorkbookView(m);
            case 0
                    -> target.getCustomWorkbookViewArray(m);
        };
    }
}
