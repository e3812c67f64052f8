/*
 * Box row kinds, plus one shared CommentRepository built when the enum loads.
 */
package app.adapters;

import app.repository.CommentRepository;

public enum BoxKind {
    Box,
    TipsNull,
    Add;

    public static final CommentRepository factory = new CommentRepository(14);
}
