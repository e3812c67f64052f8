/*
 * Concrete ResultFuture that adds nothing, so releaseResult stays a no-op.
 */
package app.future;

public final class DefaultResultFuture extends ResultFuture {
}
