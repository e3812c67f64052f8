/*
 * Reports one ResultFuture outcome to one request's callback, using the failed and cancelled flags
 * that ResultFuture.notifyListeners snapshotted. A failure passes on the stored exception, a
 * cancellation delivers nothing, and otherwise the result goes to onResult.
 */
package app.future;

import request.Callback;
import request.Request;

public final class ResultDispatcher implements Runnable {

	public final ResultFuture future;
	public final boolean failed;
	public final Request request;
	public final boolean cancelled;

	public ResultDispatcher(ResultFuture future, boolean failed, Request request, boolean cancelled) {
		this.future = future;
		this.failed = failed;
		this.request = request;
		this.cancelled = cancelled;
	}

	@Override
	public final void run() {
		Throwable ex;
		Object result;
		ResultFuture future = this.future;
		Request request = this.request;
		if (failed) {
			try {
				Callback callback = request.callback;
				String requestId = request.id;
				synchronized (future) {
					ex = future.exception;
				}
				callback.onFailure(requestId, future, ex, true);
			} finally {
				// Placed in finally so the future is still cancelled, dropping its value and
				// listeners, even if onFailure throws.
				future.cancel();
			}
		} else if (cancelled) {
			// Nothing is delivered for a cancelled future.
		} else {
			Callback callback = request.callback;
			boolean stateBefore = future.isResolved();
			try {
				boolean stateAfter = future.isResolved();
				float progress = future.getProgress();
				result = future.getResult();
				if (result != null) {
					callback.onResult(request.id, future, result, progress, stateAfter, request.extras, false);
				} else if (stateAfter) {
					// A null result on a resolved future is reported as a NullPointerException
					// failure, while an unresolved future with no result gets no call.
					callback.onFailure(request.id, future, new NullPointerException(), true);
				}
			} finally {
				// Cancels only if the future was already resolved when dispatch began.
				if (stateBefore) {
					future.cancel();
				}
			}
		}
	}
}
