/*
 * Replaces the fill entry at a given index in a fill style list, with the fill kind chosen by a
 * mode fixed at construction. The first argument is the boxed index. The second is the replacement
 * element, which is cast to the properties type that matches the mode. Six fill kinds are covered,
 * and pattern fill is the catch-all.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleListSetter implements BiConsumer
{
    public final CTFillStyleListImpl target;

    /**
     * The numbering is independent of FillStyleListAccessor's: mode 0 here sets solid fills, while
     * accessor mode 0 reads group fills.
     */
    public final int mode;

    public FillStyleListSetter(final CTFillStyleListImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg1, final Object arg2)
    {
        // The index is unboxed before the switch, so a null first argument throws
        // NullPointerException whatever the second argument is.
        final int intArg1 = ((Integer) arg1).intValue();

        switch (this.mode)
        {
            case 0:
                this.target.setSolidFillArray(intArg1, (CTSolidColorFillProperties) arg2);
                break;

            case 1:
                this.target.setBlipFillArray(intArg1, (CTBlipFillProperties) arg2);
                break;

            case 2:
                this.target.setGrpFillArray(intArg1, (CTGroupFillProperties) arg2);
                break;

            case 3:
                this.target.setGradFillArray(intArg1, (CTGradientFillProperties) arg2);
                break;

            case 4:
                this.target.setNoFillArray(intArg1, (CTNoFillProperties) arg2);
                break;

            // Handles mode 5 and every other unlisted value; with such a mode the second argument
            // must be pattern fill properties, or the cast throws ClassCastException.
            default:
                this.target.setPattFillArray(intArg1, (CTPatternFillProperties) arg2);
        }
    }
}
