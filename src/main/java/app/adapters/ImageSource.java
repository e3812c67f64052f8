/*
 * Names the add-image and image sources and holds one shared static FACTORY object.
 */
package app.adapters;

import app.imaging.DataMapper;

public enum ImageSource {
    ImageAdd,
    Image;

    public static final DataMapper FACTORY = new DataMapper(14);
}
