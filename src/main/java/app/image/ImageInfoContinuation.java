/*
 * Holds the state of a suspended ImageUtils.loadImageInfo call. When the suspended work finishes,
 * invokeSuspend stores the result, flags the resume, and calls loadImageInfo again with this
 * object.
 */
package app.image;

import android.graphics.Bitmap;

import app.coroutines.ContinuationBase;

public final class ImageInfoContinuation extends ContinuationBase {
    public Object value;
    public int state;
    public final ImageUtils owner;
    public Bitmap.CompressFormat format;
    public ImageInfoContinuation(ImageUtils objImageUtils, ContinuationBase completion) {

        super(completion);
        owner = objImageUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call so that the re-entered loadImageInfo can read it from this public
        // field.
        value = result;
        // Marks the call as resumed from a suspension
        state |= 0x80000000;
        return owner.loadImageInfo(null, null, null, this);
    }
}
