/*
 * Reads or creates one element of a chosen child array of a run properties node through a generic
 * one-argument function. The constructor fixes the node and the operation number. Apply unboxes
 * the index and calls either a getter, which returns the existing element at that position, or an
 * insert method, which creates a new element there and returns it. Most arrays appear as a getter
 * followed by its insert in the next case.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

/**
 * Gets or inserts the element at a given index of one of the run property arrays; the operation is chosen by opIndex.
 */
public final class RPrElementFunction implements Function {

    /**
     * Values 0 to 28 each name one operation. 29 and any other value insert into the Imprint array
     * via the default branch.
     */
    public final int opIndex;
    public final CTRPrImpl target;

    public RPrElementFunction(CTRPrImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object apply(Object indexValue) {
        int op = this.opIndex;
        // A null index throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException, before the node is read or changed.
        int index = (Integer)indexValue;
        switch (op) {
            case 0: {
                // For example, opIndex 0 with index 1 returns the second U element unchanged.
                // opIndex 1 with index 1 creates a new U element at position 1, after which the
                // element formerly at 1 sits at 2.
                return this.target.getUArray(index);
            }
            case 1: {
                return this.target.insertNewU(index);
            }
            case 2: {
                return this.target.getBArray(index);
            }
            case 3: {
                return this.target.insertNewB(index);
            }
            case 4: {
                return this.target.getSmallCapsArray(index);
            }
            case 5: {
                return this.target.insertNewSmallCaps(index);
            }
            case 6: {
                // Effect and FitText (cases 6 and 17) have only an insert here, so their existing
                // elements cannot be read through this function.
                return this.target.insertNewEffect(index);
            }
            case 7: {
                return this.target.getSzArray(index);
            }
            case 8: {
                return this.target.insertNewSz(index);
            }
            case 9: {
                return this.target.getColorArray(index);
            }
            case 10: {
                return this.target.insertNewColor(index);
            }
            case 11: {
                return this.target.getCsArray(index);
            }
            case 12: {
                return this.target.insertNewCs(index);
            }
            case 13: {
                return this.target.getEastAsianLayoutArray(index);
            }
            case 14: {
                return this.target.insertNewEastAsianLayout(index);
            }
            case 15: {
                return this.target.getWebHiddenArray(index);
            }
            case 16: {
                return this.target.insertNewWebHidden(index);
            }
            case 17: {
                return this.target.insertNewFitText(index);
            }
            case 18: {
                return this.target.getSnapToGridArray(index);
            }
            case 19: {
                return this.target.insertNewSnapToGrid(index);
            }
            case 20: {
                return this.target.getWArray(index);
            }
            case 21: {
                return this.target.insertNewW(index);
            }
            case 22: {
                return this.target.getOMathArray(index);
            }
            case 23: {
                return this.target.insertNewOMath(index);
            }
            case 24: {
                return this.target.getEmArray(index);
            }
            case 25: {
                return this.target.insertNewEm(index);
            }
            case 26: {
                return this.target.getNoProofArray(index);
            }
            case 27: {
                return this.target.insertNewNoProof(index);
            }
            case 28: {
                return this.target.getImprintArray(index);
            }
            default: {
                return this.target.insertNewImprint(index);
            }
        }
    }
}
