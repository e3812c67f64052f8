/*
 * Schedules tasks through a subclass's schedule method; execute passes a QueuedTask with
 * nanosecond units.
 */
package app.core2;

import java.util.concurrent.TimeUnit;

import observables.QueuedTask;

import results.LoadResult;

public abstract class TaskExecutor implements LoadResult {
    public abstract LoadResult schedule(Runnable task, TimeUnit unit);

    public void execute(QueuedTask task) {
        this.schedule(task, TimeUnit.NANOSECONDS);
    }
}
