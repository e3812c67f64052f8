/*
 * Forwards to one of two relays on an ItemDetailRows. Code 0 ignores its argument and pushes TRUE
 * to visibleState; any other code casts the argument to Throwable and pushes it to shareSubject.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorConsumer implements Function1 {

    public final int action;
    public final ItemDetailRows repository;

    public ErrorConsumer(ItemDetailRows repository, int action) {
        this.action = action;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.action) {
            case 0:
                this.repository.visibleState.accept(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) o;
                this.repository.shareSubject.accept(throwable);
                return Unit.INSTANCE;
        }
    }
}
