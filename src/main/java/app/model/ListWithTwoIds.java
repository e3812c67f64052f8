/*
 * Immutable bundle of a raw ArrayList and two boxed Long ids, firstId and secondId, each of which
 * may be null.
 */
package app.model;

import java.util.ArrayList;

public final class ListWithTwoIds {
    public final ArrayList items;
    public final Long firstId;
    public final Long secondId;

    public ListWithTwoIds(ArrayList items, Long firstId, Long secondId) {
        this.items = items;
        this.firstId = firstId;
        this.secondId = secondId;
    }
}
