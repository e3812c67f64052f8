/*
 * Replaces the child at a given index in one of a group shape's five child lists with a supplied
 * element, with the list chosen at construction by the kind code.
 */
package spreadsheet.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTConnector;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGroupShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeChildSetter implements BiConsumer {

    // selects which child list is addressed
    public final int kind;
    public final CTGroupShapeImpl groupShape;

    public GroupShapeChildSetter(CTGroupShapeImpl target, int kind) {
        this.kind = kind;
        this.groupShape = target;
    }

    @Override
    public final void accept(Object obj1, Object obj2) {
        // The first argument is the position and the second is the replacement; an element of the
        // wrong type fails its cast before the group changes.
        int index = (Integer) obj1;
        // 0 takes a group shape, 1 a picture, 2 a connector and 3 a shape; anything else takes a
        // graphic frame, and each case casts the second argument to that type.
        switch (kind) {
        case 0:
            groupShape.setGrpSpArray(index, (CTGroupShape) obj2);
            return;
        case 1:
            groupShape.setPicArray(index, (CTPicture) obj2);
            return;
        case 2:
            groupShape.setCxnSpArray(index, (CTConnector) obj2);
            return;
        case 3:
            groupShape.setSpArray(index, (CTShape) obj2);
            return;
        default:
            groupShape.setGraphicFrameArray(index, (CTGraphicalObjectFrame) obj2);
            return;
        }
    }
}
