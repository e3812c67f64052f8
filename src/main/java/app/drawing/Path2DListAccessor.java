/*
 * Returns the path at a given index of a path list, or inserts a new path there, according to
 * whether the fixed mode is zero.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

public final class Path2DListAccessor implements Function
{
    public final CTPath2DListImpl target;

    public final int mode;

    public Path2DListAccessor(final CTPath2DListImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg)
    {
        final int intArg = ((Integer) arg).intValue();
        // Every nonzero mode inserts; for example, mode 1 with argument 0 places a new path first.
        return this.mode != 0 ? this.target.insertNewPath(intArg) : this.target.getPathArray(intArg);
    }
}
