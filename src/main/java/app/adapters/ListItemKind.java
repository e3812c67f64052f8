/*
 * Declares three constants and one static UploadClient, built with 16, shared through FACTORY.
 */
package app.adapters;

import upload.UploadClient;

public enum ListItemKind {
    Item,
    Box,
    NoMoreData;
    
    public static final UploadClient FACTORY = new UploadClient(16);
}
