/*
 * Deletes one fill entry from a fill style list, as a Consumer given the entry's position among
 * fills of its own kind. The kind is fixed by an integer code that uses the same numbering as
 * FillStyleCountSupplier: 0 to 4 for solid, blip, gradient, no-fill and group fills, and anything
 * else for pattern fills. A count and a removal for one kind can therefore share a code.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleRemover
    implements Consumer<Integer> {

    public final int operation;
    public final CTFillStyleListImpl target;

    public FillStyleRemover(CTFillStyleListImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final void accept(Integer i) {
        switch (operation) {
            case 0:
                target.removeSolidFill(i.intValue());
                break;
            case 1:
                target.removeBlipFill(i.intValue());
                break;
            case 2:
                target.removeGradFill(i.intValue());
                break;
            case 3:
                target.removeNoFill(i.intValue());
                break;
            case 4:
                target.removeGrpFill(i.intValue());
                break;
            default:
                target.removePattFill(i.intValue());
                break;
        }
    }
}
