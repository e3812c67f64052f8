/*
 * Listens to a Glide request and passes failures to a result callback. On success it only checks
 * the model, target and data source arguments. On failure it wraps the given error in a result, or
 * a fallback RuntimeException when the error is null, and resumes the callback with it.
 */
package app.image;

import android.graphics.Bitmap;

import app.core.types.Result2;
import app.core2.ImageBindingAdapter;
import com.belralio.box.datasources.local.HashUtils;
import app.checks.Intrinsics;
import app.listeners.ResultListener;
import app.targets.ActionHandler;
import app.continuations.ResultCallback;
import app.errors.CommentDetailViewModel2;

public final class GlideImageCallback implements ResultListener {
    public final ResultCallback callback;

    public GlideImageCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ActionHandler target, int dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkParam(model, "model");
        Intrinsics.checkParam(target, "target");
        HashUtils.checkNotNull(dataSource, "dataSource");
    }

    @Override
    public final void onLoadFailed(CommentDetailViewModel2 error, ActionHandler target) {
        Intrinsics.checkParam(target, "target");
        // A null error still resumes the callback, with a generic RuntimeException as the cause.
        Throwable t = (error != null) ? error : new RuntimeException("Glide load failed");
        Result2 result = ImageBindingAdapter.toResult(t);

        callback.resume(result);
    }
}
