/*
 * Opens a content URI read-only and returns its asset descriptor. A failed open propagates to the
 * caller as the declared FileNotFoundException.
 */
package thumbnail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaFiles {

    public static AssetFileDescriptor openAssetDescriptor(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return MediaStore.openAssetFileDescriptor(resolver, uri, "r", null);
    }
}
