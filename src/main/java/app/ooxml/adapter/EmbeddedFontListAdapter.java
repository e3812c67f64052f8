/*
 * Turns an embedded font list and a selector into a Function from an index to an entry, reading
 * with kind 0 and inserting with any other kind.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;

/**
 * Gets or inserts an embedded font entry of an <code>embeddedFontLst</code> at the given index.
 */
public final class EmbeddedFontListAdapter implements Function {
    public final CTEmbeddedFontListImpl impl;
    public final int kind;

    public EmbeddedFontListAdapter(CTEmbeddedFontListImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        // The argument is unboxed from Integer, so a null argument throws NullPointerException and
        // any other boxed type throws ClassCastException before the list is touched.
        var index = (int) o;
        return switch (kind) {
            case 0 -> impl.getEmbeddedFontArray(index);
            default -> impl.insertNewEmbeddedFont(index);
        };
    }
}
