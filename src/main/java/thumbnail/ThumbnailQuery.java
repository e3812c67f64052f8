/*
 * Asks the media provider for the mini-thumbnail data path of an image (kind 0) or a video (any
 * other kind). The media id is the last path segment of the given URI. The cursor that comes back
 * has a single column, the thumbnail's data path, and a null sort order leaves row order to the
 * provider.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Thumbnails;

public final class ThumbnailQuery implements LanguageViewModel {
    public final ContentResolver resolver;
    public final int kind;

    public static final String[] IMAGE_PROJECTION = { Thumbnails.DATA };
    public static final String[] VIDEO_PROJECTION = { MediaStore.Video.Thumbnails.DATA };

    public ThumbnailQuery(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public final Cursor query(Uri source) {
        switch (this.kind) {
            case 0:
                String[] imageArgs = {source.getLastPathSegment()};
                Uri imageContentUri = Thumbnails.EXTERNAL_CONTENT_URI;
                // The kind constant is written into the SQL text, while the id is bound through
                // the ? argument. So a URI ending in 42 selects rows whose image id is 42.
                String imageSelection = Thumbnails.KIND + " = " + Thumbnails.MINI_KIND + " AND " + Thumbnails.IMAGE_ID + " = ?";
                return this.resolver.query(imageContentUri, IMAGE_PROJECTION, imageSelection, imageArgs, null);
            default:
                String[] videoArgs = {source.getLastPathSegment()};
                Uri VideoContentUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                String videoSelection = MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
                return resolver.query(VideoContentUri, VIDEO_PROJECTION,  videoSelection, videoArgs, null);
        }
    }
}
