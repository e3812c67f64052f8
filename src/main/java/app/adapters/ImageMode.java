/*
 * Names the add-image and image modes and holds one shared static FACTORY object.
 */
package app.adapters;

import app.mapping.ValueFactory;

public enum ImageMode
{
    ImageAdd,
    Image;

    public static final ValueFactory FACTORY = new ValueFactory(14);
}
