/*
 * Single-constant Item enum holding a static UploadClient created with 15.
 */
package app.adapters;

import upload.UploadClient;

public enum HeaderKind {
    Item;

    public static final UploadClient FACTORY = new UploadClient(15);
}
