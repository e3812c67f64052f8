/*
 * Wraps a CTBdoContentRunImpl as a Consumer of an index, so code holding only a Consumer can
 * delete one child element; the kind fixed at construction picks which of four child lists loses
 * the element at that index.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunRemover implements Consumer {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTBdoContentRunImpl target;

    public BdoContentRunRemover(CTBdoContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.kind) {
            case 0: {
                target.removeCustomXmlInsRangeEnd((int) value);
                break;
            }
            case 1: {
                target.removeOMath((int) value);
                break;
            }
            case 2: {
                target.removeMoveFromRangeEnd((int) value);
                break;
            }
            // Kind 3 and any other unlisted value, negatives included, remove from the R list.
            default: {
                target.removeR((int) value);
                break;
            }
        }
    }
}
