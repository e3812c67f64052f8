/*
 * Declares two constants, INSTANCE and NEVER, whose methods behave identically, so code can tell
 * them apart only by identity.
 */
package reactivehelpers;

/**
 * Behaves as an always-empty queue: poll gives null, clear does nothing.
 */
public enum EmptyDisposable implements f9.a_2 {
    INSTANCE,
    NEVER;

    @Override
    public final void clear() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        // Nothing may be offered, so any offer fails with UnsupportedOperationException.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final int e() {
        // e returns 2 for both constants.
        return 2;
    }
}
