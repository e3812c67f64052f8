/*
 * Reads or inserts the run-formatting child elements of a change-tracked run-properties element
 * through a single Function, chosen by an index fixed at construction. Most formatting kinds get a
 * read index followed by an insert index, from U at 0 and 1 through Spacing at 28 and the default
 * branch. apply() unboxes its argument as the position within the selected array. EastAsianLayout
 * and SzCs appear only as inserts, so they cannot be read back through this class.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrOriginalAccessor3 implements Function {
    public final CTRPrOriginalImpl target;
    // selects which array accessor is called
    public final int index;

    public RPrOriginalAccessor3(final CTRPrOriginalImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The argument is cast and unboxed to int, so it must be a non-null Integer; the returned
     * Object must be cast by the caller to the element type of the chosen array.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.index) {
            case 0: {
                return (Object)this.target.getUArray((int)o);
            }
            case 1: {
                return (Object)this.target.insertNewU((int)o);
            }
            case 2: {
                return (Object)this.target.getSmallCapsArray((int)o);
            }
            case 3: {
                return (Object)this.target.insertNewSmallCaps((int)o);
            }
            case 4: {
                return (Object)this.target.getEmbossArray((int)o);
            }
            case 5: {
                return (Object)this.target.insertNewEmboss((int)o);
            }
            // Insert only: no case reads EastAsianLayout, so this index breaks the usual
            // get-then-insert rhythm, and the next pair starts at 7.
            case 6: {
                return (Object)this.target.insertNewEastAsianLayout((int)o);
            }
            case 7: {
                return (Object)this.target.getHighlightArray((int)o);
            }
            case 8: {
                return (Object)this.target.insertNewHighlight((int)o);
            }
            case 9: {
                return (Object)this.target.getCapsArray((int)o);
            }
            case 10: {
                return (Object)this.target.insertNewCaps((int)o);
            }
            case 11: {
                return (Object)this.target.getImprintArray((int)o);
            }
            case 12: {
                return (Object)this.target.insertNewImprint((int)o);
            }
            case 13: {
                return (Object)this.target.getCsArray((int)o);
            }
            case 14: {
                return (Object)this.target.insertNewCs((int)o);
            }
            case 15: {
                return (Object)this.target.getShadowArray((int)o);
            }
            case 16: {
                return (Object)this.target.insertNewShadow((int)o);
            }
            // Another insert-only entry, for SzCs, which shifts the following Vanish pair to
            // indices 18 and 19.
            case 17: {
                return (Object)this.target.insertNewSzCs((int)o);
            }
            case 18: {
                return (Object)this.target.getVanishArray((int)o);
            }
            case 19: {
                return (Object)this.target.insertNewVanish((int)o);
            }
            case 20: {
                return (Object)this.target.getVertAlignArray((int)o);
            }
            case 21: {
                return (Object)this.target.insertNewVertAlign((int)o);
            }
            case 22: {
                return (Object)this.target.getOMathArray((int)o);
            }
            case 23: {
                return (Object)this.target.insertNewOMath((int)o);
            }
            case 24: {
                return (Object)this.target.getICsArray((int)o);
            }
            case 25: {
                return (Object)this.target.insertNewICs((int)o);
            }
            case 26: {
                return (Object)this.target.getIArray((int)o);
            }
            case 27: {
                return (Object)this.target.insertNewI((int)o);
            }
            // Worked case: with two Spacing children, argument 1 returns the second; argument 2 is
            // past the end, so the read is out of range, while index 29 with argument 2 appends a
            // third.
            case 28: {
                return (Object)this.target.getSpacingArray((int)o);
            }
            // Handles index 29 and every unlisted value, so any unknown index inserts a Spacing
            // element at the given position.
            default: {
                return (Object)this.target.insertNewSpacing((int)o);
            }
        }
    }
}
