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
        // Index must be a non-null Integer, and o1 must match the child type chosen by kind, or a
        // ClassCastException is thrown before anything changes.
        var index = (int) o;
        // Kinds 2 to 4 are ordered shape, group, picture here, but group, picture, shape in
        // GroupShapeChildRemover and GroupShapeChildCounter, so kind values are not
        // interchangeable between them.
        switch (kind) {
            case 0 -> {
                var replacementConnector = (CTConnector) o1;
                impl.setCxnSpArray(index, replacementConnector);
            }
            case 1 -> {
                var replacementObject = (CTGraphicalObjectFrame) o1;
                impl.setGraphicFrameArray(index, replacementObject);
            }
            case 2 -> {
                var replacementObject = (CTShape) o1;
                impl.setSpArray(index, replacementObject);
            }
            case 3 -> {
                var replacementObject = (CTGroupShape) o1;
                impl.setGrpSpArray(index, replacementObject);
            }
            case 4 -> {
                var replacementObject = (CTPicture) o1;
                impl.setPicArray(index, replacementObject);
            }
            default -> {
                var replacementObject = (CTRel) o1;
                impl.setContentPartArray(index, replacementObject);
            }
        }
    }
}
