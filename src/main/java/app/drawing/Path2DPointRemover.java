/*
 * Removes one drawing command of a fixed kind from a path by index, with the kind set by a mode
 * chosen at construction.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DPointRemover implements Consumer
{
    public final CTPath2DImpl target;

    /**
     * Modes 0 to 4 pick close, moveTo, arcTo, lnTo and cubicBezTo, and every other value removes
     * quadBezTo entries. The numbering matches Path2DSizeSupplier, so the same mode can count a
     * kind and then remove from it.
     */
    public final int mode;

    public Path2DPointRemover(final CTPath2DImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg)
    {
        // Unboxed first, so a null or non-Integer argument fails before anything is removed.
        final int intArg = ((Integer) arg).intValue();

        switch (this.mode)
        {
            case 0:
                this.target.removeClose(intArg);
                break;

            case 1:
                this.target.removeMoveTo(intArg);
                break;

            case 2:
                this.target.removeArcTo(intArg);
                break;

            case 3:
                this.target.removeLnTo(intArg);
                break;

            case 4:
                this.target.removeCubicBezTo(intArg);
                break;

            default:
                this.target.removeQuadBezTo(intArg);
        }
    }
}
