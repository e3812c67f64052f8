/*
 * Holds picker settings as plain mutable fields and reports whether the allowed media types are
 * limited to GIFs, images or videos; each of those checks returns false while enabled is off.
 */
package app.media3;

import imaging.ImageEngine;

import mime.MediaType;

import theme.Theme;

import java.util.EnumSet;

public final class MediaSelectionOptions {
    public boolean cropEnabled;
    public boolean enabled;
    public ImageEngine imageEngine;
    public Theme theme;
    public int requestCode;
    public int minCount;
    public int maxCount;
    public int spanCount;
    public EnumSet mediaTypes;
    public boolean showCamera;
    public float aspectRatio;
    public boolean previewEnabled;
    public boolean compressEnabled;
    public boolean multiSelect;
    public boolean sortAscending;
    public int gridSpacing;
    public int columnWidth;

    public final boolean isGifOnly() {
        // The set must equal exactly {GIF}; adding any other type makes this false.
        return this.enabled && EnumSet.of(MediaType.GIF).equals(this.mediaTypes);
    }

    public final boolean isImageOnly() {
        // This is a subset test, so an empty type set also counts as image-only; isVideoOnly
        // applies the same rule to its fixed video list.
        return this.enabled && MediaType.imageTypes().containsAll(this.mediaTypes);
    }

    public final boolean isVideoOnly() {
        return this.enabled && EnumSet.of(MediaType.MPEG, new MediaType[]{MediaType.MP4, MediaType.QUICKTIME, MediaType.THREEGPP, MediaType.THREEGPP2, MediaType.MKV, MediaType.WEBM, MediaType.TS, MediaType.AVI}).containsAll(this.mediaTypes);
    }
}
