/*
 * Removes the drawing at a given position from either the inline list or the anchored list of one
 * drawing element, and the selector fixed at construction decides which list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingRemover implements Consumer {
    public final CTDrawingImpl target;
    // 0 removes inline drawings, anything else removes anchored ones.
    public final int selector;

    public DrawingRemover(CTDrawingImpl c, int selector) {
        this.selector = selector;
        this.target = c;
    }

    /**
     * arg0 must be a non-null Integer holding the position to remove.
     */
    @Override public void accept(Object arg0) {
        switch (this.selector) {
        case 0:
            this.target.removeInline(((Integer) arg0).intValue());
            return;
        default:
            this.target.removeAnchor(((Integer) arg0).intValue());
            return;
        }
    }
}
