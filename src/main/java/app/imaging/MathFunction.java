/*
 * Implements many callback interfaces in one class, whose final mode chooses how its math methods
 * behave. In mode 9 it is the one-argument function cos(x). In mode 10 it is the zero-argument
 * constant pi, and sampleAt also returns pi for any mode other than 9. It also carries
 * image-loading helpers: a static loader that sends a Uri through a Glide bitmap request into an
 * ImageView, key builders for requests and Uris, and hooks that hand a ByteBuffer to Android media
 * readers or write a GIF drawable's buffer to a file.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.view.e1_2;

import app.core.StringToken;
import app.model.OptionType;
import app.request.ImageRequest;
import app.sampling.ValueSampler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import d2.b0_2;
import d2.u_2;
import d2.v_2;

import g2.e0_2;
import g2.f0_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import unnamed.FragmentUtils;

import z1.a0_2;

public final class MathFunction
        implements androidx.customview.widget.d_2, b3.g_2, v_2, f0_2, ValueSampler, h1.e_2, x1.k_2, u2.a_2 {

    public static MathFunction instance;

    /**
     * Set once by the constructor and read by isSelected, toString and sampleAt; 9 means cos(x)
     * and 10 means pi().
     */
    public final int mode;

    public MathFunction(int paramInt) {
        this.mode = paramInt;
    }

    public static void loadInto(Context paramContext, int paramInt, Drawable paramDrawable, ImageView paramImageView, Uri paramUri) {
        // Builds a Bitmap request for the Uri, then applies options where the same int goes to
        // both arguments of h and the drawable goes to j, before loading into the view.
        RequestManager requestManager = Glide.with(paramContext);
        requestManager.getClass();
        RequestBuilder builder = new RequestBuilder(requestManager.a, requestManager, Bitmap.class, requestManager.b).apply(RequestManager.k)
                .load(paramUri);
        p2.a_2 options = (p2.g_2) ((p2.g_2) new p2.g_2().h(paramInt, paramInt)).j(paramDrawable);
        options.getClass();
        builder.apply(options.s(g2.n_2.d, new g2.h_2())).into(paramImageView);
    }

    /**
     * Linear scan of OptionType.entries in iteration order; when ids repeat the first match wins,
     * and null is returned when no entry has the id.
     */
    public static OptionType findById(int paramInt) {
        aa.b_2 entries = OptionType.entries;
        e1_2 iterator = FragmentUtils.newUnitHolder(entries, entries);
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                if (((OptionType) item).id != paramInt) {
                    continue;
                }
            } else {
                item = null;
            }
            return (OptionType) item;
        }
    }

    @Override
    public final boolean E(Object paramObject, File paramFile, x1.h_2 paramOptions) {
        // The GIF's backing buffer is written through a read-only view, so the drawable's own
        // buffer position is not moved; an IOException is logged at WARN level only when that
        // level is enabled, and yields false.
        k2.b_2 drawable = (k2.b_2) ((a0_2) paramObject).get();
        try {
            t2.b_2.d(((k2.g_2) drawable.a.b).a.d.asReadOnlyBuffer(), paramFile);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    public final ClickKey buildEntry(ImageRequest paramimageRequest, Object paramObject) {
        // The request's source is reduced to its string form; the payload is attached after
        // construction, so the key fields are set before the payload.
        ClickKey entity = new ClickKey(paramimageRequest.source.toString(), paramimageRequest.width, paramimageRequest.height, paramimageRequest.options);
        entity.payload = paramObject;

        return entity;
    }

    @Override
    public final void b(int paramInt, Object paramObject)
    {
    }

    public final StringToken toCacheKey(Uri paramUri) {
        return new StringToken(paramUri.toString());
    }

    @Override
    public final Object create() {
        return new ArrayList<>();
    }

    @Override
    public final void d(MediaExtractor paramMediaExtractor, Object paramObject) throws IOException {
        // The buffer is wrapped in an e0_2 and used as the data source; f below does the same for
        // a MediaMetadataRetriever.
        paramMediaExtractor.setDataSource(new e0_2((ByteBuffer)paramObject));
    }

    @Override
    public final void f(MediaMetadataRetriever paramMediaMetadataRetriever, Object paramObject) {
        paramMediaMetadataRetriever.setDataSource(new e0_2((ByteBuffer)paramObject));
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    @Override
    public final void h() {
    }

    // Checks how many arguments the function accepts.
    @Override
    public final boolean isSelected(int paramInt)
    {
        // Mode 9 (cos) accepts exactly one argument; every other mode, pi included, accepts only
        // zero, e.g. isSelected(1) is false in mode 10.
        switch (this.mode) {
            case 9:
                return paramInt == 1;
            default:
                return paramInt == 0;
        }
    }

    @Override
    public final int u(x1.h_2 paramOptions)
    {
        return 1;
    }

    @Override
    public final u_2 y(b0_2 paramFactory) {
        // Asks the factory for the loader that maps d2.k_2 to InputStream and wraps it in a
        // d2.e0_2 with 1.
        return new d2.e0_2(paramFactory.a(d2.k_2.class, InputStream.class), 1);
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 9:
                return "cos(x)";
            case 10:
                return "pi()";
            default:
                return super.toString();
        }
    }

    @Override
    public final double sampleAt(double[] paramArrayOfDouble, int paramInt) {
        // Only the first array element is read in mode 9, e.g. {0.0} gives 1.0; other modes ignore
        // the array and its length.
        switch (this.mode) {
            case 9:
                return Math.cos(paramArrayOfDouble[0]);
            default:
                return 3.141592653589793D;
        }
    }

}
