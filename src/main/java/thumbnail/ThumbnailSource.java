/*
 * Groups a file list with the thumbnail query, decoder and resolver that work on it. Only
 * references are stored, so later changes to the list show through files.
 */
package thumbnail;

import decoding.ImageDecoder;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ThumbnailSource {

    public final LanguageViewModel reader;
    public final ImageDecoder decoder;
    public final ContentResolver resolver;
    public final ArrayList files;

    public ThumbnailSource(ArrayList files, LanguageViewModel reader, ImageDecoder decoder, ContentResolver resolver) {
        this.reader = reader;
        this.decoder = decoder;
        this.resolver = resolver;
        this.files = files;
    }
}
