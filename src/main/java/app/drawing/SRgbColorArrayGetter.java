/*
 * Wraps an sRGB color element and a fixed operation code as a raw Function from an Integer index
 * to a child element. The code is set once and picks whether apply reads an existing entry of one
 * transform list or inserts a new entry at that index and returns it. Reads leave the element as
 * it was, while inserts add a child to it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorArrayGetter implements Function {
    /**
     * Codes 0 to 28 select listed branches, and any other value inserts a new blue-mod entry by
     * default.
     */
    public final int id;
    public final CTSRgbColorImpl color;

    public SRgbColorArrayGetter(CTSRgbColorImpl impl, int i) {
        id = i;
        color = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each branch unboxes the argument, so a null index throws NullPointerException and a
        // non-Integer throws ClassCastException before the element is read or changed.
        switch (id) {
            case 0:
                // An index at or past the list size is handled by the accessor itself rather than
                // checked here.
                return this.color.getInvArray(((Integer) obj).intValue());
            case 1:
                return this.color.getHueModArray(((Integer) obj).intValue());
            case 2:
                // Reading and inserting for one list mostly sit in adjacent codes, such as 1
                // reading hue-mod and 2 inserting it. Inv (0 and 25) and red (5 and 14) are split
                // apart.
                return this.color.insertNewHueMod(((Integer) obj).intValue());
            case 3:
                return this.color.getBlueOffArray(((Integer) obj).intValue());
            case 4:
                return this.color.insertNewBlueOff(((Integer) obj).intValue());
            case 5:
                return this.color.getRedArray(((Integer) obj).intValue());
            case 6:
                return this.color.getGammaArray(((Integer) obj).intValue());
            case 7:
                return this.color.insertNewGamma(((Integer) obj).intValue());
            case 8:
                return this.color.getGreenOffArray(((Integer) obj).intValue());
            case 9:
                return this.color.insertNewGreenOff(((Integer) obj).intValue());
            case 10:
                return this.color.getLumOffArray(((Integer) obj).intValue());
            case 11:
                return this.color.insertNewLumOff(((Integer) obj).intValue());
            case 12:
                return this.color.getBlueArray(((Integer) obj).intValue());
            case 13:
                return this.color.insertNewBlue(((Integer) obj).intValue());
            case 14:
                // For example, code 14 with index 0 creates a red entry at the front of the red
                // list and returns it for the caller to fill in.
                return this.color.insertNewRed(((Integer) obj).intValue());
            case 15:
                return this.color.getSatModArray(((Integer) obj).intValue());
            case 16:
                return this.color.insertNewSatMod(((Integer) obj).intValue());
            case 17:
                return this.color.getGrayArray(((Integer) obj).intValue());
            case 18:
                return this.color.insertNewGray(((Integer) obj).intValue());
            case 19:
                return this.color.getGreenArray(((Integer) obj).intValue());
            case 20:
                return this.color.insertNewGreen(((Integer) obj).intValue());
            case 21:
                return this.color.getLumModArray(((Integer) obj).intValue());
            case 22:
                return this.color.insertNewLumMod(((Integer) obj).intValue());
            case 23:
                return this.color.getInvGammaArray(((Integer) obj).intValue());
            case 24:
                return this.color.insertNewInvGamma(((Integer) obj).intValue());
            case 25:
                return this.color.insertNewInv(((Integer) obj).intValue());
            case 26:
                return this.color.getAlphaModArray(((Integer) obj).intValue());
            case 27:
                return this.color.insertNewAlphaMod(((Integer) obj).intValue());
            case 28:
                return this.color.getBlueModArray(((Integer) obj).intValue());
            default:
                return this.color.insertNewBlueMod(((Integer) obj).intValue());
        }
    }
}
