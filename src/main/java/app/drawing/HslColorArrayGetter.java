/*
 * Wraps an HSL color element and a fixed operation code as a raw Function from an Integer index to
 * a child element. The code is set once in the constructor and decides what apply does: either it
 * reads an existing entry of one transform list, or it inserts a new entry at that index and
 * returns it. This lets one Function shape serve both lookup and creation.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArrayGetter implements Function {
    /**
     * Operation code. Values 0 to 28 pick a listed branch, and any other value, negative ones too,
     * takes the default, which inserts a new shade entry.
     */
    public final int id;
    public final CTHslColorImpl color;

    public HslColorArrayGetter(CTHslColorImpl impl, int i) {
        id = i;
        color = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch unboxes the Integer argument, so a null index throws NullPointerException
        // and a non-Integer throws ClassCastException before the color is touched.
        switch (id) {
            case 0:
                // Reading and inserting for one list mostly sit in adjacent codes, such as 1
                // reading lum-mod and 2 inserting it. Red-off (0 and 25) and hue (5 and 14) are
                // split apart.
                return this.color.getRedOffArray(((Integer) obj).intValue());
            case 1:
                return this.color.getLumModArray(((Integer) obj).intValue());
            case 2:
                // Insert branches change the wrapped element. For example, code 2 with index 0
                // creates a lum-mod entry at position 0 and returns it for the caller to fill in.
                return this.color.insertNewLumMod(((Integer) obj).intValue());
            case 3:
                return this.color.getHueOffArray(((Integer) obj).intValue());
            case 4:
                return this.color.insertNewHueOff(((Integer) obj).intValue());
            case 5:
                return this.color.getHueArray(((Integer) obj).intValue());
            case 6:
                return this.color.getRedModArray(((Integer) obj).intValue());
            case 7:
                return this.color.insertNewRedMod(((Integer) obj).intValue());
            case 8:
                return this.color.getInvGammaArray(((Integer) obj).intValue());
            case 9:
                return this.color.insertNewInvGamma(((Integer) obj).intValue());
            case 10:
                return this.color.getSatArray(((Integer) obj).intValue());
            case 11:
                return this.color.insertNewSat(((Integer) obj).intValue());
            case 12:
                return this.color.getGrayArray(((Integer) obj).intValue());
            case 13:
                return this.color.insertNewGray(((Integer) obj).intValue());
            case 14:
                return this.color.insertNewHue(((Integer) obj).intValue());
            case 15:
                return this.color.getAlphaModArray(((Integer) obj).intValue());
            case 16:
                return this.color.insertNewAlphaMod(((Integer) obj).intValue());
            case 17:
                return this.color.getGreenArray(((Integer) obj).intValue());
            case 18:
                return this.color.insertNewGreen(((Integer) obj).intValue());
            case 19:
                return this.color.getAlphaOffArray(((Integer) obj).intValue());
            case 20:
                return this.color.insertNewAlphaOff(((Integer) obj).intValue());
            case 21:
                return this.color.getGreenOffArray(((Integer) obj).intValue());
            case 22:
                return this.color.insertNewGreenOff(((Integer) obj).intValue());
            case 23:
                return this.color.getBlueModArray(((Integer) obj).intValue());
            case 24:
                return this.color.insertNewBlueMod(((Integer) obj).intValue());
            case 25:
                return this.color.insertNewRedOff(((Integer) obj).intValue());
            case 26:
                return this.color.getSatModArray(((Integer) obj).intValue());
            case 27:
                return this.color.insertNewSatMod(((Integer) obj).intValue());
            case 28:
                return this.color.getShadeArray(((Integer) obj).intValue());
            default:
                return this.color.insertNewShade(((Integer) obj).intValue());
        }
    }
}
