/*
 * Wraps a CTParaRPrOriginalImpl as a Consumer of an index that removes the element at that index
 * from one of thirty lists picked by variant. The variant is set once in the constructor. Each
 * accept call unboxes the argument and dispatches through the switch. Cases 0 to 28 each name one
 * list, and every other value, negatives included, falls to the Cs list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalRemover implements Consumer {
    // Selects which member of the target this adapter calls
    public final int variant;
    /**
     * The reference is stored as given, not copied, so each removal changes the same element that
     * the constructor's caller holds.
     */
    public final CTParaRPrOriginalImpl target;

    public ParaRPrOriginalRemover(CTParaRPrOriginalImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Unboxing comes before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException, and no list is changed in either case.
        int integer = (Integer) o;
        switch (this.variant) {
            case 0:
                // The index reaches the XmlBeans remove method unchanged, and no range check is
                // made here, so an index past the end of the chosen list fails inside that method.
                this.target.removeKern(integer);
                break;
            case 1:
                this.target.removeVanish(integer);
                break;
            case 2:
                this.target.removeSz(integer);
                break;
            case 3:
                this.target.removeU(integer);
                break;
            case 4:
                this.target.removeOutline(integer);
                break;
            case 5:
                this.target.removeSzCs(integer);
                break;
            case 6:
                this.target.removeSnapToGrid(integer);
                break;
            case 7:
                this.target.removeImprint(integer);
                break;
            case 8:
                this.target.removeStrike(integer);
                break;
            case 9:
                this.target.removeFitText(integer);
                break;
            case 10:
                this.target.removeNoProof(integer);
                break;
            case 11:
                this.target.removeVertAlign(integer);
                break;
            case 12:
                this.target.removeSmallCaps(integer);
                break;
            case 13:
                this.target.removeWebHidden(integer);
                break;
            case 14:
                this.target.removeHighlight(integer);
                break;
            case 15:
                this.target.removeBdr(integer);
                break;
            case 16:
                this.target.removeRFonts(integer);
                break;
            case 17:
                this.target.removeLang(integer);
                break;
            case 18:
                this.target.removeShadow(integer);
                break;
            case 19:
                this.target.removeOMath(integer);
                break;
            case 20:
                this.target.removeEm(integer);
                break;
            case 21:
                this.target.removeW(integer);
                break;
            case 22:
                this.target.removeEmboss(integer);
                break;
            case 23:
                this.target.removeICs(integer);
                break;
            case 24:
                this.target.removeShd(integer);
                break;
            case 25:
                this.target.removeSpecVanish(integer);
                break;
            case 26:
                this.target.removeRStyle(integer);
                break;
            case 27:
                this.target.removeDstrike(integer);
                break;
            case 28:
                this.target.removeEffect(integer);
                break;
            default:
                // Variant 29 and variant 100 both end here, so any value outside 0 to 28 removes a
                // Cs element rather than raising an error.
                this.target.removeCs(integer);
                break;
        }
    }
}
