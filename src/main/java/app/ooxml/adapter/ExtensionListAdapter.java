package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;

/**
 * Gets or inserts an <code>ext</code> entry of a presentation <code>extLst</code> at the given index.
 */
public final class ExtensionListAdapter implements Function {
    public final CTExtensionListImpl impl;
    public final int kind;

    public ExtensionListAdapter(CTExtensionListImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        var index = (int) o;
        // Only kind 0 reads. Any other kind inserts a new ext element at the index instead of
        // returning the existing one.
        return switch (kind) {
            case 0 -> impl.getExtArray(index);
            default -> impl.insertNewExt(index);
        };
    }
}
