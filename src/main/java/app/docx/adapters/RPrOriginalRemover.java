/*
 * Removes the element at an index from one run-property array of a CTRPrOriginalImpl, chosen by an
 * id set once in the constructor. The switch maps ids 0 to 28 to one remove method each and sends
 * every other id to spacing. Its numbering is separate from ParaRPrRemover's. Both have caps,
 * position, b, i, eastAsianLayout and spacing, but at different ids; for example, caps is 0 there
 * and 18 here.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalRemover implements Consumer<Integer> {
    // Selects which run property array the element is removed from
    public final int id;
    public final CTRPrOriginalImpl target;

    public RPrOriginalRemover(CTRPrOriginalImpl target, int id){
        this.id = id;
        this.target = target;
    }

    /**
     * A null index throws NullPointerException when it is unboxed for the remove call.
     */
    @Override
    public void accept(Integer i) {
        switch (id) {
            case 0 -> target.removeSz(i);
            case 1 -> target.removePosition(i);
            case 2 -> target.removeRStyle(i);
            case 3 -> target.removeW(i);
            case 4 -> target.removeBdr(i);
            case 5 -> target.removeFitText(i);
            case 6 -> target.removeSpecVanish(i);
            case 7 -> target.removeLang(i);
            case 8 -> target.removeDstrike(i);
            case 9 -> target.removeB(i);
            case 10 -> target.removeNoProof(i);
            case 11 -> target.removeWebHidden(i);
            case 12 -> target.removeEffect(i);
            case 13 -> target.removeKern(i);
            case 14 -> target.removeU(i);
            case 15 -> target.removeSmallCaps(i);
            case 16 -> target.removeEmboss(i);
            case 17 -> target.removeHighlight(i);
            case 18 -> target.removeCaps(i);
            case 19 -> target.removeEastAsianLayout(i);
            case 20 -> target.removeImprint(i);
            case 21 -> target.removeCs(i);
            case 22 -> target.removeShadow(i);
            case 23 -> target.removeVanish(i);
            case 24 -> target.removeVertAlign(i);
            case 25 -> target.removeSzCs(i);
            case 26 -> target.removeOMath(i);
            case 27 -> target.removeICs(i);
            case 28 -> target.removeI(i);
            default -> target.removeSpacing(i);
        }
    }
}
