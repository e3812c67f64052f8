package d9;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * The reference itself is the disposable, and dispose() swaps in DISPOSED through a_2.a.
 */
public final class c_2 extends AtomicReference implements Disposable {
    @Override
    public final void dispose() {
        a_2.a(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == a_2.DISPOSED;
    }
}
