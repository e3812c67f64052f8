/*
 * Describes one media-store entry by id, MIME type, size and duration, plus a content URI derived
 * from the type and id. Items are built from a cursor row or read back from a Parcel, and equality
 * and hashing cover every field, including the URI.
 */
package app.media3;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import mime.MediaType;

import parcel.ParcelCreator;

public final class MediaItem implements Parcelable {

    public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelCreator(23);
    public final Uri contentUri;
    public final long duration;
    public final long mediaId;
    public final String mimeType;
    public final long size;

    /**
     * Image types use the images table URI, video types use the video table URI, and any other
     * type uses the generic "external" files URI. The id is then appended, so an image with id 42
     * yields the images URI ending in /42.
     */
    public MediaItem(String mimeType, long id, long size, long duration) {
        this.mediaId = id;
        this.mimeType = mimeType;
        Uri contentUri = MediaStore.Files.getContentUri("external");
        if (MediaType.isImage(mimeType)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MediaType.isVideo(mimeType)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        this.contentUri = ContentUris.withAppendedId(contentUri, id);
        this.size = size;
        this.duration = duration;
    }

    /**
     * The cursor must be positioned on a row holding the _id, mime_type, _size and duration
     * columns; each column index is looked up by name on every call.
     */
    public static MediaItem fromCursor(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        return new MediaItem(cursor.getString(cursor.getColumnIndex("mime_type")), id, cursor.getLong(cursor.getColumnIndex("_size")), cursor.getLong(cursor.getColumnIndex("duration")));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        Uri uri = mediaItem.contentUri;
        String otherMimeType = mediaItem.mimeType;
        // A pair of MIME types or URIs matches when both are null, or when both are non-null and
        // equal; id, size and duration must match exactly.
        return this.mediaId == mediaItem.mediaId && ((this.mimeType != null && this.mimeType.equals(otherMimeType)) || (this.mimeType == null && otherMimeType == null)) && (((this.contentUri != null && this.contentUri.equals(uri)) || (this.contentUri == null && uri == null)) && this.size == mediaItem.size && this.duration == mediaItem.duration);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 plus the id's hash and folds in each later field with a factor of 31,
        // skipping the MIME type when it is null.
        int intValue = Long.valueOf(this.mediaId).hashCode() + 31;
        String type = this.mimeType;
        if (type != null) {
            intValue = (intValue * 31) + type.hashCode();
        }
        return (((((intValue * 31) + this.contentUri.hashCode()) * 31) + Long.valueOf(this.size).hashCode()) * 31) + Long.valueOf(this.duration).hashCode();
    }

    public final boolean isGif() {
        String type = this.mimeType;
        if (type == null) {
            MediaType mediaType = MediaType.JPEG;
            return false;
        }
        // Only an exact match with the GIF type string counts; a null type gives false.
        return type.equals(MediaType.GIF.mimeType);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the Parcel constructor's read order: id, MIME type, URI,
        // size, duration.
        parcel.writeLong(this.mediaId);
        parcel.writeString(this.mimeType);
        parcel.writeParcelable(this.contentUri, 0);
        parcel.writeLong(this.size);
        parcel.writeLong(this.duration);
    }

    public MediaItem(Parcel parcel) {
        this.mediaId = parcel.readLong();
        this.mimeType = parcel.readString();
        this.contentUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.size = parcel.readLong();
        this.duration = parcel.readLong();
    }
}
