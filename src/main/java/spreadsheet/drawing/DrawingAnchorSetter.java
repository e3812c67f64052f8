/*
 * Replaces the anchor at a given index in one of a drawing's three anchor lists with the supplied
 * anchor, with the list chosen at construction by the kind code.
 */
package spreadsheet.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTAbsoluteAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTOneCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTTwoCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorSetter implements BiConsumer {

    // selects which anchor list is addressed
    public final int kind;
    public final CTDrawingImpl drawing;

    public DrawingAnchorSetter(CTDrawingImpl target, int kind) {
        this.kind = kind;
        this.drawing = target;
    }

    @Override
    public final void accept(Object obj1, Object obj2) {
        // The first argument is the position and the second is the replacement; each is cast, so a
        // wrong type throws before the drawing changes.
        int index = (Integer) obj1;
        // Kind 0 expects a two-cell anchor and 1 a one-cell anchor; anything else expects an
        // absolute anchor, and a second argument of another type fails its cast.
        switch (kind) {
        case 0:
            drawing.setTwoCellAnchorArray(index, (CTTwoCellAnchor) obj2);
            return;
        case 1:
            drawing.setOneCellAnchorArray(index, (CTOneCellAnchor) obj2);
            return;
        default:
            drawing.setAbsoluteAnchorArray(index, (CTAbsoluteAnchor) obj2);
            return;
        }
    }
}
