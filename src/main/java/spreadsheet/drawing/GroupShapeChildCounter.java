/*
 * Reports, as a boxed Integer, how many children of one type a group shape holds, with the type
 * fixed at construction by the kind code.
 */
package spreadsheet.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeChildCounter implements Supplier {

    // selects which child list is addressed
    public final int kind;
    public final CTGroupShapeImpl groupShape;

    public GroupShapeChildCounter(CTGroupShapeImpl target, int kind) {
        this.kind = kind;
        this.groupShape = target;
    }

    @Override
    public final Object get() {
        // 0 counts nested groups, 1 pictures, 2 shapes and 3 connectors; every other value counts
        // graphic frames.
        switch (kind) {
        case 0:
            return groupShape.sizeOfGrpSpArray();
        case 1:
            return groupShape.sizeOfPicArray();
        case 2:
            return groupShape.sizeOfSpArray();
        case 3:
            return groupShape.sizeOfCxnSpArray();
        default:
            return groupShape.sizeOfGraphicFrameArray();
        }
    }
}
