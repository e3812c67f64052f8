/*
 * Wraps a CTRPrImpl as a Consumer of an index that removes the element at that index from one of
 * nine lists chosen by variant. Cases 0 to 7 each pick a list, and any other value picks Position.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrRemover2 implements Consumer {
    // Selects which member of the target this adapter calls
    public final int variant;
    public final CTRPrImpl target;

    public RPrRemover2(CTRPrImpl target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // The argument is unboxed before the switch, so a null or non-Integer argument fails with
        // no list changed.
        int integer = (Integer) o;
        switch (this.variant) {
            case 0:
                this.target.removeI(integer);
                break;
            case 1:
                this.target.removeVanish(integer);
                break;
            case 2:
                this.target.removeLang(integer);
                break;
            case 3:
                this.target.removeSpacing(integer);
                break;
            case 4:
                this.target.removeSpecVanish(integer);
                break;
            case 5:
                this.target.removeBdr(integer);
                break;
            case 6:
                this.target.removeRFonts(integer);
                break;
            case 7:
                this.target.removeDstrike(integer);
                break;
            default:
                // Variant 8 and variant 9 both remove a position entry, for example.
                this.target.removePosition(integer);
                break;
        }
    }
}
