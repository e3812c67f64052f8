/*
 * Wraps a task so that running it records the current thread, then disposes the owning
 * TaskExecutor even when the task throws.
 */
package app.core2;

import executors.ExecutorWorker;

import results.LoadResult;

public final class TrackedRunnable implements LoadResult, Runnable {
    public final Runnable task;
    public Thread runningThread;
    public final TaskExecutor executor;

    @Override
    public final void dispose() {
        // From another thread this only disposes the executor. On the running thread, an
        // ExecutorWorker is marked disposed and its executor is shut down once, without calling
        // its dispose.
        if (this.runningThread != Thread.currentThread()) {
            this.executor.dispose();
            return;
        }

        TaskExecutor executor = this.executor;
        if (executor instanceof ExecutorWorker) {
            ExecutorWorker shutdownExecutor = (ExecutorWorker) executor;
            if (!shutdownExecutor.disposed) {
                shutdownExecutor.disposed = true;
                shutdownExecutor.executor.shutdown();
            }
        } else {
            this.executor.dispose();
        }
    }

    @Override
    public final void run() {
        this.runningThread = Thread.currentThread();

        try {
            this.task.run();
        } finally {
            dispose();
            // Cleared only after dispose, so the thread check inside dispose still sees the
            // running thread.
            this.runningThread = null;
        }

    }

    public TrackedRunnable(Runnable task, TaskExecutor executor) {
        super();
        this.task = task;
        this.executor = executor;
    }
}
