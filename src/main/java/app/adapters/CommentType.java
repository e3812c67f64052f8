/*
 * Names the six entry kinds of the comment list and holds one shared CommentRepository, created
 * once when the enum class initializes.
 */
package app.adapters;

import app.repository.CommentRepository;

public enum CommentType {
    Comment,
    CommentHeader,
    Reply,
    CommentRetry,
    CommentEmpty,
    Progress;

    public static final CommentRepository factory = new CommentRepository(15);

    CommentType() {
    }
}
