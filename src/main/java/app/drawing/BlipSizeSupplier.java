/*
 * Reports on demand how many child elements of one kind a blip currently holds. The kind is fixed
 * by an integer mode chosen when the instance is built. Each call to get reads the count again
 * from the target, so the result follows later inserts and removals instead of holding a snapshot.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

/**
 * Implements the raw Supplier, so callers receive an Object that is always a boxed Integer.
 */
public final class BlipSizeSupplier implements Supplier
{
    public final CTBlipImpl target;

    /**
     * Selects which child array is counted: values 0 to 15 map to specific arrays, and every other
     * value, negative or larger, falls through to the alpha-mod-fix count.
     */
    public final int mode;

    public BlipSizeSupplier(final CTBlipImpl target, final int mode)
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
                ret = this.target.sizeOfBiLevelArray();
                break;

            case 1:
                ret = this.target.sizeOfHslArray();
                break;

            case 2:
                ret = this.target.sizeOfGraysclArray();
                break;

            case 3:
                ret = this.target.sizeOfLumArray();
                break;

            case 4:
                ret = this.target.sizeOfAlphaBiLevelArray();
                break;

            case 5:
                ret = this.target.sizeOfAlphaInvArray();
                break;

            case 6:
                ret = this.target.sizeOfAlphaFloorArray();
                break;

            case 7:
                ret = this.target.sizeOfAlphaReplArray();
                break;

            case 8:
                ret = this.target.sizeOfClrReplArray();
                break;

            case 9:
                ret = this.target.sizeOfAlphaModArray();
                break;

            case 10:
                ret = this.target.sizeOfAlphaCeilingArray();
                break;

            case 11:
                ret = this.target.sizeOfFillOverlayArray();
                break;

            case 12:
                ret = this.target.sizeOfClrChangeArray();
                break;

            case 13:
                ret = this.target.sizeOfTintArray();
                break;

            case 14:
                ret = this.target.sizeOfDuotoneArray();
                break;

            case 15:
                ret = this.target.sizeOfBlurArray();
                break;

            // Catches mode 16 and any out-of-range mode; for example, mode 99 and mode -1 both
            // count alphaModFix elements.
            default:
                ret = this.target.sizeOfAlphaModFixArray();
        }

        return Integer.valueOf(ret);
    }
}
