/*
 * Gathers unrelated static helpers: checks that classify or label small integer codes, string and
 * StringBuilder shortcuts, guards that turn a zero flag into a NullPointerException, and a
 * resource closer. None of them keeps state, so each result depends only on the arguments and the
 * objects passed in.
 */
package com.belralio.box.datasources.local;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1;

import app.model2.Item;

import ha.h_2;
import ha.u_2;

import app.rx.ChangeEvent;
import app.rx.StateSubject;

import j9.SubjectTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import ma.g0;

public abstract class HashUtils {

    /**
     * Codes 4 and 5 give true and codes 1 to 3 give false; any other code reaches throw null,
     * which raises NullPointerException, so callers must pass a value from 1 to 5.
     */
    public static boolean isFinalState(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state == 4) {
                        return true;
                    }
                    if (state == 5) {
                        return true;
                    }
                    throw null;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Codes 3 and 4 give true and codes 1 and 2 give false; anything else reaches throw null and
     * raises NullPointerException.
     */
    public static boolean isDeferredMode(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode == 4) {
                        return true;
                    }
                    throw null;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Moves value so that origin becomes zero, scales it, then adds offset; value 5, origin 2,
     * scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * The result comes only from the view's position in the recycler's adapter; the two name
     * strings go to the checks on recyclerView and state and do not change it.
     */
    public static int getItemPosition(RecyclerView recyclerView, String recyclerViewName, p1 state, String stateName, View view) {
        h_2.f(recyclerView, recyclerViewName);
        h_2.f(state, stateName);
        return recyclerView.getChildAdapterPosition(view);
    }

    /**
     * Adds seed to the list's hash and then multiplies; a list hashing to 10 with seed 3 and
     * multiplier 31 gives 403, and large products wrap around in int arithmetic.
     */
    public static int hashCombine(List list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }

    public static int indexOfItemId(Item item, Long l) {
        return com.bumptech.glide.c_2.g(l, item.getItemId());
    }

    /**
     * Calling getClass dereferences source, so a null source throws NullPointerException;
     * otherwise source is not used, and the task wraps target with the fixed value 0.
     */
    public static SubjectTask wrapSource(StateSubject source, StateSubject target) {
        source.getClass();
        return new SubjectTask(target, 0);
    }

    /**
     * The exception is built and returned, not thrown, so the caller must throw it; message and
     * cause come from the arguments, while error goes only to the preceding call.
     */
    public static NullPointerException newNullPointer(Throwable error, String message, Throwable cause) {
        com.bumptech.glide.c_2.y(error);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    /**
     * Capacity only presizes the builder and never cuts the text, so a non-null text comes back
     * unchanged.
     */
    public static String concatWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /**
     * Appends to the caller's builder, so the builder is changed in place and the returned string
     * includes anything it already held.
     */
    public static String appendClassName(u_2 factory, Class cls, StringBuilder stringBuilder) {
        stringBuilder.append(factory.b(cls));
        return stringBuilder.toString();
    }

    public static String startBuilderWithValue(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Joins the parts in argument order with no separators; "a", 1, "b", 2, "c" gives "a1b2c".
     */
    public static String concatMixed(String first, int firstInt, String second, int secondInt, String third) {
        return new StringBuilder(first).append(firstInt).append(second).append(secondInt).append(third).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static StringBuilder startBuilderMixed(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder startBuilderStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static r0.h_2 inflateBinding(ViewGroup parent, int layoutRes, ViewGroup root, String method) {
        r0.h_2 binding = r0.c_2.a(root, LayoutInflater.from(parent.getContext()), layoutRes);
        h_2.e(binding, method);
        return binding;
    }

    /**
     * A zero value counts as the missing case and throws at once; any nonzero value returns
     * without effect.
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(h_2.j(name));
            h_2.k(nullPointerException, h_2.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * Writes two entries into the caller's map and replaces any earlier values; if both keys are
     * equal, the second value wins.
     */
    public static void putBoxedPair(int firstValue, HashMap map, String key1, int secondValue, String key2) {
        map.put(key1, g0.t(firstValue));
        map.put(key2, g0.t(secondValue));
    }

    /**
     * A null argument fails every instanceof test and ends in IllegalArgumentException, while any
     * other argument is closed by its own close method in the first branch.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else {
            if (!(autoCloseable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) autoCloseable).release();
        }
    }

    public static void appendAll(StringBuilder sb, int firstInt, String firstStr, int secondInt, String secondStr) {
        sb.append(firstInt);
        sb.append(firstStr);
        sb.append(secondInt);
        sb.append(secondStr);
    }

    public static void reportSize(ArrayList source, ChangeEvent consumer) {
        consumer.accept(source.size());
    }

    public static void checkNotNullParam(int value, String name) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(q3.e_2.g(name, " must not be null"));
            h_2.k(nullPointerException, h_2.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * Codes 1, 2 and 3 map to the three variance names; any other code returns the four-letter
     * text "null", not a null reference.
     */
    public static String varianceLabel(int variance) {
        if (variance != 1) {
            if (variance != 2) {
                if (variance != 3) {
                    return "null";
                }
                return "OUT_VARIANCE";
            }
            return "IN_VARIANCE";
        }
        return "INVARIANT";
    }

    /**
     * Code 1 gives KEY and code 2 gives VALUE; any other code also returns the text "null" rather
     * than a null reference.
     */
    public static String keyValueLabel(int kind) {
        if (kind != 1) {
            if (kind != 2) {
                return "null";
            }
            return "VALUE";
        }
        return "KEY";
    }
}
