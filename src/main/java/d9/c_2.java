package d9;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference itself is the disposable, and b() swaps in DISPOSED through a_2.a.
 */
public final class c_2 extends AtomicReference implements a9.b_2 {
    @Override
    public final void b() {
        a_2.a(this);
    }
}
