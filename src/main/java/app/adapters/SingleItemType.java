/*
 * Declares one constant and one static UploadClient, built with 14, shared through FACTORY.
 */
package app.adapters;

import upload.UploadClient;

public enum SingleItemType {
    Item;
    
    public static final UploadClient FACTORY = new UploadClient(14);
}
