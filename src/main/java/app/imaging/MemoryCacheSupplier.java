/*
 * Supplies a new Handler4 sized in three tiers from the JVM's maximum heap, with a five-minute
 * timeout.
 */
package app.imaging;

import java.util.concurrent.TimeUnit;

public final class MemoryCacheSupplier
        implements b3.g_2 {

    public static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5L);

    @Override
    public final Object get() {
        int i;
        // The heap size is capped at Integer.MAX_VALUE before the int cast, so it cannot wrap
        // negative; e.g. a 24 MiB heap gives 2097152 and an eighth of 262144.
        int min = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        if (min < 16777216) {
            i = 1048576;
        } else if (min < 33554432) {
            i = 2097152;
        } else {
            i = 4194304;
        }
        int i2 = i / 8;
        return new Handler4(i, Integer.MAX_VALUE, i, i2, DEFAULT_TIMEOUT_MILLIS);

    }
}
