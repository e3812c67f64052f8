/*
 * Removes one colour transform child from a CTSchemeColorImpl, as a Consumer taking the child's
 * index among elements of its kind. An integer code fixed at construction selects the kind. Codes
 * 0 to 26 name one kind each, and any other value removes a greenMod, for 28 kinds in all. This
 * numbering shares nothing with SchemeColorModifierAccessor: removal code 0 is hueOff, while
 * accessor code 0 reads lum. Several kinds removable here, such as inv, tint, green and greenMod,
 * have no read or insert code in the accessor. Each removal moves later elements of that kind down
 * one index, so several removals by index should go from the highest index to the lowest.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorModifierRemover
    implements Consumer<Integer> {

    public final int operation;
    public final CTSchemeColorImpl target;

    public SchemeColorModifierRemover(CTSchemeColorImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final void accept(Integer i) {
    	// A null index throws NullPointerException on unboxing, before any element is removed.
    	switch (operation) {
    		case 0:
    			target.removeHueOff(i.intValue());
                break;
    		case 1:
    			target.removeAlphaMod(i.intValue());
                break;
    		case 2:
    			target.removeSat(i.intValue());
                break;
    		case 3:
    			target.removeAlphaOff(i.intValue());
                break;
    		case 4:
    			target.removeGamma(i.intValue());
                break;
    		case 5:
    			target.removeRedMod(i.intValue());
                break;
    		case 6:
    			target.removeBlueMod(i.intValue());
                break;
    		case 7:
    			target.removeShade(i.intValue());
                break;
    		case 8:
    			// Removes redOff, which the accessor reads at code 5 and inserts at code 14.
    			target.removeRedOff(i.intValue());
                break;
    		case 9:
    			target.removeInvGamma(i.intValue());
                break;
    		case 10:
    			target.removeBlue(i.intValue());
                break;
    		case 11:
    			target.removeAlpha(i.intValue());
                break;
    		case 12:
    			target.removeBlueOff(i.intValue());
                break;
    		case 13:
    			target.removeSatMod(i.intValue());
                break;
    		case 14:
    			// Removes lum, which the accessor reads at code 0 and inserts at code 25.
    			target.removeLum(i.intValue());
                break;
    		case 15:
    			target.removeLumMod(i.intValue());
                break;
    		case 16:
    			target.removeRed(i.intValue());
                break;
    		case 17:
    			target.removeInv(i.intValue());
                break;
            case 18:
                target.removeSatOff(i.intValue());
                break;
            case 19:
                target.removeHueMod(i.intValue());
                break;
            case 20:
                target.removeGreenOff(i.intValue());
                break;
            case 21:
                target.removeLumOff(i.intValue());
                break;
            case 22:
                target.removeTint(i.intValue());
                break;
            case 23:
                target.removeHue(i.intValue());
                break;
            case 24:
                target.removeComp(i.intValue());
                break;
            case 25:
                target.removeGray(i.intValue());
                break;
            case 26:
                target.removeGreen(i.intValue());
                break;
            // Catches every code outside 0 to 26, negative codes included.
            default:
                target.removeGreenMod(i.intValue());
                break;
        }
    }
}
