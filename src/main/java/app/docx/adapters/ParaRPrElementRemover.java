/*
 * Adapts a CTParaRPrImpl to Consumer so generic code can delete one run-property child of a
 * paragraph mark by index. The kind fixed at construction picks one of nine property lists, and
 * every value outside 0 to 7 goes to the shd list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

// Removes the element at the given index from the child array selected by kind.
public final class ParaRPrElementRemover implements Consumer<Object> {

    public final int kind;
    public final CTParaRPrImpl target;

    public ParaRPrElementRemover(CTParaRPrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg1) {
        // A null index throws NullPointerException; an index past the end of the list is passed to
        // the generated remove method unchanged. Removal shifts later entries down, so repeated
        // deletions should run from high index to low.
        int index = (int) arg1;
        switch (this.kind) {
            case 0:
                this.target.removeStrike(index);
                break;
            case 1:
                this.target.removeRFonts(index);
                break;
            case 2:
                this.target.removeSpacing(index);
                break;
            case 3:
                this.target.removeVanish(index);
                break;
            case 4:
                this.target.removeVertAlign(index);
                break;
            case 5:
                this.target.removeSnapToGrid(index);
                break;
            case 6:
                this.target.removeEm(index);
                break;
            case 7:
                this.target.removeSpecVanish(index);
                break;
            default:
                this.target.removeShd(index);
                break;
        }
    }
}
