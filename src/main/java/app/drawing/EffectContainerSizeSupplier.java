/*
 * Reports on demand how many child elements of one kind an effect container holds, with the kind
 * chosen by an integer mode fixed at construction. The switch covers modes 0 to 28 explicitly and
 * sends every other mode to the alpha-mod-fix count. Because get asks the target each time, a
 * supplier created once keeps reflecting inserts and removals made to the container later. The
 * result is boxed as an Integer so it fits the untyped Supplier contract.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeSupplier implements Supplier
{
    /**
     * Stored by reference, so counts come from the live container; a null target is accepted here
     * and only makes get throw NullPointerException when it is dereferenced.
     */
    public final CTEffectContainerImpl target;

    /**
     * This numbering is separate from the blip supplier's, so the same number can name a different
     * array: mode 0 counts relOff here but biLevel there.
     */
    public final int mode;

    public EffectContainerSizeSupplier(final CTEffectContainerImpl target, final int mode)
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
                ret = this.target.sizeOfRelOffArray();
                break;

            case 1:
                ret = this.target.sizeOfAlphaOutsetArray();
                break;

            case 2:
                ret = this.target.sizeOfFillOverlayArray();
                break;

            case 3:
                ret = this.target.sizeOfAlphaInvArray();
                break;

            case 4:
                ret = this.target.sizeOfTintArray();
                break;

            case 5:
                ret = this.target.sizeOfClrChangeArray();
                break;

            case 6:
                ret = this.target.sizeOfAlphaCeilingArray();
                break;

            case 7:
                ret = this.target.sizeOfBiLevelArray();
                break;

            case 8:
                ret = this.target.sizeOfEffectArray();
                break;

            case 9:
                ret = this.target.sizeOfBlendArray();
                break;

            case 10:
                ret = this.target.sizeOfGraysclArray();
                break;

            case 11:
                ret = this.target.sizeOfReflectionArray();
                break;

            case 12:
                ret = this.target.sizeOfPrstShdwArray();
                break;

            case 13:
                ret = this.target.sizeOfAlphaFloorArray();
                break;

            case 14:
                ret = this.target.sizeOfAlphaBiLevelArray();
                break;

            case 15:
                ret = this.target.sizeOfAlphaReplArray();
                break;

            case 16:
                ret = this.target.sizeOfBlurArray();
                break;

            case 17:
                ret = this.target.sizeOfXfrmArray();
                break;

            case 18:
                ret = this.target.sizeOfInnerShdwArray();
                break;

            case 19:
                ret = this.target.sizeOfClrReplArray();
                break;

            case 20:
                ret = this.target.sizeOfContArray();
                break;

            case 21:
                ret = this.target.sizeOfSoftEdgeArray();
                break;

            case 22:
                ret = this.target.sizeOfDuotoneArray();
                break;

            case 23:
                ret = this.target.sizeOfHslArray();
                break;

            case 24:
                ret = this.target.sizeOfLumArray();
                break;

            case 25:
                ret = this.target.sizeOfAlphaModArray();
                break;

            case 26:
                ret = this.target.sizeOfGlowArray();
                break;

            case 27:
                ret = this.target.sizeOfOuterShdwArray();
                break;

            case 28:
                ret = this.target.sizeOfFillArray();
                break;

            // Reached for mode 29 and for any value outside 0 to 28, such as -1; each of these
            // yields the alpha-mod-fix count.
            default:
                ret = this.target.sizeOfAlphaModFixArray();
        }

        return Integer.valueOf(ret);
    }
}
