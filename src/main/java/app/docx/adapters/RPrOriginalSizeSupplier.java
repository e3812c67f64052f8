/*
 * Gives callers one Supplier that counts any child array of the target, chosen by a number instead
 * of by method. Both fields are fixed at construction and nothing is cached. Each get calls
 * exactly one sizeOf method on the target and boxes its count. Several suppliers over the same
 * target can therefore report different children side by side.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

// Returns the size of one of the target's child arrays, chosen by selector.
public final class RPrOriginalSizeSupplier implements Supplier {
    /**
     * Fixed at construction; values 0 to 28 pick a named array, and any other value, including
     * negatives, falls to the spacing array.
     */
    public final int selector;
    /**
     * The wrapped run properties; a null target fails only when get is called, not at
     * construction.
     */
    public final CTRPrOriginalImpl target;

    /**
     * Neither argument is checked here; the selector is mapped to a method only inside get.
     */
    public RPrOriginalSizeSupplier(CTRPrOriginalImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Each call reads the current size, so a caller sees elements added or removed since the last
     * call.
     */
    @Override
    public final Object get() {
        // Every case ends in break and default covers all other values, so exactly one branch
        // assigns this.
        int size;
        // For example, a target holding two Lang children gives 2 for selector 7, and a target
        // with no B child gives 0 for selector 8.
        switch (selector) {
            case 0:
                size = target.sizeOfSzArray();
                break;
            case 1:
                size = target.sizeOfPositionArray();
                break;
            case 2:
                size = target.sizeOfRStyleArray();
                break;
            case 3:
                size = target.sizeOfWArray();
                break;
            case 4:
                size = target.sizeOfBdrArray();
                break;
            case 5:
                size = target.sizeOfFitTextArray();
                break;
            case 6:
                size = target.sizeOfSpecVanishArray();
                break;
            case 7:
                size = target.sizeOfLangArray();
                break;
            case 8:
                size = target.sizeOfBArray();
                break;
            case 9:
                size = target.sizeOfNoProofArray();
                break;
            case 10:
                size = target.sizeOfDstrikeArray();
                break;
            case 11:
                size = target.sizeOfWebHiddenArray();
                break;
            case 12:
                size = target.sizeOfEffectArray();
                break;
            case 13:
                size = target.sizeOfKernArray();
                break;
            case 14:
                size = target.sizeOfUArray();
                break;
            case 15:
                size = target.sizeOfSmallCapsArray();
                break;
            case 16:
                size = target.sizeOfEmbossArray();
                break;
            case 17:
                size = target.sizeOfHighlightArray();
                break;
            case 18:
                size = target.sizeOfCapsArray();
                break;
            case 19:
                size = target.sizeOfImprintArray();
                break;
            case 20:
                size = target.sizeOfEastAsianLayoutArray();
                break;
            case 21:
                size = target.sizeOfCsArray();
                break;
            case 22:
                size = target.sizeOfShadowArray();
                break;
            case 23:
                size = target.sizeOfVanishArray();
                break;
            case 24:
                size = target.sizeOfVertAlignArray();
                break;
            case 25:
                // Here selector 25 counts OMath children, while RubyContentSizeSupplier counts the
                // same method name under 17, so selector numbers do not carry over between these
                // suppliers.
                size = target.sizeOfOMathArray();
                break;
            case 26:
                size = target.sizeOfICsArray();
                break;
            case 27:
                size = target.sizeOfSzCsArray();
                break;
            case 28:
                size = target.sizeOfIArray();
                break;
            // Catch-all branch: an out-of-range selector silently returns the spacing count rather
            // than throwing.
            default:
                size = target.sizeOfSpacingArray();
                break;
        }
        // The int is autoboxed to Integer because the raw Supplier returns Object; callers must
        // cast back to Integer.
        return size;
    }
}
