/*
 * Removes one entry from one of the repeated property lists of a paragraph-mark run property
 * element. The index given at construction fixes which list. Each accept call unboxes its argument
 * as the position and calls that list's remove method with it.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

// Removes the element at the given position from the property array chosen by index.
public final class RunPropertyRemover implements Consumer {
    /**
     * Values 0 to 28 select the numbered cases. Every other value, including 29 and negatives,
     * removes from the lang list through the default branch.
     */
    public final int index;
    /**
     * Property element changed by every call, stored without a null check.
     */
    public final CTParaRPrImpl target;
    public RunPropertyRemover(CTParaRPrImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        // A null or non-Integer argument fails here, before anything is removed.
        final int position = (Integer) t;
        switch (index) {
            case 0: this.target.removeDstrike(position); break;
            case 1: this.target.removeShadow(position); break;
            case 2: this.target.removeCaps(position); break;
            case 3: this.target.removeSmallCaps(position); break;
            case 4: this.target.removePosition(position); break;
            case 5: this.target.removeI(position); break;
            case 6: this.target.removeOutline(position); break;
            case 7: this.target.removeRtl(position); break;
            case 8: this.target.removeICs(position); break;
            case 9: this.target.removeSzCs(position); break;
            case 10: this.target.removeWebHidden(position); break;
            case 11: this.target.removeOMath(position); break;
            case 12: this.target.removeCs(position); break;
            case 13: this.target.removeNoProof(position); break;
            case 14: this.target.removeHighlight(position); break;
            case 15: this.target.removeKern(position); break;
            case 16: this.target.removeBdr(position); break;
            case 17: this.target.removeFitText(position); break;
            case 18: this.target.removeBCs(position); break;
            case 19: this.target.removeEffect(position); break;
            // Example: with index 20, accept(1) calls removeB(1), which asks for the entry at
            // position 1 of the b list to be removed.
            case 20: this.target.removeB(position); break;
            case 21: this.target.removeW(position); break;
            case 22: this.target.removeRStyle(position); break;
            case 23: this.target.removeEmboss(position); break;
            case 24: this.target.removeImprint(position); break;
            case 25: this.target.removeSz(position); break;
            case 26: this.target.removeEastAsianLayout(position); break;
            case 27: this.target.removeColor(position); break;
            case 28: this.target.removeU(position); break;
            default: this.target.removeLang(position); break;
        }
    }
}
