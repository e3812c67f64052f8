/*
 * Replaces the color-transform child at a given index of a preset color, with the transform kind
 * chosen by a mode fixed at construction. The second argument is cast to the type the chosen
 * setter takes, so its class must match the mode. Shade, alpha and tint take positive fixed
 * percentages, hue takes a positive fixed angle, and hueMod and alphaMod take positive
 * percentages. AlphaOff takes a fixed percentage, comp takes a complement transform, and every
 * remaining mode takes a plain percentage.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorSetter implements BiConsumer
{
    public final CTPresetColorImpl target;

    /**
     * The numbering is separate from PresetColorAccessor's: mode 0 here sets greenMod, while
     * accessor mode 0 reads alpha. Look each mode up in the switch rather than reusing a number
     * across classes.
     */
    public final int mode;

    public PresetColorSetter(final CTPresetColorImpl target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg1, final Object arg2)
    {
        // The index is unboxed before the switch, so a null or non-Integer first argument fails
        // before the second is cast.
        final int intArg1 = ((Integer) arg1).intValue();

        switch (this.mode)
        {
            case 0:
                this.target.setGreenModArray(intArg1, (CTPercentage) arg2);
                break;

            case 1:
                this.target.setHueModArray(intArg1, (CTPositivePercentage) arg2);
                break;

            case 2:
                this.target.setRedModArray(intArg1, (CTPercentage) arg2);
                break;

            case 3:
                this.target.setGreenArray(intArg1, (CTPercentage) arg2);
                break;

            case 4:
                this.target.setBlueModArray(intArg1, (CTPercentage) arg2);
                break;

            case 5:
                this.target.setAlphaOffArray(intArg1, (CTFixedPercentage) arg2);
                break;

            case 6:
                this.target.setShadeArray(intArg1, (CTPositiveFixedPercentage) arg2);
                break;

            case 7:
                this.target.setLumArray(intArg1, (CTPercentage) arg2);
                break;

            case 8:
                this.target.setAlphaArray(intArg1, (CTPositiveFixedPercentage) arg2);
                break;

            case 9:
                this.target.setTintArray(intArg1, (CTPositiveFixedPercentage) arg2);
                break;

            case 10:
                this.target.setRedOffArray(intArg1, (CTPercentage) arg2);
                break;

            case 11:
                this.target.setBlueArray(intArg1, (CTPercentage) arg2);
                break;

            case 12:
                this.target.setSatArray(intArg1, (CTPercentage) arg2);
                break;

            case 13:
                this.target.setSatOffArray(intArg1, (CTPercentage) arg2);
                break;

            case 14:
                this.target.setCompArray(intArg1, (CTComplementTransform) arg2);
                break;

            case 15:
                this.target.setGreenOffArray(intArg1, (CTPercentage) arg2);
                break;

            case 16:
                this.target.setLumOffArray(intArg1, (CTPercentage) arg2);
                break;

            case 17:
                this.target.setBlueOffArray(intArg1, (CTPercentage) arg2);
                break;

            case 18:
                this.target.setHueArray(intArg1, (CTPositiveFixedAngle) arg2);
                break;

            case 19:
                this.target.setLumModArray(intArg1, (CTPercentage) arg2);
                break;

            case 20:
                this.target.setAlphaModArray(intArg1, (CTPositivePercentage) arg2);
                break;

            case 21:
                this.target.setRedArray(intArg1, (CTPercentage) arg2);
                break;

            // Handles mode 23 and any unlisted value by setting satMod; a second argument that is
            // not a CTPercentage then throws ClassCastException.
            default:
                this.target.setSatModArray(intArg1, (CTPercentage) arg2);
        }
    }
}
