package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

/**
 * Gets or inserts a slide id entry of a <code>sldIdLst</code> at the given index.
 */
public final class SlideIdListAccessor implements Function {
    public final CTSlideIdListImpl impl;
    public final int kind;

    public SlideIdListAccessor(CTSlideIdListImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        var index = (int) o;
        // Kind 0 reads the entry at the index. Every other kind, not just kind 1, inserts a new
        // slide id entry there.
        return switch (kind) {
            case 0 -> impl.getSldIdArray(index);
            default -> impl.insertNewSldId(index);
        };
    }
}
