/*
 * Declares eleven constants and one static TrigFunction, built with 15, shared through FACTORY.
 */
package app.adapters;

import app.core.TrigFunction;

public enum CellType {
    Images,
    Title,
    Description,
    Section,
    Cell,
    CommentHeader,
    Comment,
    CommentRetry,
    CommentEmpty,
    Progress,
    Holder;
    
    public static final TrigFunction FACTORY = new TrigFunction(15);
}
