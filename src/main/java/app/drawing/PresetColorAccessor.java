/*
 * Reads or inserts a color-transform child of a preset color at a given index. Both the transform
 * kind and the choice between reading and inserting come from a mode fixed at construction. Each
 * of the fifteen kinds covered has one read mode and one insert mode, but the pairs are not always
 * adjacent: green is read by mode 5 and inserted by mode 14, and alpha is read by mode 0 and
 * inserted by mode 25.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorAccessor implements Function
{
    public final CTPresetColorImpl target;

    /**
     * Fixed at construction, so one accessor always touches the same transform kind in the same
     * way; a second kind or operation needs another instance.
     */
    public final int mode;

    public PresetColorAccessor(final CTPresetColorImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg)
    {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException
        // here, before the target is touched.
        final int intArg = ((Integer) arg).intValue();

        switch (this.mode)
        {
            case 0:
                return this.target.getAlphaArray(intArg);

            case 1:
                return this.target.getGreenModArray(intArg);

            case 2:
                return this.target.insertNewGreenMod(intArg);

            case 3:
                return this.target.getHueModArray(intArg);

            case 4:
                return this.target.insertNewHueMod(intArg);

            case 5:
                return this.target.getGreenArray(intArg);

            case 6:
                return this.target.getRedModArray(intArg);

            case 7:
                return this.target.insertNewRedMod(intArg);

            case 8:
                return this.target.getInvArray(intArg);

            case 9:
                return this.target.insertNewInv(intArg);

            case 10:
                return this.target.getBlueModArray(intArg);

            case 11:
                return this.target.insertNewBlueMod(intArg);

            case 12:
                return this.target.getAlphaOffArray(intArg);

            case 13:
                return this.target.insertNewAlphaOff(intArg);

            case 14:
                return this.target.insertNewGreen(intArg);

            case 15:
                return this.target.getGammaArray(intArg);

            case 16:
                return this.target.insertNewGamma(intArg);

            case 17:
                return this.target.getShadeArray(intArg);

            case 18:
                return this.target.insertNewShade(intArg);

            case 19:
                return this.target.getLumArray(intArg);

            case 20:
                return this.target.insertNewLum(intArg);

            case 21:
                return this.target.getHueOffArray(intArg);

            case 22:
                return this.target.insertNewHueOff(intArg);

            case 23:
                return this.target.getTintArray(intArg);

            case 24:
                return this.target.insertNewTint(intArg);

            case 25:
                return this.target.insertNewAlpha(intArg);

            case 26:
                return this.target.getRedOffArray(intArg);

            case 27:
                return this.target.insertNewRedOff(intArg);

            case 28:
                return this.target.getBlueArray(intArg);

            // Mode 29 and any other unlisted value insert a new blue element, so a negative mode
            // inserts rather than reads.
            default:
                return this.target.insertNewBlue(intArg);
        }
    }
}
