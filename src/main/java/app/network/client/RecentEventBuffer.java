/*
 * Keeps one process-wide bounded buffer of the 20 most recently added LanguageViewModel events,
 * and toString prints the current contents.
 */
package app.network.client;

import java.util.concurrent.ArrayBlockingQueue;

public final class RecentEventBuffer {
    public static final RecentEventBuffer INSTANCE = new RecentEventBuffer();
    public static final boolean ENABLED = true;
    public final ArrayBlockingQueue events = new ArrayBlockingQueue(20);

    public final void add(LanguageViewModel event) {
        if (ENABLED) {
            int i = 5;
            // when full, drop the oldest entry and retry a limited number of times
            while (true) {
                ArrayBlockingQueue arrayBlockingQueue = this.events;
                // A full queue loses its head to poll and the offer is retried; after five polls,
                // a still-failing offer just returns and the event is dropped.
                if (arrayBlockingQueue.offer(event) || i <= 0) {
                    return;
                }
                arrayBlockingQueue.poll();
                i--;
            }
        }
    }

    @Override
    public final String toString() {
        return this.events.toString();
    }
}
