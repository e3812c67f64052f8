/*
 * An AtomicReference that is itself a Disposable, so DisposableHelper's static operations work on
 * it directly.
 */
package reactivehelpers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * The reference itself is the disposable, and dispose() swaps in DISPOSED through DisposableHelper.dispose.
 */
public final class SequentialDisposable extends AtomicReference implements Disposable {
    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // Only the DISPOSED marker counts; an empty slot or a stored live disposable reads as not
        // disposed.
        return get() == DisposableHelper.DISPOSED;
    }
}
