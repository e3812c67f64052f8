/*
 * Names the six comment-list row kinds and holds one shared static FACTORY object.
 */
package app.adapters;

import app.components.ComponentFactory;

public enum CommentViewType {
    Comment,
    CommentHeader,
    Reply,
    CommentRetry,
    CommentEmpty,
    Progress;

    public static final ComponentFactory FACTORY = new ComponentFactory(15);
}
