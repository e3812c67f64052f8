/*
 * Three activity kinds sharing one static LookupTable constructed with argument 17.
 */
package app.adapters;

import app.common.LookupTable;

public enum ActivityKind {
    ItemCommented,
    CommentReplied,
    Progressing;

    public static final LookupTable LOOKUP = new LookupTable(17);
}
