/*
 * Names the liked-item and in-progress states and holds one shared static FACTORY object.
 */
package app.adapters;

import app.imaging.DataMapper;

public enum LikeState {
    ItemLiked,
    Progressing;

    public static final DataMapper FACTORY = new DataMapper(17);
}
