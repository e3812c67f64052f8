package reactivehelpers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * The reference itself is the disposable, and dispose() swaps in DISPOSED through DisposableHelper.a.
 */
public final class SequentialDisposable extends AtomicReference implements Disposable {
    @Override
    public final void dispose() {
        DisposableHelper.a(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
