/*
 * Sends each accepted value to all current subscribers. Subscribers sit in a copy-on-write array
 * held in an AtomicReference. Subscribing and removing build a new array and swap it in with
 * compareAndSet, retrying when another thread changed it first, so accept can loop over a snapshot
 * without locks. A PublishSubscription marks itself disposed and calls remove.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import app.core2.TaskListener;

public final class ChangeEvent extends Subject {

    /**
     * Shared empty array. remove puts this exact instance back when the last subscriber leaves,
     * and checks for it by identity to stop early.
     */
    public static final PublishSubscription[] EMPTY_SUBSCRIBERS = new PublishSubscription[0];
    public final AtomicReference<PublishSubscription[]> subscribers;

    public ChangeEvent() {
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
    }

    @Override
    public final void subscribeActual(TaskListener observer) {
        PublishSubscription subscription = new PublishSubscription(observer, this);
        // onSubscribe runs before the subscription is added, so the observer may dispose it there;
        // the check after the swap then takes it out again.
        observer.onSubscribe(subscription);

        for (; ; ) {
            PublishSubscription[] currentSubscribers = subscribers.get();

            int subscriberCount = currentSubscribers.length;

            PublishSubscription[] newSubscribers = new PublishSubscription[subscriberCount + 1];

            System.arraycopy(currentSubscribers, 0, newSubscribers, 0, subscriberCount);
            newSubscribers[subscriberCount] = subscription;

            // On failure the loop reads the newer array and tries again, making a fresh copy each
            // time.
            if (subscribers.compareAndSet(currentSubscribers, newSubscribers)) {
                if (subscription.get()) {
                    remove(subscription);
                }
                return;
            }
        }
    }

    public final void remove(PublishSubscription subscription) {
        for (; ; ) {
            PublishSubscription[] currentSubscribers = subscribers.get();
            if (currentSubscribers == EMPTY_SUBSCRIBERS) {
                return;
            }
            int len = currentSubscribers.length;

            // j stays -1 when the subscription is not found, for example on a second remove.
            int j = -1;

            for (int i = 0; i < len; i++) {
                if (currentSubscribers[i] == subscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            PublishSubscription[] newSubscribers;
            if (len == 1) {
                newSubscribers = EMPTY_SUBSCRIBERS;
            } else {
                newSubscribers = new PublishSubscription[len - 1];

                System.arraycopy(currentSubscribers, 0, newSubscribers, 0, j);
                // Example: removing index 1 from three entries copies entry 0, then copies entry 2
                // into slot 1, leaving two entries.
                System.arraycopy(currentSubscribers, j + 1, newSubscribers, j, len - j - 1);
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


        // Iterates the array present at call time. Subscribers added during the loop get only
        // later values, and disposed ones still in the array are skipped.
        for (PublishSubscription s : subscribers.get()) {

            if (!s.get()) {
                s.observer.onNext(value);
            }
        }
    }

}
