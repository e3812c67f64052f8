/*
 * Immutable pair of a raw List and a boxed Long id, which may be null.
 */
package app.model;

import java.util.List;

public final class ListWithId {
    public final List items;
    public final Long id;

    public ListWithId(List items, Long id) {
        this.items = items;
        this.id = id;
    }
}
