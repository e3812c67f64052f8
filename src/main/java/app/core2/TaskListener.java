/*
 * Callbacks through which a source hands over its subscription handle, each value, an error and
 * completion.
 */
package app.core2;

import results.LoadResult;

public interface TaskListener {
    void onSubscribe(LoadResult subscription);
    void onNext(Object value);
    void onError(Throwable error);
    void onComplete();
}
