/*
 * Gets or inserts an indexed RGB color by position. Kind 0 returns the color at the index, and any
 * other kind inserts a new color there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class IndexedColorsAccessor implements Function {

    public final CTIndexedColorsImpl target;
    public final int kind;


    public IndexedColorsAccessor(final CTIndexedColorsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // The argument must be a non-null Integer, or this cast fails.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewRgbColor(m);
            case 0
                    -> target.getRgbColorArray(m);
        };
    }
}
