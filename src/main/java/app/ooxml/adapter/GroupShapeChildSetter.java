/*
 * Replaces one child of a group shape at a position, taking the index and the new element as the
 * two BiConsumer arguments. The element is cast to the schema type that kind selects.
 */
package app.ooxml.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTConnector;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;
import org.openxmlformats.schemas.presentationml.x2006.main.CTRel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

/**
 * Array mutator that replaces a child of a group shape at the given index, selected by {@code kind}.
 */
@SuppressWarnings("unused")
public final class GroupShapeChildSetter implements BiConsumer {
    public final CTGroupShapeImpl impl;
    public final int kind;

    public GroupShapeChildSetter(CTGroupShapeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object o, Object o1) {
        var index = (int) o;
        // This numbering differs from the counter and remover. Here 2 writes sp, 3 grpSp and 4
        // pic, while there 2 is grpSp, 3 pic and 4 sp. Only 0, 1 and the default line up.
        switch (kind) {
            case 0 -> {
                impl.setCxnSpArray(index, (CTConnector) o1);
            }
            case 1 -> {
                impl.setGraphicFrameArray(index, (CTGraphicalObjectFrame) o1);
            }
            case 2 -> {
                impl.setSpArray(index, (CTShape) o1);
            }
            case 3 -> {
                // An element of the wrong type throws ClassCastException before the group is
                // changed; for example, kind 3 with a CTShape fails at the CTGroupShape cast.
                impl.setGrpSpArray(index, (CTGroupShape) o1);
            }
            case 4 -> {
                impl.setPicArray(index, (CTPicture) o1);
            }
            default -> {
                // Every kind outside 0 to 4, including negative values, lands here and expects a
                // CTRel.
                impl.setContentPartArray(index, (CTRel) o1);
            }
        }
    }
}
