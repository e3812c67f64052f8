/*
 * Reports, as a boxed Integer, how many anchors a drawing holds in one of its three anchor lists,
 * with the list fixed at construction by the kind code.
 */
package spreadsheet.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorCounter implements Supplier {

    // selects which anchor list is addressed
    public final int kind;
    public final CTDrawingImpl drawing;

    public DrawingAnchorCounter(CTDrawingImpl target, int kind) {
        this.kind = kind;
        this.drawing = target;
    }

    @Override
    public final Object get() {
        // Kind 0 counts two-cell anchors and 1 counts one-cell anchors; any other value, negative
        // ones included, counts absolute anchors.
        switch (kind) {
        case 0:
            return drawing.sizeOfTwoCellAnchorArray();
        case 1:
            return drawing.sizeOfOneCellAnchorArray();
        default:
            return drawing.sizeOfAbsoluteAnchorArray();
        }
    }
}
