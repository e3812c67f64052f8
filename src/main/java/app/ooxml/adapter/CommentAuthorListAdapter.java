package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

/**
 * Gets or inserts a comment author entry of a comment author list at the given index.
 */
public final class CommentAuthorListAdapter implements Function {

    public final CTCommentAuthorListImpl impl;
    public final int kind;

    public CommentAuthorListAdapter(CTCommentAuthorListImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException
        // before the list is touched.
        var index = (int) o;
        // Kind 0 only reads, and every other kind inserts.
        return switch (kind) {
            case 0 -> impl.getCmAuthorArray(index);
            default -> impl.insertNewCmAuthor(index);
        };
    }
}
