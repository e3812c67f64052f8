package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;

/**
 * Gets or inserts a comment of a slide comment list at the given index.
 */
public final class CommentListAdapter implements Function {
    public final CTCommentListImpl impl;
    public final int kind;

    public CommentListAdapter(CTCommentListImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        var index = (int) o;
        // Only kind 0 reads an existing comment. Any other kind inserts a new one at the index,
        // ahead of the entry that held it.
        return switch (kind) {
            case 0 -> impl.getCmArray(index);
            default -> impl.insertNewCm(index);
        };
    }
}
