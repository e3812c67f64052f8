/*
 * Two profile kinds sharing one static LookupTable constructed with argument 18.
 */
package app.adapters;

import app.common.LookupTable;

public enum ProfileKind {
    User,
    TipsNull;

    public static final LookupTable LOOKUP = new LookupTable(18);
}
