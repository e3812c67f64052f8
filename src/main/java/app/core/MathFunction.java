/*
 * Samples a function chosen by id over an argument array: atan for 8, log for 9 and a sum
 * otherwise. isSelected reports which argument counts each function accepts, and toString names
 * it. The static enqueue and takeNext share WatchdogTimeout's static queue, head and condition:
 * enqueue turns a timeout into an absolute timeoutAt and inserts it, while takeNext hands back the
 * first entry once it has expired. createShare2 sends a share request through BoxClient and wraps
 * the deferred result. The disk and key-update methods do nothing, and reportLeak logs a handle
 * that was not closed.
 */
package app.core;

import common.ItemLambdaWrap;

import com.belralio.box.datasources.remote.base.HttpResult;

import com.belralio.box.datasources.remote.BoxClient;

import network.ApiResultMapper;

import app.item.CreateShareBody;

import checks.NullChecks;

import reactive.Deferred;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import arrays.ArrayUtils;

import cache.KeyUpdater;

import diagnostics.DiagnosticLog;

import disk.CacheKey;
import disk.DiskStore;

import io.WatchdogTimeout;

import refs.ClosableHandle;
import refs.LeakReporter;
import refs.SharedHandle;

import tasks.ResultWrapper;

import threads.WatchdogThread;

import writers.EntryWriter;

import app.sampling.ValueSampler;

/**
 * Functions selected by id: 8 is atan, 9 is log, anything else is a sum.
 */
public final class MathFunction implements KeyUpdater, LeakReporter, ValueSampler, DiskStore {
    public static MathFunction instance;

    /**
     * Selects the branch in sampleAt, isSelected and toString.
     */
    public final int id;

    public MathFunction(final int id) {
        this.id = id;
    }

    /**
     * Puts the timeout into the watchdog queue, starting the watchdog thread on first use.
     */
    public static final void enqueue(WatchdogTimeout timeout) {
        ItemLambdaWrap queue = WatchdogTimeout.queue;
        // A null head means no watchdog runs yet, so the first enqueue creates head and starts the
        // thread. As a daemon, the thread does not keep the JVM alive.
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }

        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        // With both a timeout and a deadline, the earlier one wins. For example, now=1000,
        // timeoutNanos=500 and a deadline at 1200 give min(500, 200) + 1000 = 1200.
        if (timeoutNanos != 0L && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0L) {
            timeout.timeoutAt = now + timeoutNanos;
        } else {
            // A timeout with neither a duration nor a deadline must not be enqueued.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }
        ItemLambdaWrap w = WatchdogTimeout.queue;
        // The size is raised before inserting, and entries start at index 1 because takeNext reads
        // slot 1. For example, with length 8, a size of 8 would index past the end, so the array
        // doubles to 16 first.
        int size = w.size + 1;
        w.size = size;
        WatchdogTimeout[] array = (WatchdogTimeout[]) w.items;
        if (size == array.length) {
            WatchdogTimeout[] grown = new WatchdogTimeout[size * 2];
            ArrayUtils.copyInto(array, grown, 0, 0, array.length);
            w.items = grown;
        }
        w.insert(size, timeout);

        // The timeout became the first one in the queue: wake the watchdog.
        if (timeout.index == 1) {
            WatchdogTimeout.condition.signal();
        }
    }

    /**
     * Returns the expired first timeout and removes it from the queue. If the first timeout has
     * not expired, it waits and returns null so the caller loops.
     */
    public static WatchdogTimeout takeNext() throws InterruptedException {
        ItemLambdaWrap w = WatchdogTimeout.queue;
        WatchdogTimeout t = ((WatchdogTimeout[]) w.items)[1];
        if (t == null) {
            long startNanos = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // Returns head only if the queue is still empty and the whole idle period has passed.
            // An early wake-up, or a timeout added meanwhile, gives null instead.
            return ((WatchdogTimeout[]) w.items)[1] == null
                    && System.nanoTime() - startNanos >= WatchdogTimeout.IDLE_TIMEOUT_NANOS
                    ? WatchdogTimeout.head : null;
        }
        long now = System.nanoTime();
        WatchdogTimeout y = t;
        long waitNanos = y.timeoutAt - now;

        // The next timeout has not expired yet. Wait for it.
        if (waitNanos > 0L) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        w.remove(y);
        y.state = 2;
        return y;
    }

    /**
     * Builds the request body from type, from and items and calls createShare. It checks the
     * deferred result with NullChecks before wrapping it.
     */
    public static ResultWrapper createShare2(int type, Long from, ArrayList<String> items) {
        CreateShareBody requestBody = new CreateShareBody(type, from, items);
        Deferred<HttpResult<String>> result = BoxClient.retrofit().createShare(requestBody);
        NullChecks.checkParameter(result, "result");
        return new ResultWrapper(new ApiResultMapper(result, 1), 1);
    }

    /**
     * i is the number of arguments used. For id 9 with i=1, the log is base 10; otherwise the
     * change of base ln(xs[0])/ln(xs[1]) is used, so xs=[8,2] gives 3. The default sums the first
     * i entries, so xs=[1,2,3] with i=2 gives 3.0, and i=0 gives 0.0.
     */
    @Override
    public double sampleAt(double[] xs, int i) {
        return switch (this.id) {
            case 8 -> {
                yield Math.atan(xs[0]);
            }
            case 9 -> {
                if (i==1) {
                    yield Math.log(xs[0]) / Math.log(10.0);
                } else {
                    yield Math.log(xs[0]) / Math.log(xs[1]);
                }
            }
            default -> {
                double r = 0.0;
                for (int j = 0; j<i; j++) r += xs[j];
                yield r;
            }
        };
    }

    /**
     * Matches sampleAt: atan takes exactly one argument, log takes one or two, and the sum takes
     * any positive count.
     */
    @Override
    public boolean isSelected(int i) {
        return switch (this.id) {
            case 8 -> {
                yield i==1;
            }
            case 9 -> {
                yield i==1 || i==2;
            }
            default -> i > 0;
        };
    }

    /**
     * Only ids 8, 9 and 10 have labels; every other id, including ones that sampleAt treats as a
     * sum, falls back to Object's toString.
     */
    @Override
    public String toString() {
        return switch (this.id) {
            case 8 -> {
                yield "atan(x)";
            }
            case 9 -> {
                yield "log(x):log(x, y)";
            }
            case 10 -> {
                yield "sum(x1, x2, ..., xn)";
            }
            default -> super.toString();
        };
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        // Do nothing
    }

    @Override
    public void put(CacheKey key, EntryWriter writer) {
        // Do nothing
    }

    /**
     * Always returns null, so every lookup misses.
     */
    @Override
    public File get(CacheKey key) {
        return null;
    }

    /**
     * The two %x values are identity hashes of this object and of the handle. The type is the
     * wrapped resource's class name, or null when the handle yields nothing.
     */
    @Override
    public void reportLeak(SharedHandle closeable, Throwable throwable) {
        Object resource = closeable.get();
        DiagnosticLog.logFormatted(ClosableHandle.class, "Finalized without closing: %x %x (type = %s)", new Object[]{
                System.identityHashCode(this),
                System.identityHashCode(closeable),
                resource == null ? null : resource.getClass().getName()
        });
    }
}
