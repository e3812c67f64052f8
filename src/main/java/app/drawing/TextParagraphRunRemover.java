/*
 * Removes the child at a given index among r, fld or br elements of a CTTextParagraphImpl,
 * choosing the kind by code 0, 1 or any other value. This matches TextParagraphRunCounter's
 * numbering. Later elements of that kind move down one index after each removal.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRunRemover
    implements Consumer<Integer> {

    public final int operation;
    public final CTTextParagraphImpl target;

    public TextParagraphRunRemover(CTTextParagraphImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final void accept(Integer i) {
        // A null index throws NullPointerException during unboxing, before any removal.
        switch (operation) {
            case 0:
                target.removeR(i.intValue());
                break;
            case 1:
                target.removeFld(i.intValue());
                break;
            default:
                target.removeBr(i.intValue());
                break;
        }
    }
}
