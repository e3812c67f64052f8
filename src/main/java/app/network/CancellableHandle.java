/*
 * Disposable handle that flags itself disposed, for readers on other threads through the volatile
 * field, and cancels its call.
 */
package app.network;

import disposables.LoadResult;

import http.Cancellable;

public final class CancellableHandle implements LoadResult {
    public final Cancellable upstream;
    public volatile boolean disposed;

    public CancellableHandle(Cancellable cancellable) {
        this.upstream = cancellable;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        upstream.cancel();
    }
}
