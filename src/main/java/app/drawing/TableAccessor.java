/*
 * Fetches the table row at a given index, or inserts a new row there, depending on whether the
 * mode fixed at construction is zero.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

public final class TableAccessor implements Function
{
    public final CTTableImpl target;

    public final int mode;

    public TableAccessor(final CTTableImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg)
    {
        final int intArg = ((Integer) arg).intValue();
        // Any nonzero mode inserts; for example, mode 1 with argument 0 adds a new row at the
        // first position.
        return this.mode != 0 ? this.target.insertNewTr(intArg) : this.target.getTrArray(intArg);
    }
}
