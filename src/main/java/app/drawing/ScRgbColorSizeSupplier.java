/*
 * Counts how many color-transform children of one kind an scRGB color holds, with the kind fixed
 * by an integer mode at construction. Modes 0 to 26 each name one transform, and every other value
 * counts satOff elements. The count is read from the target on every get call, so one supplier
 * follows inserts and removals over time. The result comes back as a boxed Integer through the
 * untyped Supplier interface.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbColorSizeSupplier implements Supplier
{
    /**
     * Held by reference; a null target is not rejected here and only makes get throw
     * NullPointerException on first use.
     */
    public final CTScRgbColorImpl target;

    /**
     * The mode order does not follow the transform names, so look each one up in the switch: mode
     * 0 counts redOff, and mode 27 falls through to satOff.
     */
    public final int mode;

    public ScRgbColorSizeSupplier(final CTScRgbColorImpl target, final int mode)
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
                ret = this.target.sizeOfRedOffArray();
                break;

            case 1:
                ret = this.target.sizeOfInvArray();
                break;

            case 2:
                ret = this.target.sizeOfHueModArray();
                break;

            case 3:
                ret = this.target.sizeOfLumArray();
                break;

            case 4:
                ret = this.target.sizeOfBlueOffArray();
                break;

            case 5:
                ret = this.target.sizeOfAlphaArray();
                break;

            case 6:
                ret = this.target.sizeOfAlphaModArray();
                break;

            case 7:
                ret = this.target.sizeOfHueOffArray();
                break;

            case 8:
                ret = this.target.sizeOfSatArray();
                break;

            case 9:
                ret = this.target.sizeOfInvGammaArray();
                break;

            case 10:
                ret = this.target.sizeOfGreenModArray();
                break;

            case 11:
                ret = this.target.sizeOfCompArray();
                break;

            case 12:
                ret = this.target.sizeOfLumOffArray();
                break;

            case 13:
                ret = this.target.sizeOfShadeArray();
                break;

            case 14:
                ret = this.target.sizeOfSatModArray();
                break;

            case 15:
                ret = this.target.sizeOfBlueModArray();
                break;

            case 16:
                ret = this.target.sizeOfGreenOffArray();
                break;

            case 17:
                ret = this.target.sizeOfGammaArray();
                break;

            case 18:
                ret = this.target.sizeOfTintArray();
                break;

            case 19:
                ret = this.target.sizeOfHueArray();
                break;

            case 20:
                ret = this.target.sizeOfBlueArray();
                break;

            case 21:
                ret = this.target.sizeOfRedModArray();
                break;

            case 22:
                ret = this.target.sizeOfGrayArray();
                break;

            case 23:
                ret = this.target.sizeOfGreenArray();
                break;

            case 24:
                ret = this.target.sizeOfLumModArray();
                break;

            case 25:
                ret = this.target.sizeOfRedArray();
                break;

            case 26:
                ret = this.target.sizeOfAlphaOffArray();
                break;

            // Reached for mode 27 and for out-of-range modes such as -1 or 40, each of which
            // returns the satOff count.
            default:
                ret = this.target.sizeOfSatOffArray();
        }

        return Integer.valueOf(ret);
    }
}
