package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

/**
 * Gets or inserts a child (shape, connector, graphic frame, group, picture or content part)
 * of a group shape at the given index, selected by {@code kind}.
 */
@SuppressWarnings("unused")
public final class GroupShapeAccessor implements Function {
    public final CTGroupShapeImpl impl;
    public final int kind;

    public GroupShapeAccessor(CTGroupShapeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        var index = (int) o;
        // Kinds do not pair evenly: odd kinds 1-7 read and even kinds 2-8 insert, but kind 0 reads
        // shapes and 9 inserts them. Any kind above 10 or below 0 inserts a content part.
        return switch (kind) {
            case 0 -> impl.getSpArray(index);
            case 1 -> impl.getCxnSpArray(index);
            case 2 -> impl.insertNewCxnSp(index);
            case 3 -> impl.getGraphicFrameArray(index);
            case 4 -> impl.insertNewGraphicFrame(index);
            case 5 -> impl.getGrpSpArray(index);
            case 6 -> impl.insertNewGrpSp(index);
            case 7 -> impl.getPicArray(index);
            case 8 -> impl.insertNewPic(index);
            case 9 -> impl.insertNewSp(index);
            case 10 -> impl.getContentPartArray(index);
            default -> impl.insertNewContentPart(index);
        };
    }
}
