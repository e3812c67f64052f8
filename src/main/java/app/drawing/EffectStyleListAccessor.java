/*
 * Either fetches or creates the effect style at a given index of an effect style list, depending
 * on whether the mode is zero.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;

public final class EffectStyleListAccessor implements Function
{
    public final CTEffectStyleListImpl target;

    public final int mode;

    public EffectStyleListAccessor(final CTEffectStyleListImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg)
    {
        final int intArg = ((Integer) arg).intValue();
        // The argument must be an Integer; any nonzero mode, even a negative one, inserts a new
        // style at that index instead of reading one.
        return this.mode != 0 ? this.target.insertNewEffectStyle(intArg) : this.target.getEffectStyleArray(intArg);
    }
}
