/*
 * Callbacks for a countdown: a tick carrying the remaining seconds, then a finish.
 */
package app.image;

public interface CountdownListener {
    public abstract void onFinish();

    public abstract void onTick(long seconds);
}
