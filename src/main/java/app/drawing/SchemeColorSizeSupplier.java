/*
 * Turns a scheme color element and a fixed code into a raw Supplier that returns the number of
 * entries in one of the element's transform lists. The count bounds the indexes that indexed
 * operations on the same list accept, so an empty list reports 0 and permits no index.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorSizeSupplier implements Supplier {
    /**
     * Codes 0 to 26 select listed lists, and any other value counts the gray list.
     */
    public final int id;
    public final CTSchemeColorImpl color;

    public SchemeColorSizeSupplier(CTSchemeColorImpl impl, int i) {
        id = i;
        color = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The XMLBeans sizeOf methods return an int, and every branch yields it boxed as an
        // Integer.
        switch (id) {
            case 0:
                // Codes 0 and 8 return the int directly and rely on autoboxing. The result is the
                // same Integer value that Integer.valueOf gives in the other branches.
                return this.color.sizeOfHueOffArray();
            case 1:
                return Integer.valueOf(this.color.sizeOfAlphaModArray());
            case 2:
                return Integer.valueOf(this.color.sizeOfSatArray());
            case 3:
                return Integer.valueOf(this.color.sizeOfAlphaOffArray());
            case 4:
                return Integer.valueOf(this.color.sizeOfGammaArray());
            case 5:
                return Integer.valueOf(this.color.sizeOfRedModArray());
            case 6:
                return Integer.valueOf(this.color.sizeOfBlueModArray());
            case 7:
                return Integer.valueOf(this.color.sizeOfShadeArray());
            case 8:
                return this.color.sizeOfRedOffArray();
            case 9:
                return Integer.valueOf(this.color.sizeOfInvGammaArray());
            case 10:
                return Integer.valueOf(this.color.sizeOfBlueArray());
            case 11:
                return Integer.valueOf(this.color.sizeOfAlphaArray());
            case 12:
                return Integer.valueOf(this.color.sizeOfBlueOffArray());
            case 13:
                return Integer.valueOf(this.color.sizeOfSatModArray());
            case 14:
                return Integer.valueOf(this.color.sizeOfLumModArray());
            case 15:
                return Integer.valueOf(this.color.sizeOfRedArray());
            case 16:
                return Integer.valueOf(this.color.sizeOfLumArray());
            case 17:
                return Integer.valueOf(this.color.sizeOfInvArray());
            case 18:
                return Integer.valueOf(this.color.sizeOfSatOffArray());
            case 19:
                return Integer.valueOf(this.color.sizeOfHueModArray());
            case 20:
                return Integer.valueOf(this.color.sizeOfGreenOffArray());
            case 21:
                return Integer.valueOf(this.color.sizeOfLumOffArray());
            case 22:
                return Integer.valueOf(this.color.sizeOfTintArray());
            case 23:
                return Integer.valueOf(this.color.sizeOfHueArray());
            case 24:
                return Integer.valueOf(this.color.sizeOfCompArray());
            case 25:
                return Integer.valueOf(this.color.sizeOfGreenArray());
            case 26:
                return Integer.valueOf(this.color.sizeOfGreenModArray());
            default:
                return Integer.valueOf(this.color.sizeOfGrayArray());
        }
    }
}
