/*
 * Removes the child at a given index from one of a group shape's five child lists, with the list
 * chosen at construction by the kind code.
 */
package spreadsheet.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeChildRemover implements Consumer {

    // selects which child list is addressed
    public final int kind;
    public final CTGroupShapeImpl groupShape;

    public GroupShapeChildRemover(CTGroupShapeImpl target, int kind) {
        this.kind = kind;
        this.groupShape = target;
    }

    @Override
    public final void accept(Object obj) {
        // The cast and unboxing throw on a null or non-Integer index before anything is removed.
        int index = (Integer) obj;
        // 0 removes a nested group, 1 a picture, 2 a shape and 3 a connector; any other value
        // removes a graphic frame.
        switch (kind) {
        case 0:
            groupShape.removeGrpSp(index);
            return;
        case 1:
            groupShape.removePic(index);
            return;
        case 2:
            groupShape.removeSp(index);
            return;
        case 3:
            groupShape.removeCxnSp(index);
            return;
        default:
            groupShape.removeGraphicFrame(index);
            return;
        }
    }
}
