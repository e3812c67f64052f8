/*
 * Handle that links one observer to a ChangeEvent. Its AtomicBoolean value is the disposed flag,
 * which the subject reads before each delivery.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.LoadResult;
import app.core2.TaskListener;

public final class PublishSubscription extends AtomicBoolean implements LoadResult {

    public final TaskListener observer;
    public final ChangeEvent subject;

    public PublishSubscription(TaskListener actual, ChangeEvent value) {
        this.observer = actual;
        this.subject = value;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call remove the subscription from the subject,
        // even when several threads call it at once.
        if (compareAndSet(false, true)) {
            subject.remove(this);
        }
    }
}
