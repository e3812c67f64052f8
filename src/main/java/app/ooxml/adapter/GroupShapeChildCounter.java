/*
 * Exposes the size of one child array of a group shape as a Supplier, and the size is re-read from
 * the group on each call.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

/**
 * Counts the children of one kind in a group shape, selected by {@code kind}.
 */
public final class GroupShapeChildCounter implements Supplier {
    public final CTGroupShapeImpl impl;
    public final int kind;

    public GroupShapeChildCounter(CTGroupShapeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        // Uses the same numbering as GroupShapeChildRemover: 0 cxnSp, 1 graphicFrame, 2 grpSp, 3
        // pic, 4 sp, and any other value contentPart. Sizes come back boxed as Integer.
        return switch (kind) {
            case 0 -> impl.sizeOfCxnSpArray();
            case 1 -> impl.sizeOfGraphicFrameArray();
            case 2 -> impl.sizeOfGrpSpArray();
            case 3 -> impl.sizeOfPicArray();
            case 4 -> impl.sizeOfSpArray();
            default -> impl.sizeOfContentPartArray();
        };
    }
}
