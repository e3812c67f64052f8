/*
 * Compresses an image target as a callable action. It picks a size value from the quality flag,
 * compresses with the stored format, then passes the stored millisecond value to
 * Observable.addSize for the same target.
 */
package app.image;

import android.graphics.Bitmap;

import app.core.types.Unit;
import app.core2.ImageBindingAdapter;
import app.core2.Observable;
import app.functions.Function1;
import app.checks.Intrinsics;
import app.compress.CompressTarget;

public final class BitmapCompressAction implements Function1 {
    public final boolean highQuality;
    public final Bitmap.CompressFormat format;
    public final long timeoutMillis;

    public BitmapCompressAction(boolean highQuality, Bitmap.CompressFormat format, long timeoutMillis) {
        this.highQuality = highQuality;
        this.format = format;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object o) {
        CompressTarget compressTarget = (CompressTarget) o;
        Intrinsics.checkParam(compressTarget, "$this$compress");
        // highQuality true gives 2048 and false gives 816; the value goes to compress together
        // with the format and 80.
        int maxEdge = highQuality ? 2048 : 816;
        ImageBindingAdapter.compress(compressTarget, maxEdge, format, 80);
        Observable.addSize(compressTarget, timeoutMillis);
        // Unit is returned because Function1 needs a result; the work is all in the side effects.
        return Unit.INSTANCE;
    }
}
