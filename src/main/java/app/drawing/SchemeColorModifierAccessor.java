/*
 * Gives indexed access to the colour transform children of a CTSchemeColorImpl, as a Function
 * whose read-or-insert action and element kind are fixed by an integer code at construction. Two
 * kinds are split: lum is read at code 0 and inserted at 25, and redOff is read at 5 and inserted
 * at 14. The remaining kinds pair a read with an insert on the next code. Reads fall on odd codes
 * for 1 to 4 and 15 to 24, and on even codes for 6 to 13 and from 26 on. Any code outside 0 to 28
 * inserts a satMod.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorModifierAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTSchemeColorImpl target;

    public SchemeColorModifierAccessor(CTSchemeColorImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
    	// Unboxing a null index throws NullPointerException in every branch.
    	switch (operation) {
    		case 0:
    			// Only the lum read is here; its insert is code 25, so hueOff's pair starts on odd
    			// code 1.
    			return target.getLumArray(i.intValue());
    		case 1:
    			return target.getHueOffArray(i.intValue());
    		case 2:
    			return target.insertNewHueOff(i.intValue());
    		case 3:
    			return target.getAlphaModArray(i.intValue());
    		case 4:
    			return target.insertNewAlphaMod(i.intValue());
    		case 5:
    			// Only the redOff read is here; its insert is code 14, which makes sat's pair
    			// start on even code 6.
    			return target.getRedOffArray(i.intValue());
    		case 6:
    			return target.getSatArray(i.intValue());
    		case 7:
    			return target.insertNewSat(i.intValue());
    		case 8:
    			return target.getAlphaOffArray(i.intValue());
    		case 9:
    			return target.insertNewAlphaOff(i.intValue());
    		case 10:
    			return target.getGammaArray(i.intValue());
    		case 11:
    			return target.insertNewGamma(i.intValue());
    		case 12:
    			return target.getRedModArray(i.intValue());
    		case 13:
    			return target.insertNewRedMod(i.intValue());
    		case 14:
    			// Inserts redOff, completing the pair read at code 5 and shifting later reads back
    			// to odd codes.
    			return target.insertNewRedOff(i.intValue());
    		case 15:
    			return target.getBlueModArray(i.intValue());
    		case 16:
    			return target.insertNewBlueMod(i.intValue());
    		case 17:
    			return target.getShadeArray(i.intValue());
    		case 18:
    			return target.insertNewShade(i.intValue());
    		case 19:
    			return target.getInvGammaArray(i.intValue());
    		case 20:
    			return target.insertNewInvGamma(i.intValue());
    		case 21:
    			return target.getBlueArray(i.intValue());
    		case 22:
    			return target.insertNewBlue(i.intValue());
    		case 23:
    			return target.getAlphaArray(i.intValue());
    		case 24:
    			return target.insertNewAlpha(i.intValue());
    		case 25:
    			// Inserts lum, completing the pair read at code 0. From code 26, reads are even.
    			return target.insertNewLum(i.intValue());
    		case 26:
    			return target.getBlueOffArray(i.intValue());
    		case 27:
    			return target.insertNewBlueOff(i.intValue());
    		case 28:
    			return target.getSatModArray(i.intValue());
    		default:
    			return target.insertNewSatMod(i.intValue());
        }
    }
}
