/*
 * Deletes one child from a group shape by position and uses the same kind numbering as
 * GroupShapeChildCounter.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

/**
 * Removes a child of a group shape at the given index, selected by {@code kind}.
 */
@SuppressWarnings("unused")
public final class GroupShapeChildRemover implements Consumer {
    public final CTGroupShapeImpl impl;
    public final int kind;

    public GroupShapeChildRemover(CTGroupShapeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object o) {
        // A null or non-Integer argument fails here, before anything is removed.
        var index = (int) o;
        // Any kind above 4 or below 0 removes a content part, so a wrong selector removes from
        // that array instead of failing.
        switch (kind) {
            case 0 -> impl.removeCxnSp(index);
            case 1 -> impl.removeGraphicFrame(index);
            case 2 -> impl.removeGrpSp(index);
            case 3 -> impl.removePic(index);
            case 4 -> impl.removeSp(index);
            default -> impl.removeContentPart(index);
        }
    }
}
