/*
 * One class serves several roles, chosen by constructor and `kind`, and each role gives `done` its
 * own meaning. As a `TaskListener` it unwraps `Payload`s: a direct header forwards the body, and
 * anything else raises `ResponseException` and latches `done`, so later completion is dropped and
 * later errors are reported globally. Kind 3 decides text direction from the first strong
 * character. As a `FileTreeListener` it prunes a cache directory, with `done` toggled by a marker
 * directory. The no-argument form dispatches tasks on the main thread, with `done` as a reentrancy
 * flag. `parseQuery` builds a kind-2 instance around a parsed path expression.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import cache.ResourceScanner;

import disposables.LoadResult;

import engine.HandlerCallback;
import engine.PendingTask;

import exceptions.CombinedException;

import filetree.FileTreeListener;

import app.holder.MultiHolder;

import http.Payload;

import plugins.RxErrors;

import preconditions.Checks;

import query.PathStep;
import query.QueryParser;
import query.QuerySyntaxException;

import app.core2.TaskListener;

import app.media.MultiTargetHandler;

import textdir.BidiContext;
import textdir.BidiTable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SafeSubscriber implements TaskListener, FileTreeListener {
    public final Object delegate;
    public boolean done;
    public int kind;

    public SafeSubscriber(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    public SafeSubscriber(Object obj, int i, boolean z) {
        this.kind = i;
        this.delegate = obj;
        this.done = z;
    }

    /**
     * Stores the default answer in `done`; `isRtl` returns it when the context is null or no
     * strong character is found.
     */
    public SafeSubscriber(BidiContext context, boolean z) {
        this(context, 3);
        this.kind = 3;
        this.done = z;
    }

    public final boolean isRtl(CharSequence charSequence, int i) {
        // Requires 0 ≤ `i` ≤ length; only the first `i` characters are examined.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        BidiContext context = (BidiContext) this.delegate;
        if (context == null) {
            return this.done;
        }
        // 0: right-to-left, 1: left-to-right, 2: not decided yet
        int i2 = 2;
        // Stops at the first character that decides the direction. Left-to-right (0), LRE (14) and
        // LRO (15) give 1; right-to-left (1, 2), RLE (16) and RLO (17) give 0; anything else keeps
        // scanning.
        for (int i1 = 0; i1 < i && i2 == 2; i1++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i1));
            SafeSubscriber defaultTable = BidiTable.DEFAULT;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    i2 = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        i2 = 0;
                        continue;
                    default:
                        i2 = 2;
                        continue;
                }
            }
            i2 = 1;
        }
        // Maps 0 to true and 1 to false, and otherwise uses `done`; for example, "abc" gives 1 on
        // 'a' and so returns false.
        return i2 != 0 ? i2 != 1 ? this.done : false : true;
    }

    /**
     * Main-looper handler used by `dispatchWith` to post tasks as message 1.
     */
    public SafeSubscriber() {
        this.kind = 7;
        this.delegate = new Handler(Looper.getMainLooper(), new HandlerCallback());
    }

    @Override
    public final void onNext(Object ob2) {
        Payload payload = (Payload) ob2;
        TaskListener observer = (TaskListener) this.delegate;
        if (payload.header.direct) {
            observer.onNext(payload.body);
            return;
        }
        // Latching `done` first makes the later `onComplete` a no-op and sends any further
        // `onError` to global reporting.
        this.done = true;
        ResponseException responseException = new ResponseException(payload);
        try {
            observer.onError(responseException);
        } catch (Throwable th) {
            com.bumptech.glide.c_2.y(th);
            RxErrors.report(new CombinedException(responseException, th));
        }
    }

    @Override
    public void onSubscribe(LoadResult handle) {
        ((TaskListener) this.delegate).onSubscribe(handle);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            ((TaskListener) this.delegate).onComplete();
        }
    }

    public final boolean isDone() {
        return this.done;
    }

    /**
     * Parses a query prolog of `declare namespace p = 'uri'` and `declare default element
     * namespace 'uri'` clauses, then one or more path steps joined by `|`. Namespaces go into both
     * the parser's namespace map and its options, and redefining a prefix in either one is a
     * syntax error. After each declaration the current offset is stored under the boundary key.
     */
    public static SafeSubscriber parseQuery(String str, String str2, Map map) throws QuerySyntaxException {
        QueryParser qp = new QueryParser(map, str2);
        qp.position = 0;
        qp.line = 1;
        qp.column = 1;
        qp.text = str;
        HashMap hashMap;
        declarations:
        while (true) {
            boolean hasNamespaces = qp.matches("declare", "namespace");
            Map map2 = qp.options;
            hashMap = qp.namespaces;
            if (hasNamespaces) {
                int i = 0;
                while (true) {
                    int peek = qp.peek(0);
                    // The codes are space, tab, LF and CR. At least one of them must follow
                    // `declare namespace`, or the prefix error is thrown.
                    if (peek != 32 && peek != 9 && peek != 10 && peek != 13) {
                        if (i == 0) {
                            throw qp.syntaxError("Expected prefix after 'declare namespace'");
                        }
                        String readName = qp.readName();
                        if (!qp.matches("=")) {
                            throw qp.syntaxError("Expected '='");
                        }
                        String uri = qp.readLiteral();
                        if (hashMap.containsKey(readName)) {
                            throw qp.syntaxError("Redefinition of namespace prefix: " + readName);
                        }
                        hashMap.put(readName, uri);
                        if (map2.containsKey(readName)) {
                            throw qp.syntaxError("Redefinition of namespace prefix: " + readName);
                        }
                        map2.put(readName, uri);
                        // A trailing ';' is optional here, but required after a default namespace
                        // declaration.
                        qp.matches(";");
                        map2.put("$xmlbeans!ns_boundary", Integer.toString(qp.position));
                        continue declarations;
                    }
                    qp.advance();
                    i = 1;
                }
            }
            if (!qp.matches("declare", "default", "element", "namespace")) {
                break;
            }
            String uri = qp.readLiteral();
            if (hashMap.containsKey("")) {
                throw qp.syntaxError("Redefinition of default element namespace");
            }
            hashMap.put("", uri);
            if (map2.containsKey("$xmlbeans!default_uri")) {
                throw qp.syntaxError("Redefinition of default element namespace : ");
            }
            map2.put("$xmlbeans!default_uri", uri);
            if (!qp.matches(";")) {
                throw qp.syntaxError("Default Namespace declaration must end with ;");
            }
            map2.put("$xmlbeans!ns_boundary", Integer.toString(qp.position));
        }
        // With no default declaration, the empty prefix maps to the empty namespace.
        if (!hashMap.containsKey("")) {
            hashMap.put("", "");
        }
        ArrayList arrayList = new ArrayList();
        qp.parseStep(arrayList);
        while (qp.matches("|")) {
            qp.parseStep(arrayList);
        }
        MultiTargetHandler target = new MultiTargetHandler((PathStep[]) arrayList.toArray(new PathStep[0]), 20);
        while (true) {
            int peek4 = qp.peek(0);
            // Only trailing whitespace may follow the last step; any other character before end of
            // input (-1) is a syntax error.
            if (peek4 != 32 && peek4 != 9 && peek4 != 10 && peek4 != 13) {
                if (qp.peek(0) != -1) {
                    throw qp.syntaxError("Unexpected char '" + ((char) qp.peek(0)) + "'");
                }
                return new SafeSubscriber(target, 2, qp.strict);
            }
            qp.advance();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error arriving after a rejected payload is reported globally, with the original as
        // its cause, instead of reaching the delegate twice.
        if (!this.done) {
            ((TaskListener) this.delegate).onError(th);
            return;
        }
        Throwable error = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        error.initCause(th);
        RxErrors.report(error);
    }

    @Override
    public final void visitFile(File file) {
        // While `done` is set, a file with a known entry is kept when its type is ".cnt" or when
        // it is a ".tmp" file newer than `tempFileTimeout`. Files without an entry, and every file
        // while `done` is clear, are deleted.
        if (this.done) {
            ResourceScanner resourceScanner = (ResourceScanner) this.delegate;
            MultiHolder entry = ResourceScanner.findEntry(resourceScanner, file);
            if (entry != null) {
                String type = (String) entry.primary;
                if (type != ".tmp") {
                    Checks.check(type == ".cnt");
                    return;
                }
                // recent temporary files are kept
                long lastModified = file.lastModified();
                if (lastModified > System.currentTimeMillis() - ResourceScanner.tempFileTimeout) {
                    return;
                }
            }
        }
        file.delete();
    }

    @Override
    public final void visitFileDirectoryStart(File file) {
        ResourceScanner resourceScanner = (ResourceScanner) this.delegate;
        // The root is never deleted. The deletion check runs before `done` is cleared, so the
        // marker directory itself survives on entry while everything inside it is deleted.
        if (!resourceScanner.root.equals(file)) {
            if (!this.done) {
                file.delete();
            }
        }
        if (this.done) {
            if (file.equals(resourceScanner.marker)) {
                this.done = false;
            }
        }
    }

    @Override
    public final void postVisitDirectory(File file) {
        // Leaving the marker directory turns the keep rules back on for the rest of the walk.
        if (!this.done) {
            if (file.equals(((ResourceScanner) this.delegate).marker)) {
                this.done = true;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return this.done ? "FALL_THROUGH" : String.valueOf(this.delegate);
            default:
                return super.toString();
        }
    }

    /**
     * Posts the task to the handler when a task is already running or `z` forces it. Otherwise it
     * runs the task inline under the lock, with `done` set for its duration so nested calls are
     * posted instead of recursing.
     */
    public final void dispatchWith(PendingTask pendingTask, boolean z) {
        synchronized (this) {
            if (this.done || z) {
                ((Handler) this.delegate).obtainMessage(1, pendingTask).sendToTarget();
                return;
            }
            this.done = true;
            pendingTask.run();
            this.done = false;
        }
    }
}
