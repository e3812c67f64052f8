/*
 * Gives indexed access to the colour transform children of a CTPresetColorImpl, as a Function
 * whose behaviour is set by an integer code at construction. Codes 0 to 7 and 18 onward pair an
 * even read with an insert on the next odd code. Codes 9 to 16 pair an odd read with an insert on
 * the next even code. blueOff is split: code 8 reads it and code 17 inserts it. Every read returns
 * the existing element of that kind at the index, and every insert creates one there and returns
 * it. These codes are unrelated to the counter and remover numbering.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorModifierAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTPresetColorImpl target;

    public PresetColorModifierAccessor(CTPresetColorImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
    	// Unboxing a null index throws NullPointerException in whichever branch is taken.
    	switch (operation) {
    		case 0:
    			return target.getSatArray(i.intValue());
    		case 1:
    			return target.insertNewSat(i.intValue());
    		case 2:
    			return target.getSatOffArray(i.intValue());
    		case 3:
    			return target.insertNewSatOff(i.intValue());
    		case 4:
    			return target.getCompArray(i.intValue());
    		case 5:
    			return target.insertNewComp(i.intValue());
    		case 6:
    			return target.getGrayArray(i.intValue());
    		case 7:
    			return target.insertNewGray(i.intValue());
    		case 8:
    			// Only a read lives here; the matching blueOff insert is code 17, and this gap
    			// shifts the parity of the pairs that follow.
    			return target.getBlueOffArray(i.intValue());
    		case 9:
    			return target.getGreenOffArray(i.intValue());
    		case 10:
    			return target.insertNewGreenOff(i.intValue());
    		case 11:
    			return target.getLumOffArray(i.intValue());
    		case 12:
    			return target.insertNewLumOff(i.intValue());
    		case 13:
    			return target.getHueArray(i.intValue());
    		case 14:
    			return target.insertNewHue(i.intValue());
    		case 15:
    			return target.getLumModArray(i.intValue());
    		case 16:
    			return target.insertNewLumMod(i.intValue());
    		case 17:
    			// Inserts blueOff, completing the pair whose read is code 8. From code 18 on,
    			// reads return to even codes.
    			return target.insertNewBlueOff(i.intValue());
    		case 18:
    			return target.getAlphaModArray(i.intValue());
    		case 19:
    			return target.insertNewAlphaMod(i.intValue());
    		case 20:
                return target.getRedArray(i.intValue());
    		case 21:
                return target.insertNewRed(i.intValue());
    		case 22:
                return target.getInvGammaArray(i.intValue());
    		case 23:
                return target.insertNewInvGamma(i.intValue());
    		case 24:
                return target.getSatModArray(i.intValue());
            // Every unlisted code, whether above 24 or negative, inserts a satMod. Code 24 is the
            // matching read.
            default:
                return target.insertNewSatMod(i.intValue());
        }
    }
}
