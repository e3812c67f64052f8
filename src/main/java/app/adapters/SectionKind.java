/*
 * Enumerates Item and Section with a static CommentRepository(17) FACTORY.
 */
package app.adapters;

import comments.CommentRepository;

public enum SectionKind {
    Item,
    Section;

    public static final CommentRepository FACTORY = new CommentRepository(17);
}
