/*
 * Counts the colour transform children of one kind on a CTPresetColorImpl, as a Supplier whose
 * kind is chosen by an integer code at construction. Codes 0 to 26 each name one kind, and every
 * other code counts blueOff, for 28 distinct kinds. The numbering belongs to this class alone. It
 * agrees with PresetColorModifierRemover for codes 0 to 13 and 17 to 24, but not for 14 to 16 or
 * from 25 on. It has no relation to PresetColorModifierAccessor's codes, so a count cannot be
 * paired with a read or removal just by reusing its code.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorModifierCounter
    implements Supplier<Integer> {

    public final int operation;
    public final CTPresetColorImpl target;

    public PresetColorModifierCounter(CTPresetColorImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final Integer get() {
    	// The int count is autoboxed on assignment. Every path assigns it, so the result is never
    	// null.
    	Integer result;
    	switch (operation) {
    		case 0:
    			result = target.sizeOfGreenModArray();
                break;
    		case 1:
    			result = target.sizeOfHueModArray();
                break;
    		case 2:
    			result = target.sizeOfRedModArray();
                break;
    		case 3:
    			result = target.sizeOfInvArray();
                break;
    		case 4:
    			result = target.sizeOfBlueModArray();
                break;
    		case 5:
    			result = target.sizeOfAlphaOffArray();
                break;
    		case 6:
    			result = target.sizeOfGammaArray();
                break;
    		case 7:
    			result = target.sizeOfShadeArray();
                break;
    		case 8:
    			result = target.sizeOfGreenArray();
                break;
    		case 9:
    			result = target.sizeOfLumArray();
                break;
    		case 10:
    			result = target.sizeOfHueOffArray();
                break;
    		case 11:
    			result = target.sizeOfTintArray();
                break;
    		case 12:
    			result = target.sizeOfRedOffArray();
                break;
    		case 13:
    			result = target.sizeOfBlueArray();
                break;
    		case 14:
    			// Codes 14 to 16 count sat, satOff and alpha here, while the remover's 14 to 16
    			// remove alpha, sat and satOff. For example, counting sat uses code 14 but
    			// removing it needs remover code 15.
    			result = target.sizeOfSatArray();
                break;
    		case 15:
    			result = target.sizeOfSatOffArray();
                break;
    		case 16:
    			result = target.sizeOfAlphaArray();
                break;
    		case 17:
    			result = target.sizeOfCompArray();
                break;
    		case 18:
    			result = target.sizeOfGrayArray();
                break;
    		case 19:
    			result = target.sizeOfGreenOffArray();
                break;
    		case 20:
    			result = target.sizeOfLumOffArray();
                break;
    		case 21:
    			result = target.sizeOfHueArray();
                break;
    		case 22:
    			result = target.sizeOfLumModArray();
                break;
    		case 23:
    			result = target.sizeOfAlphaModArray();
                break;
    		case 24:
    			result = target.sizeOfRedArray();
                break;
    		case 25:
    			// From here on the remover differs: its 25 removes blueOff, its 26 removes
    			// invGamma and its default removes satMod.
    			result = target.sizeOfInvGammaArray();
                break;
    		case 26:
    			result = target.sizeOfSatModArray();
                break;
    		// Catches every code outside 0 to 26, negatives included.
    		default:
    			result = target.sizeOfBlueOffArray();
                break;
        }
    	return result;
    }
}
