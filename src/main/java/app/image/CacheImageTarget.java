/*
 * Saves a loaded image into the app cache directory as a JPEG and reports the result through two
 * callbacks. The image loader calls onLoadFailed or onResourceReady. A failed load, or a resource
 * that does not yield a bitmap, runs onFailure. A successful write passes the file's absolute path
 * to onSaved.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.belralio.box.BoxApplication;

import java.io.File;
import java.io.FileOutputStream;

import matching.ActivityUtils;

import imageload.ImageLoadListener;

import imageerror.LoadState;

import imagetarget.ImageTarget;

import functions.Action;
import functions.Function1;

public final class CacheImageTarget implements ImageLoadListener {


    public final Action onFailure;
    public final BoxApplication app;
    public final String fileName;
    public final Function1 onSaved;
    @Override
    public final void onLoadFailed(LoadState error, ImageTarget target) {
        onFailure.invoke();
    }


    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, int dataSource) {
        try {
            // A null resource passes this cast, fails the instanceof test and so ends in
            // onFailure. A non-Drawable throws ClassCastException, which the outer catch rethrows
            // unchanged.
            Drawable drawable = (Drawable) resource;
            BitmapDrawable bitmapDrawable = null;
            if ((drawable instanceof BitmapDrawable)) {
                bitmapDrawable = (BitmapDrawable) drawable;
            }
            Bitmap bitmap = null;
            if (bitmapDrawable != null) {
                bitmap = bitmapDrawable.getBitmap();
            }
            if (bitmap == null) {
                onFailure.invoke();
                return;
            }
            // The name gets a .jpg suffix, so "avatar" becomes avatar.jpg under the cache
            // directory. A file of the same name is overwritten.
            File file = new File(app.getCacheDir(), fileName.concat(".jpg"));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. If compress throws, closeFinally closes
                // the stream with that error and the error propagates, so onSaved is not reached.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ActivityUtils.closeFinally(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            onSaved.invoke(file.getAbsolutePath());
            // Removal only happens when the virtual machine exits, after onSaved has already
            // received the path.
            file.deleteOnExit();
        } catch (Throwable error) {
            // Checked exceptions, such as one from opening the stream, leave this method unwrapped
            // even though it declares none.
            throw sneakyThrow(error);
        }
    }

    public CacheImageTarget(Action action, BoxApplication application, String name, Function1 callback) {
        onFailure = action;
        app = application;
        fileName = name;
        onSaved = callback;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
