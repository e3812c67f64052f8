/*
 * Keeps the latest accepted value and sends it to each new subscriber, followed by every later
 * value. The current value and a version counter are written together under a write lock and read
 * together under a read lock. Subscribers sit in a copy-on-write array swapped in with
 * compareAndSet. Each SubjectSubscription's monitor guards the hand-off: while a new subscriber is
 * still getting its first value, accept queues values in that subscription's chunked buffer, and
 * the subscribe loop drains the buffer before accept may emit directly.
 */
package app.rx;

import app.imaging.ChunkedBuffer;

import app.core2.TaskListener;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class StateSubject extends Subject {
    public static final Object[] EMPTY_VALUES = new Object[0];

    public static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
    public final AtomicReference<SubjectSubscription[]> subscribers;

    public final Lock readLock;
    public final Lock writeLock;

    public final AtomicReference value;

    /**
     * Counts accepted values. A subscriber stores the version it read with its first value so that
     * accept can skip that same value.
     */
    public long version;

    public StateSubject() {
        ReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
        this.value = new AtomicReference<>();
    }

    public static StateSubject createWithValue(Object value) {
        StateSubject subject = new StateSubject();
        // Set before any subscriber exists, with the version still 0, so the first subscriber
        // reads version 0 and gets this value.
        subject.value.lazySet(value);
        return subject;
    }

    @Override
    public final void subscribeActual(TaskListener observer) {
        SubjectSubscription subscription = new SubjectSubscription(observer, this);
        observer.onSubscribe(subscription);

        for (; ; ) {
            SubjectSubscription[] currentSubscribers = subscribers.get();

            int subscribersCount = currentSubscribers.length;

            SubjectSubscription[] newSubscribers = new SubjectSubscription[subscribersCount + 1];
            System.arraycopy(currentSubscribers, 0, newSubscribers, 0, subscribersCount);
            newSubscribers[subscribersCount] = subscription;

            if (subscribers.compareAndSet(currentSubscribers, newSubscribers)) {
                // A subscription disposed during onSubscribe is taken back out and gets nothing.
                if (subscription.disposed) {
                    remove(subscription);
                } else {
                    if (subscription.disposed) {
                        return;
                    }
                    Object o;
                    synchronized (subscription) {
                        if (subscription.disposed) {
                            return;
                        }
                        // hasEmitted already true means the first-value step is done; returning
                        // keeps the current value from being sent twice.
                        if (subscription.hasEmitted) {
                            return;
                        }

                        StateSubject subject = subscription.subject;
                        Lock rl = subject.readLock;
                        // Version and value are read under one read-lock hold, so they always come
                        // from the same accept call.
                        rl.lock();
                        subscription.lastSeenIndex = subject.version;
                        o = subject.value.get();
                        rl.unlock();

                        // hasValue stays true while the first value and any queued values are
                        // being sent, which makes accept queue new values instead of emitting them
                        // out of order. With no value yet, nothing is sent and accept emits
                        // directly.
                        subscription.hasValue = o != null;
                        subscription.hasEmitted = true;
                    }
                    if (o != null) {
                        subscription.emit(o);
                        while (!subscription.disposed) {
                            ChunkedBuffer q;
                            synchronized (subscription) {
                                q = subscription.pendingBuffer;

                                // An empty buffer ends the hand-off. Clearing hasValue under the
                                // lock lets the next accept emit directly and switch on fastPath.
                                if (q == null) {
                                    subscription.hasValue = false;
                                    return;
                                }

                                // The buffer is taken out under the lock and drained outside it,
                                // so accept can start a new buffer in the meantime; the loop
                                // repeats until no buffer is left.
                                subscription.pendingBuffer = null;
                            }

                            // Each chunk holds four values; its last slot links to the next chunk
                            for (Object[] chunk = (Object[]) q.head; chunk != null; chunk = (Object[]) chunk[4]) {
                                for (int i = 0; i < 4; i++) {
                                    Object queued = chunk[i];
                                    // A null slot marks the end of the values in the last chunk.
                                    if (queued == null) {
                                        break;
                                    }
                                    subscription.emit(queued);
                                }
                            }
                        }
                    }

                }
                return;
            }
        }
    }

    public final void remove(SubjectSubscription subscription) {
        for (; ; ) {
            SubjectSubscription[] currentSubscribers = subscribers.get();
            int subscribersCount = currentSubscribers.length;
            // An empty array means there is nothing to remove.
            if (subscribersCount == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < subscribersCount; i++) {
                if (currentSubscribers[i] == subscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            SubjectSubscription[] newSubscribers;
            if (subscribersCount == 1) {
                newSubscribers = EMPTY_SUBSCRIBERS;
            } else {
                newSubscribers = new SubjectSubscription[subscribersCount - 1];

                System.arraycopy(currentSubscribers, 0, newSubscribers, 0, j);
                // Example: removing index 0 from two entries copies nothing first, then copies
                // entry 1 into slot 0.
                System.arraycopy(currentSubscribers, j + 1, newSubscribers, j, subscribersCount - j - 1);
            }


            if (subscribers.compareAndSet(currentSubscribers, newSubscribers)) {
                return;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        Lock wl = this.writeLock;
        wl.lock();
        // The version bump and the new value are published together under the write lock, so a
        // subscriber reading under the read lock never sees one without the other.
        version++;
        this.value.lazySet(value);
        wl.unlock();
        SubjectSubscription[] subscribers = this.subscribers.get();

        for (SubjectSubscription s : subscribers) {
            long v = version;
            if (s.disposed) {
                continue;
            }

            // fastPath subscribers have finished the hand-off and get values without their monitor
            // being taken.
            if (!s.fastPath) {
                synchronized (s) {
                    if (s.disposed) {
                        continue;
                    }

                    // Equal versions mean this is the value the subscriber already got as its
                    // first value.
                    if (s.lastSeenIndex == v) {
                        continue;
                    }

                    if (s.hasValue) {
                        ChunkedBuffer q = s.pendingBuffer;
                        if (q == null) {
                            // A buffer is created only when the first value has to be queued.
                            q = new ChunkedBuffer(5, (byte) 0);
                            s.pendingBuffer = q;
                        }

                        // A full chunk gets a new one linked in its last slot
                        int offset = q.offset;
                        // Example: after four queued values offset is 4, so the fifth value goes
                        // to slot 0 of a new chunk and offset becomes 1.
                        if (offset == 4) {
                            Object[] chunk = new Object[5];
                            ((Object[]) q.tail)[4] = chunk;
                            q.tail = chunk;
                            offset = 0;
                        }
                        ((Object[]) q.tail)[offset] = value;
                        offset++;
                        q.offset = offset;

                        continue;
                    }
                    // Reached when no hand-off is in progress, so this value is emitted directly
                    // and later values take the fast path.
                    s.hasEmitted = true;
                }
                s.fastPath = true;

            }

            // emit skips delivery if the subscription was disposed in the meantime.
            s.emit(value);
        }
    }

}
