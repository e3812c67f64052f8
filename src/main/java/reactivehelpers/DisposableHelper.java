/*
 * Offers lock-free operations on an AtomicReference slot holding a Disposable, with the single
 * constant DISPOSED as a terminal marker. Once a slot holds DISPOSED, every later store is refused
 * and the incoming disposable is disposed at once. dispose, replace and setOnce use only get,
 * getAndSet and compareAndSet, so several threads may call them on the same slot. validate works
 * on plain values instead, for code that keeps its disposable in an ordinary field.
 */
package reactivehelpers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public enum DisposableHelper implements Disposable {
    /**
     * DISPOSED is the only instance. Its own dispose does nothing and its isDisposed always
     * returns true, so it can sit in any slot as the marker.
     */
    DISPOSED;

    // Marks the reference as disposed and disposes what it held.
    public static void dispose(AtomicReference atomicReference) {
        Disposable disposable = (Disposable) atomicReference.get();
        DisposableHelper disposed = DISPOSED;
        // This skips the swap when the reference is already disposed.
        if (disposable != disposed) {
            // getAndSet hands the old value to a single caller, so concurrent calls invoke dispose() on
            // it at most once.
            Disposable previous = (Disposable) atomicReference.getAndSet(disposed);
            // Null means nothing was stored yet, so there is nothing to release.
            if (previous != disposed && previous != null) {
                previous.dispose();
            }
        }
    }

    // Stores the new disposable without disposing the old one; disposes the new one if already disposed.
    public static boolean replace(AtomicReference atomicReference, Disposable disposable) {
        Disposable current;
        // compareAndSet fails when another thread changed the slot after the get, and the loop
        // then reads again. A null disposable is accepted and leaves the slot empty.
        do {
            current = (Disposable) atomicReference.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
        } while (!atomicReference.compareAndSet(current, disposable));
        return true;
    }

    // Stores the disposable only when the reference is still empty.
    public static boolean setOnce(AtomicReference atomicReference, Disposable disposable) {
        // A null argument throws NullPointerException here, before the slot is touched.
        ObjectHelper.requireNonNull(disposable, "d is null");
        // After a lost compareAndSet, the loop repeats only while the slot reads null again; any
        // non-null occupant, DISPOSED or not, ends it.
        do {
            if (atomicReference.compareAndSet(null, disposable)) {
                return true;
            }
        } while (atomicReference.get() == null);
        // On every failure the incoming disposable is disposed here, so the caller never has to
        // release it; both branches return false.
        disposable.dispose();
        // Already disposed is an expected race and is not reported; any other occupant is reported
        // as an error.
        if (atomicReference.get() != DISPOSED) {
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return false;
    }

    // Fails and disposes the next disposable when one is already set.
    public static boolean validate(Disposable current, Disposable next) {
        if (current != null) {
            // next is released before the error is reported, so it is never left active.
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }
}
