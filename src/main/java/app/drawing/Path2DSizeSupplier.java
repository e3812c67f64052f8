/*
 * Counts how many path commands of one kind a path holds, with the kind fixed by an integer mode.
 * Each get reads the count again, so it follows later edits to the path.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSizeSupplier implements Supplier
{
    public final CTPath2DImpl target;

    /**
     * Uses the same numbering as Path2DPointRemover: modes 0 to 4 name specific commands, and any
     * other value counts quadBezTo.
     */
    public final int mode;

    public Path2DSizeSupplier(final CTPath2DImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        final int ret;

        switch (this.mode)
        {
            case 0:
                ret = this.target.sizeOfCloseArray();
                break;

            case 1:
                ret = this.target.sizeOfMoveToArray();
                break;

            case 2:
                ret = this.target.sizeOfArcToArray();
                break;

            case 3:
                ret = this.target.sizeOfLnToArray();
                break;

            case 4:
                ret = this.target.sizeOfCubicBezToArray();
                break;

            default:
                ret = this.target.sizeOfQuadBezToArray();
        }

        return Integer.valueOf(ret);
    }
}
