package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

/**
 * Removes the element at an index from one run-property array, chosen by id. This table orders the
 * kinds differently from ParaRPrOriginalSizeSupplier2. Id 6 is i here but color there, so ids cannot be
 * shared between them.
 */
public final class ParaRPrRemover implements Consumer<Integer> {

    // Selects which run property array the element is removed from
    public final int id;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrRemover(CTParaRPrOriginalImpl target, int id){
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(Integer i) {
        switch (id) {
            case 0 -> target.removeCaps(i);
            case 1 -> target.removeRtl(i);
            case 2 -> target.removeBCs(i);
            case 3 -> target.removePosition(i);
            case 4 -> target.removeSpacing(i);
            case 5 -> target.removeB(i);
            case 6 -> target.removeI(i);
            case 7 -> target.removeColor(i);
            // Ids below 0 or above 7 all remove from eastAsianLayout.
            default -> target.removeEastAsianLayout(i);
        }
    }
}
