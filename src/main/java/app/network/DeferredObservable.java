/*
 * Reactive source with three modes. Kinds 0 and 1 resubscribe to another `DeferredObservable`,
 * with the observer wrapped in a `SafeSubscriber` or a `ModalAdapter`. Any other kind runs a
 * cloned `Producer` synchronously on subscribe and emits one payload, then completes.
 */
package app.network;

import exceptions.CombinedException;

import http.Cancellable;
import http.Payload;
import http.Producer;

import app.imaging.ModalAdapter;

import plugins.RxErrors;

import reactive.ReactiveSource;
import app.core2.TaskListener;

public final class DeferredObservable extends ReactiveSource {
    public final int kind;
    public final Object source;

    public DeferredObservable(Object obj, int i) {
        super();
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void execute(TaskListener observer) {
        switch (kind) {
            case 0:
                ((DeferredObservable) source).runSafely(new SafeSubscriber(observer, 0));
                return;
            case 1:
                ((DeferredObservable) source).runSafely(new ModalAdapter(observer, 17));
                return;
            default:
                // Cloning gives each subscription its own call, so one `Producer` can be
                // subscribed more than once.
                Cancellable clone = ((Producer) source).clone();
                CancellableHandle handle = new CancellableHandle(clone);
                // The handle is handed over before `produce`, so the observer can dispose it early
                // and skip the call entirely.
                observer.onSubscribe(handle);
                if (!handle.disposed) {
                    boolean terminated = false;
                    try {
                        Payload payload = ((Producer) clone).produce();
                        if (!handle.disposed) {
                            observer.onNext(payload);
                        }
                        if (!handle.disposed) {
                            // The flag is set before `onComplete`, so an exception thrown by
                            // `onComplete` goes to global reporting instead of a second terminal
                            // `onError`.
                            terminated = true;
                            observer.onComplete();
                        }
                    } catch (Throwable th) {
                        com.bumptech.glide.c_2.y(th);
                        if (terminated) {
                            RxErrors.report(th);
                        } else if (!handle.disposed) {
                            try {
                                observer.onError(th);
                            } catch (Throwable th2) {
                                com.bumptech.glide.c_2.y(th2);
                                RxErrors.report(new CombinedException(th, th2));
                            }
                        }
                    }
                }
                return;
        }
    }
}
