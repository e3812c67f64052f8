/*
 * Gives indexed access to the colour transform children of a CTScRgbColorImpl, as a Function whose
 * read-or-insert action and element kind are fixed by an integer code at construction. Codes 0 to
 * 7 and 18 onward pair an even read with an insert on the next odd code. Codes 9 to 16 pair an odd
 * read with an insert on the next even code. satOff is split, read at code 8 and inserted at code
 * 17. Reads return the existing element at the index, and inserts place a new element there and
 * return it.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class RgbColorModifierAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTScRgbColorImpl target;

    public RgbColorModifierAccessor(CTScRgbColorImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
        // A null index throws NullPointerException when unboxed, whatever the code.
        switch (operation) {
            case 0:
                return target.getSatModArray(i.intValue());
            case 1:
                return target.insertNewSatMod(i.intValue());
            case 2:
                return target.getBlueModArray(i.intValue());
            case 3:
                return target.insertNewBlueMod(i.intValue());
            case 4:
                return target.getGammaArray(i.intValue());
            case 5:
                return target.insertNewGamma(i.intValue());
            case 6:
                return target.getTintArray(i.intValue());
            case 7:
                return target.insertNewTint(i.intValue());
            case 8:
                // Reads satOff; its insert is code 17 rather than 9, so the pairs from 9 to 16
                // start on odd codes.
                return target.getSatOffArray(i.intValue());
            case 9:
                return target.getHueArray(i.intValue());
            case 10:
                return target.insertNewHue(i.intValue());
            case 11:
                return target.getBlueArray(i.intValue());
            case 12:
                return target.insertNewBlue(i.intValue());
            case 13:
                return target.getRedModArray(i.intValue());
            case 14:
                return target.insertNewRedMod(i.intValue());
            case 15:
                return target.getGrayArray(i.intValue());
            case 16:
                return target.insertNewGray(i.intValue());
            case 17:
                // Inserts satOff, pairing with the read at code 8. After this, reads fall on even
                // codes again.
                return target.insertNewSatOff(i.intValue());
            case 18:
                return target.getGreenArray(i.intValue());
            case 19:
                return target.insertNewGreen(i.intValue());
            case 20:
                return target.getLumModArray(i.intValue());
            case 21:
                return target.insertNewLumMod(i.intValue());
            case 22:
                return target.getRedArray(i.intValue());
            case 23:
                return target.insertNewRed(i.intValue());
            case 24:
                return target.getAlphaOffArray(i.intValue());
            // Any code above 24, or a negative one, inserts an alphaOff. Code 24 reads it.
            default:
                return target.insertNewAlphaOff(i.intValue());
        }
    }
}
