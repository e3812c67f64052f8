/*
 * Removes the anchor at a given index from one of a drawing's three anchor lists, with the list
 * chosen at construction by the kind code.
 */
package spreadsheet.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorRemover implements Consumer {

    // selects which anchor list is addressed
    public final int kind;
    public final CTDrawingImpl drawing;

    public DrawingAnchorRemover(CTDrawingImpl target, int kind) {
        this.kind = kind;
        this.drawing = target;
    }

    @Override
    public final void accept(Object obj) {
        // A null or non-Integer argument throws here, before anything is removed.
        int index = (Integer) obj;
        // Kind 0 removes from the two-cell list and 1 from the one-cell list; any other value
        // removes from the absolute list.
        switch (kind) {
        case 0:
            drawing.removeTwoCellAnchor(index);
            return;
        case 1:
            drawing.removeOneCellAnchor(index);
            return;
        default:
            drawing.removeAbsoluteAnchor(index);
            return;
        }
    }
}
