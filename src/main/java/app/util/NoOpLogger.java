/*
 * A logger whose every error, info and warn overload discards its message and arguments.
 * getXmlLogger in TypefaceCompatBase returns its shared INSTANCE whenever a real logger cannot be
 * obtained, so callers can log through the result without null checks.
 */
package app.util;

import of.e_2;

import wf.f0_2;

public final class NoOpLogger implements e_2 {
    /**
     * Holds no state, so this single instance can be shared by every caller and thread.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void error(String str) {
        // do nothing
    }

    @Override
    public final void error(String str, Object obj, Object obj2) {
        // do nothing
    }

    @Override
    public final void error(String str, Object obj, Object obj2, Object obj3) {
        // do nothing
    }

    @Override
    public final void info(String str) {
        // do nothing
    }

    @Override
    public final void info(String str, Object obj) {
        // do nothing
    }

    @Override
    public final void warn(String str) {
        // do nothing
    }
    @Override
    public final void warn(String str, f0_2... params) {
        // do nothing
    }
    @Override
    public final void warn(String str, Object obj) {
        // do nothing
    }
    @Override
    public final void warn(String str, Object obj, Object obj2) {
        // do nothing
    }
}
