/*
 * Fetches the cell at a given index of a table row, or inserts a new cell there, depending on
 * whether the fixed mode is zero.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

public final class TableRowAccessor implements Function
{
    public final CTTableRowImpl target;

    public final int mode;

    public TableRowAccessor(final CTTableRowImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg)
    {
        final int intArg = ((Integer) arg).intValue();
        // Any nonzero mode, even a negative one, inserts; mode 0 with argument 0 returns the
        // existing first cell.
        return this.mode != 0 ? this.target.insertNewTc(intArg) : this.target.getTcArray(intArg);
    }
}
