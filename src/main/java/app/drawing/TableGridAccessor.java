/*
 * Fetches the grid column at a given index of a table grid, or inserts a new one there, depending
 * on whether the fixed mode is zero.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;

public final class TableGridAccessor implements Function
{
    public final CTTableGridImpl target;

    public final int mode;

    public TableGridAccessor(final CTTableGridImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg)
    {
        final int intArg = ((Integer) arg).intValue();
        // Any nonzero mode inserts; for example, mode 1 with argument 2 adds a new grid column at
        // index 2.
        return this.mode != 0 ? this.target.insertNewGridCol(intArg) : this.target.getGridColArray(intArg);
    }
}
