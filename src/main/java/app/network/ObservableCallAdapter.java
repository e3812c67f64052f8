/*
 * Adapts a `Producer` call into the reactive type chosen by its flags, starting from a kind-2
 * `DeferredObservable` that runs the call on subscribe.
 */
package app.network;

import http.Producer;
import http.TypeFactory;

import app.model4.ScopeHolder;

import sources.WrappedSource;

import wrap.CommentRepository;
import wrap.ItemLambdaWrap;

import java.lang.reflect.Type;

public final class ObservableCallAdapter implements TypeFactory {
    public final Type type;
    public final boolean cached;
    public final boolean ignored;
    public final boolean single;
    public final boolean completable;
    public final boolean refCounted;
    public final boolean flattened;

    /**
     * Constructor parameter names do not line up with field names; for example,
     * `refCountingEnabled` feeds `flattened`. The assignments below are what count.
     */
    public ObservableCallAdapter(Type type, boolean refCountingEnabled, boolean willAlwaysCache, boolean willAlwaysRefresh, boolean calledFromSingle, boolean calledFromCompletable, boolean calledFromBody) {
        this.type = type;
        this.flattened = refCountingEnabled;
        this.cached = willAlwaysCache;
        this.ignored = willAlwaysRefresh;
        this.single = calledFromSingle;
        this.completable = calledFromCompletable;
        this.refCounted = calledFromBody;
    }

    @Override
    public final Type getType() {
        return this.type;
    }

    @Override
    public final Object adapt(Producer call) {
        DeferredObservable observable = new DeferredObservable(call, 2);
        // At most one wrapper is added, and `flattened` takes precedence over `cached`.
        if (this.flattened) {
            observable = new DeferredObservable(observable, 1);
        } else if (this.cached) {
            observable = new DeferredObservable(observable, 0);
        }
        // Flags are checked in a fixed order (`ignored`, `single`, `completable`, `refCounted`),
        // and the first one set decides the return type. The `ignored` and `completable` results
        // are built without the observable.
        if (this.ignored) {
            return new ScopeHolder();
        }
        if (this.single) {
            return new ItemLambdaWrap(observable, 0);
        }
        if (this.completable) {
            return new CommentRepository(0);
        }
        if (this.refCounted) {
            return new WrappedSource(observable, 1);
        }
        return observable;
    }
}
