/*
 * Exposes a CTRPrOriginalImpl as a Function from an index to a child element, letting generic code
 * read or create one property element without calling a named method. The kind set at construction
 * decides both the list and whether the call reads the element at the index or inserts a new empty
 * one there and returns it. Inserting shifts the elements at and after the index up by one, so
 * indexes saved before an insert no longer name the same elements.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalAccessor2 implements Function {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTRPrOriginalImpl target;

    public RPrOriginalAccessor2(CTRPrOriginalImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // The index is unboxed from an Integer; null or another boxed type throws before the
        // target is read.
        switch (this.kind) {
            case 0: {
                // Kind 0 has no insert counterpart, and neither does kind 27, so those two lists
                // can only be read here.
                return target.getSzCsArray((int) index);
            }
            case 1: {
                return target.getSzArray((int) index);
            }
            case 2: {
                return target.insertNewSz((int) index);
            }
            case 3: {
                return target.getPositionArray((int) index);
            }
            case 4: {
                return target.insertNewPosition((int) index);
            }
            case 5: {
                // Reads Dstrike; its insert is kind 14, not the adjacent kind 6.
                return target.getDstrikeArray((int) index);
            }
            case 6: {
                return target.getRStyleArray((int) index);
            }
            case 7: {
                return target.insertNewRStyle((int) index);
            }
            case 8: {
                return target.getWArray((int) index);
            }
            case 9: {
                return target.insertNewW((int) index);
            }
            case 10: {
                return target.getBdrArray((int) index);
            }
            case 11: {
                return target.insertNewBdr((int) index);
            }
            case 12: {
                return target.getFitTextArray((int) index);
            }
            case 13: {
                return target.insertNewFitText((int) index);
            }
            case 14: {
                return target.insertNewDstrike((int) index);
            }
            case 15: {
                return target.getSpecVanishArray((int) index);
            }
            case 16: {
                return target.insertNewSpecVanish((int) index);
            }
            case 17: {
                return target.getLangArray((int) index);
            }
            case 18: {
                return target.insertNewLang((int) index);
            }
            case 19: {
                return target.getBArray((int) index);
            }
            case 20: {
                return target.insertNewB((int) index);
            }
            case 21: {
                return target.getNoProofArray((int) index);
            }
            case 22: {
                return target.insertNewNoProof((int) index);
            }
            case 23: {
                return target.getWebHiddenArray((int) index);
            }
            case 24: {
                return target.insertNewWebHidden((int) index);
            }
            case 25: {
                return target.getEffectArray((int) index);
            }
            case 26: {
                return target.insertNewEffect((int) index);
            }
            case 27: {
                return target.getEastAsianLayoutArray((int) index);
            }
            case 28: {
                return target.getKernArray((int) index);
            }
            // Kind 29 and any other unlisted value, negatives included, insert a new Kern element,
            // so an unrecognized kind creates an element rather than failing.
            default: {
                return target.insertNewKern((int) index);
            }
        }
    }
}
