/*
 * Samples a function chosen by id: atanh for 8, the maximum of the first i arguments for 9, and
 * tan of the first otherwise, with isSelected and toString following the same split. Static
 * helpers turn hex or UTF-8 strings into ImmutableBytes and find an ItemsFrom by its code. The
 * remaining callbacks are mostly empty. Logging prints to standard output, create builds a SHA-256
 * DigestHolder, and invalid throws.
 */
package app.core;

import androidx.appcompat.view.menu.o;
import androidx.appcompat.view.menu.z_2;
import androidx.core.view.e1_2;

import common.ValueSink;

import app.model.ItemsFrom;

import checks.NullChecks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;

import io.ImmutableBytes;

import storage.StorageManager;

import org.apache.xmlbeans.impl.values.g3_2;

import logging.LogSink;

import cache.DigestHolder;

import components.Component;

import encoding.HexDigits;

import enums.EntryList;

import pool.ObjectFactory;

import support.Iterators;

import text.CharsetConstants;

import app.sampling.ValueSampler;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Functions selected by id: 8 is atanh, 9 is max, anything else is tan.
 */
public final class TrigFunction implements z_2, ObjectFactory, ValueSampler, ValueSink, Component, LogSink, OnChartValueSelectedListener {
    public static TrigFunction instance;

    public final int id;

    /**
     * Case 8 computes atanh as (ln(1+x) − ln(1−x))/2. For example, x=0.5 gives ln 3 / 2 ≈ 0.549.
     * At x=1 the result is infinite, and beyond ±1 Math.log yields NaN.
     */
    @Override
    public double sampleAt(double[] xs, int i) {
        return switch (this.id) {
            case 8 -> {
                yield (Math.log(xs[0]+1) - Math.log(1-xs[0])) / 2.0;
            }
            case 9 -> {
                double m;
                if (i==0) {
                    m = Double.MAX_VALUE;
                } else {
                    // Starting at −MAX_VALUE lets any finite first value replace it. For example,
                    // xs=[3,7,5] with i=3 yields 7. A NaN never compares greater, so it is
                    // skipped.
                    m = -Double.MAX_VALUE;
                    for (int j = 0; j<i; j++) {
                        var v = xs[j];
                        if (v>m) {
                            m = v;
                        }
                    }
                }
                yield m;
            }
            default -> Math.tan(xs[0]);
        };
    }

    /**
     * An odd length is rejected. Each pair supplies a high nibble shifted left by 4 plus a low
     * nibble: "1f" gives 16+15=31, and "ff" gives 255, which the byte cast stores as −1.
     */
    public static ImmutableBytes fromHex(final String hexString) {
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: " + hexString);
        }

        int size = hexString.length() / 2;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            var c1 = hexString.charAt(i * 2);
            var c2 = hexString.charAt((i * 2) + 1);
            int totalValue = HexDigits.decode(c1) << 4;
            totalValue += HexDigits.decode(c2);
            bytes[i] = (byte) totalValue;
        }
        return new ImmutableBytes(bytes);
    }

    /**
     * Besides the UTF-8 bytes, the source string is kept in utf8 on the result.
     */
    public static ImmutableBytes fromUtf8(String text) {
        NullChecks.checkParameter(text, "<this>");
        byte[] bytes = text.getBytes(CharsetConstants.UTF_8);
        NullChecks.checkExpression(bytes, "getBytes(...)");
        ImmutableBytes data = new ImmutableBytes(bytes);
        data.utf8 = text;
        return data;
    }

    public TrigFunction(int id) {
        this.id = id;
    }

    /** As the statistics line chart's listener (id 17) a selection does nothing beyond the marker. */
    @Override
    public void onValueSelected(Entry entry) {}

    @Override
    public void onNothingSelected() {}

    /**
     * Fixes id at 6, so sampleAt uses tan, isSelected accepts only one argument, and toString
     * falls to Object's default.
     */
    public TrigFunction(StorageManager storage) {
        this.id = 6;
        final String name = StorageManager.NAME;
        ConcurrentMap<String, String> m = new ConcurrentHashMap<>(3, 1f, 2);
    }

    /**
     * Scans ItemsFrom.entries in order and returns the first entry whose code matches. When no
     * entry matches, it returns ItemsFrom.Unknown.
     */
    public static ItemsFrom fromCode(final int code) {
        EntryList entries = ItemsFrom.entries;
        e1_2 iterator = Iterators.iterate(entries, entries);
        while (iterator.hasNext()) {
            ItemsFrom t = (ItemsFrom) iterator.next();
            if (t.code == code) {
                return t;
            }
        }
        return ItemsFrom.Unknown;
    }

    /**
     * Neither invalid overload returns normally; each throws g3_2 built from its arguments.
     */
    @Override
    public void invalid(String header) {
        throw new g3_2(header);
    }

    @Override
    public void invalid(String format, Object[] arguments) {
        throw new g3_2(format, arguments);
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean k(o wrapper) {
        return false;
    }

    @Override public void onCloseMenu(o menu, boolean allMenusAreClosing) {
    }

    /**
     * cause must not be null, since printStackTrace is called on it.
     */
    @Override
    public void log(Level l, String callSite, Throwable cause) {
        System.out.println("[" + l + "] " + callSite);
        cause.printStackTrace(System.out);
    }

    @Override
    public void log(Level l, String callSite) {
        System.out.println("[" + l + "] " + callSite);
    }

    /**
     * Each call yields a new DigestHolder around a fresh SHA-256 digest. The checked
     * NoSuchAlgorithmException is rethrown unchecked.
     */
    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Id 9 accepts any count from zero up, matching the max branch's handling of i==0. The other
     * ids take exactly one argument.
     */
    @Override
    public boolean isSelected(int i) {
        return switch (this.id) {
            case 8 -> {
                yield i==1;
            }
            case 9 -> {
                yield i>=0;
            }
            default -> {
                yield i==1;
            }
        };
    }

    /**
     * tt starts as "tan(x)", so id 10 gets the tan label that sampleAt's default branch computes.
     */
    @Override
    public String toString() {
        String tt = "tan(x)";
        return switch (this.id) {
            case 8 -> {
                tt = "atanh(x)";
                yield tt;
            }
            case 9 -> {
                tt = "max(x1, x2, ..., xn)";
                yield tt;
            }
            case 10 -> {
                yield tt;
            }
            default -> super.toString();
        };
    }
}
