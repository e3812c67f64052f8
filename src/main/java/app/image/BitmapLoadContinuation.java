/*
 * Holds the state of a suspended ImageUtils.loadBitmapSafely call. When the suspended work
 * finishes, invokeSuspend stores the result, flags the resume, and calls loadBitmapSafely again
 * with this object.
 */
package app.image;

import android.content.Context;

import app.coroutines.ContinuationBase;

public final class BitmapLoadContinuation extends ContinuationBase {
    public Context context;
    /**
     * Latest result handed to invokeSuspend, stored before loadBitmapSafely is re-entered.
     */
    public Object value;
    public int state;
    public final ImageUtils owner;

    public BitmapLoadContinuation(ImageUtils objImageUtils, ContinuationBase completion) {

        super(completion);
        owner = objImageUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Marks the call as resumed from a suspension
        state |= 0x80000000;
        return owner.loadBitmapSafely(null, null, this);
    }
}
