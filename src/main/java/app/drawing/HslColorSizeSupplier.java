/*
 * Turns an HSL color element and a fixed code into a raw Supplier that reports how many entries
 * one of the element's transform lists holds. The count is the exclusive upper bound for the
 * indexes that the indexed get, set and remove operations on the same list accept, so reading it
 * first keeps a loop within range.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSizeSupplier implements Supplier {
    /**
     * Codes 0 to 27 pick listed lists, and any other value counts the comp list.
     */
    public final int id;
    public final CTHslColorImpl color;

    public HslColorSizeSupplier(CTHslColorImpl impl, int i) {
        id = i;
        color = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The XMLBeans sizeOf methods return an int. Each result is boxed to Integer, either
        // through Integer.valueOf or, in codes 1 and 16, by autoboxing, so callers get the same
        // type from every branch.
        switch (id) {
            case 0:
                // An empty list yields 0. A color with no lum-mod children gives 0 for code 0, so
                // a loop from 0 up to the count runs no steps.
                return Integer.valueOf(this.color.sizeOfLumModArray());
            case 1:
                return this.color.sizeOfHueOffArray();
            case 2:
                return Integer.valueOf(this.color.sizeOfRedModArray());
            case 3:
                return Integer.valueOf(this.color.sizeOfInvGammaArray());
            case 4:
                return Integer.valueOf(this.color.sizeOfSatArray());
            case 5:
                return Integer.valueOf(this.color.sizeOfGrayArray());
            case 6:
                return Integer.valueOf(this.color.sizeOfAlphaModArray());
            case 7:
                return Integer.valueOf(this.color.sizeOfGreenArray());
            case 8:
                return Integer.valueOf(this.color.sizeOfHueArray());
            case 9:
                return Integer.valueOf(this.color.sizeOfAlphaOffArray());
            case 10:
                return Integer.valueOf(this.color.sizeOfGreenOffArray());
            case 11:
                return Integer.valueOf(this.color.sizeOfBlueModArray());
            case 12:
                return Integer.valueOf(this.color.sizeOfSatModArray());
            case 13:
                return Integer.valueOf(this.color.sizeOfShadeArray());
            case 14:
                return Integer.valueOf(this.color.sizeOfHueModArray());
            case 15:
                return Integer.valueOf(this.color.sizeOfGreenModArray());
            case 16:
                return this.color.sizeOfRedOffArray();
            case 17:
                return Integer.valueOf(this.color.sizeOfInvArray());
            case 18:
                return Integer.valueOf(this.color.sizeOfBlueArray());
            case 19:
                return Integer.valueOf(this.color.sizeOfTintArray());
            case 20:
                return Integer.valueOf(this.color.sizeOfGammaArray());
            case 21:
                return Integer.valueOf(this.color.sizeOfBlueOffArray());
            case 22:
                return Integer.valueOf(this.color.sizeOfLumOffArray());
            case 23:
                return Integer.valueOf(this.color.sizeOfAlphaArray());
            case 24:
                return Integer.valueOf(this.color.sizeOfSatOffArray());
            case 25:
                return Integer.valueOf(this.color.sizeOfRedArray());
            case 26:
                return Integer.valueOf(this.color.sizeOfLumArray());
            default:
                return Integer.valueOf(this.color.sizeOfCompArray());
        }
    }
}
