/*
 * Gets or inserts a custom sheet view by position. Kind 0 returns the view already at that index,
 * while any other kind creates a new view at that index, moving later views back by one, and
 * returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class CustomSheetViewsAccessor implements Function {

    public final CTCustomSheetViewsImpl target;
    public final int kind;


    public CustomSheetViewsAccessor(final CTCustomSheetViewsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A non-Integer argument throws ClassCastException here.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewCustomSheetView(m);
            case 0
                    -> target.getCustomSheetViewArray(m);
        };
    }
}
