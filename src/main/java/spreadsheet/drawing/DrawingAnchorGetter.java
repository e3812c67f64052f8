/*
 * Reads or creates one anchor of a drawing by position, with the anchor type and the operation
 * fixed at construction by the kind code. Codes 0, 1 and 4 read an existing anchor, while 2, 3 and
 * every other value insert a new anchor at the index and return it.
 */
package spreadsheet.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorGetter implements Function {

    // selects which anchor list is addressed
    public final int kind;
    public final CTDrawingImpl drawing;

    public DrawingAnchorGetter(CTDrawingImpl target, int kind) {
        this.kind = kind;
        this.drawing = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer: null fails on unboxing and other types fail the cast,
        // both before the drawing is touched.
        int index = (Integer) obj;
        // Mapping: 0 reads one-cell, 1 reads two-cell, 2 inserts two-cell, 3 inserts one-cell, 4
        // reads absolute, and anything else inserts absolute.
        switch (kind) {
        case 0:
            return drawing.getOneCellAnchorArray(index);
        case 1:
            return drawing.getTwoCellAnchorArray(index);
        case 2:
            return drawing.insertNewTwoCellAnchor(index);
        case 3:
            return drawing.insertNewOneCellAnchor(index);
        case 4:
            return drawing.getAbsoluteAnchorArray(index);
        default:
            return drawing.insertNewAbsoluteAnchor(index);
        }
    }
}
