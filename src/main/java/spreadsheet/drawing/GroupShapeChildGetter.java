/*
 * Reads or creates one child of a group shape by position, with the child type and the operation
 * fixed at construction by the kind code. The insert codes place a new child at the index and
 * return it, and the read codes return the existing child.
 */
package spreadsheet.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeChildGetter implements Function {

    // selects which child list is addressed
    public final int kind;
    public final CTGroupShapeImpl groupShape;

    public GroupShapeChildGetter(CTGroupShapeImpl target, int kind) {
        this.kind = kind;
        this.groupShape = target;
    }

    @Override
    public final Object apply(Object obj) {
        // A null or non-Integer argument throws here, before the group is touched.
        int index = (Integer) obj;
        // Codes: 0 reads a connector, 1 reads a nested group, 2 inserts a group, 3 reads a
        // picture, 4 inserts a picture, 5 reads a shape, 6 inserts a shape, 7 inserts a connector,
        // 8 reads a graphic frame, and anything else inserts a graphic frame.
        switch (kind) {
        case 0:
            return groupShape.getCxnSpArray(index);
        case 1:
            return groupShape.getGrpSpArray(index);
        case 2:
            return groupShape.insertNewGrpSp(index);
        case 3:
            return groupShape.getPicArray(index);
        case 4:
            return groupShape.insertNewPic(index);
        case 5:
            return groupShape.getSpArray(index);
        case 6:
            return groupShape.insertNewSp(index);
        case 7:
            return groupShape.insertNewCxnSp(index);
        case 8:
            return groupShape.getGraphicFrameArray(index);
        default:
            return groupShape.insertNewGraphicFrame(index);
        }
    }
}
