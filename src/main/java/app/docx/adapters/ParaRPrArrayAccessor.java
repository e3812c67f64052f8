/*
 * Turns one indexed get or insert on a CTParaRPrOriginalImpl element into a Function from an
 * Integer position to a child element. Each instance binds one target and one selector at
 * construction. apply unboxes the position and either returns the existing element of the chosen
 * property list or inserts a new one there and returns it. Most lists come in read/insert pairs on
 * adjacent selectors, with even selectors reading. OMath and SpecVanish have only an insert case,
 * and Cs is read at 28 and inserted by the default branch.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrArrayAccessor
implements Function {
    /**
     * Labels cover 0 to 28. Any other value, negatives included, reaches the default branch and
     * inserts a new Cs element.
     */
    public final int selector;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrArrayAccessor(CTParaRPrOriginalImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    /**
     * A null argument throws NullPointerException on unboxing and a non-Integer throws
     * ClassCastException, in both cases before the target is read or changed. For example,
     * selector 4 applied to 1 returns the second RFonts element, and selector 5 applied to 1
     * inserts a new one at that position.
     */
    @Override
    public final Object apply(Object object) {
        int n;
        switch (this.selector) {
            // Written first but used only when no label matches; here that means selectors below 0
            // or above 28.
            default: {
                n = (Integer)object;
                return this.target.insertNewCs(n);
            }
            case 0: {
                n = (Integer)object;
                return this.target.getHighlightArray(n);
            }
            case 1: {
                n = (Integer)object;
                return this.target.insertNewHighlight(n);
            }
            case 2: {
                n = (Integer)object;
                return this.target.getBdrArray(n);
            }
            case 3: {
                n = (Integer)object;
                return this.target.insertNewBdr(n);
            }
            case 4: {
                n = (Integer)object;
                return this.target.getRFontsArray(n);
            }
            case 5: {
                n = (Integer)object;
                return this.target.insertNewRFonts(n);
            }
            // Insert-only: no case in this switch reads the OMath list.
            case 6: {
                n = (Integer)object;
                return this.target.insertNewOMath(n);
            }
            case 7: {
                n = (Integer)object;
                return this.target.getLangArray(n);
            }
            case 8: {
                n = (Integer)object;
                return this.target.insertNewLang(n);
            }
            case 9: {
                n = (Integer)object;
                return this.target.getShadowArray(n);
            }
            case 10: {
                n = (Integer)object;
                return this.target.insertNewShadow(n);
            }
            case 11: {
                n = (Integer)object;
                return this.target.getEmArray(n);
            }
            case 12: {
                n = (Integer)object;
                return this.target.insertNewEm(n);
            }
            case 13: {
                n = (Integer)object;
                return this.target.getWArray(n);
            }
            case 14: {
                n = (Integer)object;
                return this.target.insertNewW(n);
            }
            case 15: {
                n = (Integer)object;
                return this.target.getEmbossArray(n);
            }
            case 16: {
                n = (Integer)object;
                return this.target.insertNewEmboss(n);
            }
            // Insert-only, like OMath at selector 6.
            case 17: {
                n = (Integer)object;
                return this.target.insertNewSpecVanish(n);
            }
            case 18: {
                n = (Integer)object;
                return this.target.getICsArray(n);
            }
            case 19: {
                n = (Integer)object;
                return this.target.insertNewICs(n);
            }
            case 20: {
                n = (Integer)object;
                return this.target.getShdArray(n);
            }
            case 21: {
                n = (Integer)object;
                return this.target.insertNewShd(n);
            }
            case 22: {
                n = (Integer)object;
                return this.target.getRStyleArray(n);
            }
            case 23: {
                n = (Integer)object;
                return this.target.insertNewRStyle(n);
            }
            case 24: {
                n = (Integer)object;
                return this.target.getDstrikeArray(n);
            }
            case 25: {
                n = (Integer)object;
                return this.target.insertNewDstrike(n);
            }
            case 26: {
                n = (Integer)object;
                return this.target.getEffectArray(n);
            }
            // Labelled 28 but placed before 27, which a switch permits. This case returns the Cs
            // element at the index.
            case 28: {
                n = (Integer)object;
                return this.target.getCsArray(n);
            }
            // Case 27 has an empty body and leaves the switch into the insert below. So 27 adds a
            // new Effect element while 26 reads one.
            case 27: 
        }
        // Reached only by selector 27. For example, applying it to 0 inserts a new Effect as the
        // first entry and returns it.
        n = (Integer)object;
        return this.target.insertNewEffect(n);
    }
}
