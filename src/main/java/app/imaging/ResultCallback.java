/*
 * Declares three callbacks, dispatch, complete and update, each given one untyped object.
 */
package app.imaging;

public interface ResultCallback {
    void onDispatch(Object paramObject);

    void onComplete(Object paramObject);

    void onUpdate(Object paramObject);

}
