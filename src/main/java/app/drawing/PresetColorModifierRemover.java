/*
 * Removes one colour transform child from a CTPresetColorImpl, as a Consumer that takes the
 * child's position among elements of its kind. An integer code fixed at construction picks the
 * kind. Codes 0 to 26 name one kind each, and any other value removes a satMod, covering the same
 * 28 kinds as PresetColorModifierCounter under a partly different numbering. Removing an element
 * moves later elements of that kind down one index. A caller deleting several by index should
 * therefore go from the highest index to the lowest, using the counter's size as the upper bound.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorModifierRemover
    implements Consumer<Integer> {

    public final int operation;
    public final CTPresetColorImpl target;

    public PresetColorModifierRemover(CTPresetColorImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final void accept(Integer i) {
    	// A null index throws NullPointerException on unboxing, before anything is removed.
    	switch (operation) {
    		case 0:
    			target.removeGreenMod(i.intValue());
                break;
    		case 1:
    			target.removeHueMod(i.intValue());
                break;
    		case 2:
    			target.removeRedMod(i.intValue());
                break;
    		case 3:
    			target.removeInv(i.intValue());
                break;
    		case 4:
    			target.removeBlueMod(i.intValue());
                break;
    		case 5:
    			target.removeAlphaOff(i.intValue());
                break;
    		case 6:
    			target.removeGamma(i.intValue());
                break;
    		case 7:
    			target.removeShade(i.intValue());
                break;
    		case 8:
    			target.removeGreen(i.intValue());
                break;
    		case 9:
    			target.removeLum(i.intValue());
                break;
    		case 10:
    			target.removeHueOff(i.intValue());
                break;
    		case 11:
    			target.removeTint(i.intValue());
                break;
    		case 12:
    			target.removeRedOff(i.intValue());
                break;
    		case 13:
    			target.removeBlue(i.intValue());
                break;
    		case 14:
    			// Codes 14 to 16 remove alpha, sat and satOff, a rotation of the counter's sat,
    			// satOff and alpha for the same codes.
    			target.removeAlpha(i.intValue());
                break;
    		case 15:
    			target.removeSat(i.intValue());
                break;
    		case 16:
    			target.removeSatOff(i.intValue());
                break;
    		case 17:
    			target.removeComp(i.intValue());
                break;
    		case 18:
    			target.removeGray(i.intValue());
                break;
    		case 19:
    			target.removeGreenOff(i.intValue());
                break;
    		case 20:
    			target.removeLumOff(i.intValue());
                break;
    		case 21:
    			target.removeHue(i.intValue());
                break;
    		case 22:
    			target.removeLumMod(i.intValue());
                break;
    		case 23:
    			target.removeAlphaMod(i.intValue());
                break;
    		case 24:
    			target.removeRed(i.intValue());
                break;
    		case 25:
    			// Codes 25, 26 and the default remove blueOff, invGamma and satMod, whereas the
    			// counter's 25, 26 and default count invGamma, satMod and blueOff.
    			target.removeBlueOff(i.intValue());
                break;
    		case 26:
    			target.removeInvGamma(i.intValue());
                break;
    		default:
    			target.removeSatMod(i.intValue());
                break;
        }
    }
}
