package d9;

import java.util.concurrent.atomic.AtomicReference;

public enum a_2 implements a9.b_2 {
    DISPOSED;

    // Marks the reference as disposed and disposes what it held.
    public static void a(AtomicReference atomicReference) {
        a9.b_2 disposable = (a9.b_2) atomicReference.get();
        a_2 disposed = DISPOSED;
        // This skips the swap when the reference is already disposed.
        if (disposable != disposed) {
            // getAndSet hands the old value to a single caller, so concurrent calls invoke b() on
            // it at most once.
            a9.b_2 previous = (a9.b_2) atomicReference.getAndSet(disposed);
            // Null means nothing was stored yet, so there is nothing to release.
            if (previous != disposed && previous != null) {
                previous.b();
            }
        }
    }

    // Stores the new disposable without disposing the old one; disposes the new one if already disposed.
    public static boolean c(AtomicReference atomicReference, a9.b_2 disposable) {
        a9.b_2 current;
        do {
            current = (a9.b_2) atomicReference.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.b();
                }
                return false;
            }
        } while (!atomicReference.compareAndSet(current, disposable));
        return true;
    }

    // Stores the disposable only when the reference is still empty.
    public static boolean d(AtomicReference atomicReference, a9.b_2 disposable) {
        e9.b_2.a(disposable, "d is null");
        do {
            if (atomicReference.compareAndSet(null, disposable)) {
                return true;
            }
        } while (atomicReference.get() == null);
        disposable.b();
        // Already disposed is an expected race and is not reported; any other occupant is reported
        // as an error.
        if (atomicReference.get() != DISPOSED) {
            ee.g_2.t(new b9.d_2("Disposable already set!"));
            return false;
        }
        return false;
    }

    // Fails and disposes the next disposable when one is already set.
    public static boolean f(a9.b_2 current, a9.b_2 next) {
        if (current != null) {
            // next is released before the error is reported, so it is never left active.
            next.b();
            ee.g_2.t(new b9.d_2("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public final void b() {
    }
}
