/*
 * Handle that links one observer to a StateSubject. It holds the per-subscriber state the subject
 * uses to deliver the first value before later ones, and the subject guards that state with this
 * object's monitor.
 */
package app.rx;

import app.imaging.ChunkedBuffer;

import app.disposables.LoadResult;
import app.core2.TaskListener;

public final class SubjectSubscription implements LoadResult {
    public final TaskListener observer;
    public final StateSubject subject;
    public volatile boolean disposed;
    /**
     * Version of the subject that was read together with the first value.
     */
    public long lastSeenIndex;
    /**
     * True while the first value and any queued values are being delivered; during that time
     * accept queues into pendingBuffer instead of emitting.
     */
    public boolean hasValue;
    public boolean hasEmitted;
    public ChunkedBuffer pendingBuffer;
    /**
     * Set once the hand-off is done; from then on accept emits without locking.
     */
    public boolean fastPath;

    public SubjectSubscription(TaskListener downstream, StateSubject value) {
        this.observer = downstream;
        this.subject = value;
    }

    public final void emit(Object value) {
        if (!disposed) {
            observer.onNext(value);
        }
    }

    @Override
    public final void dispose() {
        // The flag is set before removal, so emit stops delivering even before the subject drops
        // this subscription.
        if (!disposed) {
            disposed = true;
            subject.remove(this);
        }
    }
}
