/*
 * Reads or inserts one table row property entry at a position, choosing the property list and the
 * operation from the index fixed at construction. apply unboxes the position and returns the
 * library's element as an Object. Most properties have a read case followed directly by their
 * insert case, but gridAfter is read at 0 and inserted at 9.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

/**
 * Raw Function, so the caller casts the result to the element type of the property.
 */
public final class TrPrBaseAccessor implements Function {
    // Selects which get/insert method the call dispatches to.
    public final int index;
    /**
     * The row property element; inserts modify it in place and reads leave it unchanged.
     */
    public final CTTrPrBaseImpl target;

    public TrPrBaseAccessor(CTTrPrBaseImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * For example, index 4 with position 0 puts a new trHeight entry ahead of any existing ones,
     * and index 3 at position 0 then returns that new entry. A null position throws a
     * NullPointerException on unboxing.
     */
    @Override
    public final Object apply(Object position) {
        switch(this.index) {
            case 0:
                return this.target.getGridAfterArray((Integer)position);
            case 1:
                return this.target.getCantSplitArray((Integer)position);
            case 2:
                return this.target.insertNewCantSplit((Integer)position);
            case 3:
                return this.target.getTrHeightArray((Integer)position);
            case 4:
                return this.target.insertNewTrHeight((Integer)position);
            case 5:
                return this.target.getDivIdArray((Integer)position);
            case 6:
                return this.target.insertNewDivId((Integer)position);
            case 7:
                return this.target.getCnfStyleArray((Integer)position);
            case 8:
                return this.target.insertNewCnfStyle((Integer)position);
            case 9:
                return this.target.insertNewGridAfter((Integer)position);
            case 10:
                return this.target.getGridBeforeArray((Integer)position);
            case 11:
                return this.target.insertNewGridBefore((Integer)position);
            case 12:
                return this.target.getWAfterArray((Integer)position);
            case 13:
                return this.target.insertNewWAfter((Integer)position);
            case 14:
                return this.target.getHiddenArray((Integer)position);
            case 15:
                return this.target.insertNewHidden((Integer)position);
            case 16:
                return this.target.getWBeforeArray((Integer)position);
            case 17:
                return this.target.insertNewWBefore((Integer)position);
            case 18:
                return this.target.getJcArray((Integer)position);
            case 19:
                return this.target.insertNewJc((Integer)position);
            case 20:
                return this.target.getTblCellSpacingArray((Integer)position);
            case 21:
                return this.target.insertNewTblCellSpacing((Integer)position);
            case 22:
                return this.target.getTblHeaderArray((Integer)position);
            // Index 23 and every unmatched value insert a tblHeader entry, which index 22 reads.
            default:
                return this.target.insertNewTblHeader((Integer)position);
        }
    }
}
