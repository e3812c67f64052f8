/*
 * Bridges a Glide image load to a waiting result callback. A loaded resource is passed on as a
 * Bitmap, and a failed load passes on a failure result built from a RuntimeException. Clearing the
 * load does nothing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.types.Result2;
import app.core2.ImageBindingAdapter;
import app.targets.CustomTarget;
import app.transitions.Transition;
import app.continuations.ResultCallback;

public final class GlideCustomTarget extends CustomTarget {
    public final ResultCallback callback;

    public GlideCustomTarget(ResultCallback callback) {

        super();

        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        // The resource is cast to Bitmap, so this target must only be used for bitmap loads.
        callback.resume(bitmap);
    }

    @Override
    public final void onLoadFailed(final Drawable errorDrawable) {
        // The error drawable is not used; the callback always gets an exception with the same
        // message.
        Result2 result = ImageBindingAdapter.toResult(new RuntimeException("Glide CustomTarget failed to load image"));
        callback.resume(result);
    }
}
