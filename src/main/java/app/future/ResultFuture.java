/*
 * Holds an asynchronous value or failure with progress, and posts each outcome as a
 * ResultDispatcher to the executor paired with every request in its listener queue. Its methods
 * touch fields under the object's monitor but run callbacks and releaseResult outside it.
 */
package app.future;

import android.util.Pair;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import request.Request;

public abstract class ResultFuture {

	public Object value;
	public Throwable exception;
	public float progress = 0.0f;
	public boolean cancelled = false;
	// 1 while in progress, 3 after a failure.
	public int state = 1;
	public final ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue();

	public void releaseResult(Object obj) {
	}

	public final synchronized float getProgress() {
		return this.progress;
	}

	public synchronized Object getResult() {
		return this.value;
	}

	public synchronized boolean hasResult() {
		return this.value != null;
	}

	public final synchronized boolean isCancelled() {
		return this.cancelled;
	}

	public final synchronized boolean isResolved() {
		return this.state != 1;
	}

	public final void notifyListeners() {
		boolean resolved;
		synchronized (this) {
			resolved = this.state == 3;
		}
		boolean cancelled = isSuccess();
		Iterator it = this.listeners.iterator();
		while (it.hasNext()) {
			Pair<Request, Executor> pair = (Pair) it.next();
			Request request = pair.first;
			pair.second.execute(new ResultDispatcher(this, resolved, request, cancelled));
		}
	}

	/**
	 * Only the first call succeeds. Cancelling an in-progress future holding v sets cancelled,
	 * nulls value, releases v, notifies listeners (whose dispatchers then deliver nothing), clears
	 * them and returns true, and a second call returns false.
	 */
	public boolean cancel() {
		Object result;
		synchronized (this) {
			if (cancelled) {
				return false;
			}
			cancelled = true;
			result = this.value;
			this.value = null;
		}
		if (result != null) {
			releaseResult(result);
		}
		if (!isResolved()) {
			notifyListeners();
		}
		synchronized (this) {
			listeners.clear();
		}
		return true;
	}

	/**
	 * True only when the future was cancelled while still in state 1.
	 */
	public final synchronized boolean isSuccess() {
		return isCancelled() && !isResolved();
	}

	public final boolean setFailure(Throwable th, Map map) {
		boolean failed;
		synchronized (this) {
			// Rejected once cancelled or already failed, so listeners hear of at most one failure
			// from here.
			if (cancelled || state != 1) {
				failed = false;
			} else {
				state = 3;
				exception = th;
				failed = true;
			}
		}
		if (failed) {
			notifyListeners();
		}
		return failed;
	}
}
