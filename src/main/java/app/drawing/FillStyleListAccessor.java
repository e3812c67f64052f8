/*
 * Maps an integer index to a fill entry of a fill style list. It either reads an existing entry or
 * inserts a new one, and both the fill kind and the read-or-insert choice are encoded in a mode
 * fixed at construction. The table is irregular: group fill is read by mode 0 but inserted by mode
 * 9, while the other kinds mostly pair a read mode with the insert mode after it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleListAccessor implements Function
{
    public final CTFillStyleListImpl target;

    public final int mode;

    public FillStyleListAccessor(final CTFillStyleListImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg)
    {
        // Unboxing fails with NullPointerException for a null argument and ClassCastException for
        // a non-Integer, before any mode is examined.
        final int intArg = ((Integer) arg).intValue();

        switch (this.mode)
        {
            case 0:
                return this.target.getGrpFillArray(intArg);

            case 1:
                return this.target.getSolidFillArray(intArg);

            case 2:
                return this.target.insertNewSolidFill(intArg);

            case 3:
                return this.target.getBlipFillArray(intArg);

            case 4:
                return this.target.insertNewBlipFill(intArg);

            case 5:
                return this.target.getGradFillArray(intArg);

            case 6:
                return this.target.insertNewGradFill(intArg);

            case 7:
                return this.target.getNoFillArray(intArg);

            case 8:
                return this.target.insertNewNoFill(intArg);

            case 9:
                return this.target.insertNewGrpFill(intArg);

            case 10:
                return this.target.getPattFillArray(intArg);

            // Catches mode 11 and every unlisted mode, so a mode such as 12 or -1 inserts a
            // pattern fill.
            default:
                return this.target.insertNewPattFill(intArg);
        }
    }
}
