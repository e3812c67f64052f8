/*
 * Callable action that compresses an image target with a stored format and then calls
 * Observable.addSize with 300_000. The kind field selects a branch in invoke. Kind 0 and any other
 * kind make the same two calls, and both return Unit.
 */
package app.image;

import android.graphics.Bitmap;

import app.core.types.Unit;
import app.core2.ImageBindingAdapter;
import app.core2.Observable;
import app.functions.Function1;
import app.checks.Intrinsics;
import app.compress.CompressTarget;

public final class BitmapFormatAction implements Function1 {
    public final Bitmap.CompressFormat format;
    /**
     * Branch selector for invoke: 0 goes to the first case and every other value goes to default.
     */
    public final int kind;

    public BitmapFormatAction(Bitmap.CompressFormat format, int kind) {
        this.kind = kind;
        this.format = format;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {

                // The argument must be a CompressTarget; any other object makes the cast throw
                // ClassCastException.
                CompressTarget compressTarget = (CompressTarget) o;
                Intrinsics.checkParam(compressTarget, "$this$compress");
                ImageBindingAdapter.compressFormat(compressTarget, format, 3);
                Observable.addSize(compressTarget, 300_000);
                return Unit.INSTANCE;
            }
            // Makes the same calls with the same arguments as case 0.
            default: {

                CompressTarget compressTarget = (CompressTarget) o;
                Intrinsics.checkParam(compressTarget, "$this$compress");
                ImageBindingAdapter.compressFormat(compressTarget, format, 3);
                Observable.addSize(compressTarget, 300_000);
            }
            return Unit.INSTANCE;
        }
    }
}
